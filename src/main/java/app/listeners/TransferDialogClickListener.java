/*
 * Mode 0 fills and shows the payment screen's shared dialog with transfer details: the title, the
 * icon, transferDetails rendered from HTML by Html.fromHtml, and a close button and a contact
 * button. Any other mode only dismisses the dialog, which is the role the close button is given
 * here.
 */
package app.listeners;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.rewardappmlm.activities.PaymentActivity;
import com.beingcoderz.seetube.R;

public final class TransferDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final PaymentActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                PaymentActivity activity = this.activity;
                activity.dialog.show();
                activity.dialogBinding.title.setText(activity.getString(R.string.transfer_detail));
                ((ImageView) activity.dialogBinding.icon).setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_doller));
                ((TextView) activity.dialogBinding.message).setText(Html.fromHtml(activity.transferDetails));
                // Both buttons are shown.
                activity.dialogBinding.closeButton.setVisibility(View.VISIBLE);
                activity.dialogBinding.contactButton.setVisibility(View.VISIBLE);
                activity.dialogBinding.closeButton.setText(activity.getString(R.string.close));
                activity.dialogBinding.contactButton.setText(activity.getString(R.string.contact_us));
                // Listeners are set again each time the dialog is shown, replacing any left by
                // other uses of the same dialog. Close gets mode 1 of this class, which dismisses.
                // Contact gets mode 1 of CoinStoreClickListener, which dismisses and opens the
                // chat link.
                activity.dialogBinding.closeButton.setOnClickListener(new TransferDialogClickListener(activity, 1));
                activity.dialogBinding.contactButton.setOnClickListener(new CoinStoreClickListener(activity, 1));
                return;
            default:
                this.activity.dialog.dismiss();
                return;
        }
    }

    public TransferDialogClickListener(PaymentActivity paymentActivity, int mode) {
        this.mode = mode;
        this.activity = paymentActivity;
    }
}
