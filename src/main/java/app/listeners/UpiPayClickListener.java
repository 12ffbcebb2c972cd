package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.rewardappmlm.activities.PaymentActivity;
import com.karumi.dexter.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class UpiPayClickListener implements View.OnClickListener {
    public final int mode;
    public final PaymentActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                PaymentActivity activity = this.activity;
                int i = PaymentActivity.status;
                Objects.requireNonNull(activity);
                Date time = Calendar.getInstance().getTime();
                // The id is 14 digits of day, month, year, hour, minute and second in local time,
                // so two taps within the same second share an id.
                activity.transactionId = new SimpleDateFormat("ddMMyyyyHHmmss", Locale.getDefault()).format(time);
                // The amount gets ".00" appended, so an amount of 50 is sent as 50.00 with
                // currency INR. The transaction note tn is the app name.
                Uri build = Uri.parse("upi://pay").buildUpon().appendQueryParameter("pa", activity.upiId).appendQueryParameter("pn", activity.payeeName).appendQueryParameter("tr", activity.transactionId).appendQueryParameter("tn", activity.getResources().getString(R.string.app_name)).appendQueryParameter("am", activity.amount + ".00").appendQueryParameter("cu", "INR").build();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(build);
                Intent createChooser = Intent.createChooser(intent, "Pay with");
                // The chooser is resolved first, so a device without a handler shows a message
                // instead of failing to start the activity.
                if (createChooser.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivityForResult(createChooser, 2);
                } else {
                    activity.showMessage("No UPI app found, please install one to continue", true);
                }
                return;
            default:
                this.activity.dialog.dismiss();
                return;
        }
    }

    public UpiPayClickListener(PaymentActivity paymentActivity, int i) {
        this.mode = i;
        this.activity = paymentActivity;
    }
}
