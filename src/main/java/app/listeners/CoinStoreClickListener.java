/*
 * Handles two payment-screen buttons. Mode 0 opens FaqActivity with type "coinstore" and plays the
 * enter transition. Any other mode dismisses the dialog and opens a chat link for buying coins.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.rewardappmlm.activities.FaqActivity;
import com.app.rewardappmlm.activities.PaymentActivity;

import transitions.ActivityTransitions;

import java.util.Objects;

public final class CoinStoreClickListener implements View.OnClickListener {
    public final int mode;
    public final PaymentActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                PaymentActivity activity = this.activity;
                int i = PaymentActivity.status;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity.context, FaqActivity.class).putExtra("type", "coinstore"));
                ActivityTransitions.animateEnter(activity.context);
                return;
            default:
                PaymentActivity activity2 = this.activity;
                activity2.dialog.dismiss();
                // whatsappNumber is concatenated into the query without encoding, so any
                // characters it holds reach the URI unchanged. The message text is already
                // percent-encoded.
                activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://api.whatsapp.com/send/?phone=" + activity2.whatsappNumber + "&text=I%20want%20to%20purchase%20coin&app_absent=0/")));
                return;
        }
    }

    public CoinStoreClickListener(PaymentActivity paymentActivity, int mode) {
        this.mode = mode;
        this.activity = paymentActivity;
    }
}
