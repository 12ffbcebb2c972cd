package app.account.listeners;

import android.content.DialogInterface;

import com.app.rewardappmlm.account.ForgotPassword;

/**
 * Holds no state, so one shared instance serves every dialog. A click only dismisses the dialog.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int initFlag = ForgotPassword.INIT_FLAG;
        dialogInterface.dismiss();
    }
}
