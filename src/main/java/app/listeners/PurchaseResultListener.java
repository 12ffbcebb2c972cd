/*
 * On a result whose a is 0, asks the activity to query SKU details for its productId. Any other
 * value toasts "Error " followed by result.b.
 */
package app.listeners;

import android.widget.Toast;

import com.app.rewardappmlm.activities.PaymentActivity;
import strings.StringBuilders;

public final class PurchaseResultListener
        implements a3.c_2 {
    public final PaymentActivity activity;

    public final void a(a3.e_2 result) {
        if (result.a == 0) {
            PaymentActivity paymentActivity = this.activity;
            // querySkuDetails uses the activity's current productId.
            paymentActivity.querySkuDetails(paymentActivity.productId);
            return;
        }
        Toast.makeText(this.activity.getApplicationContext(), StringBuilders.create("Error ").append(result.b).toString(), 0).show();
    }

    public PurchaseResultListener(PaymentActivity paymentActivity) {
        this.activity = paymentActivity;
    }
}
