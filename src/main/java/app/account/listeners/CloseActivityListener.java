package app.account.listeners;

import android.content.DialogInterface;

import com.app.rewardappmlm.account.ForgotPassword;
import com.beingcoderz.seetube.R;

/**
 * Dialog button handler that closes the ForgotPassword screen.
 */
public final class CloseActivityListener implements DialogInterface.OnClickListener {
    private final ForgotPassword activity;

    public CloseActivityListener(ForgotPassword forgotPassword) {
        this.activity = forgotPassword;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ForgotPassword forgotPassword = this.activity;
        // The custom exit and enter animations replace the default transition when the screen
        // closes; they are set right after finish, as the framework expects.
        forgotPassword.finish();
        forgotPassword.overridePendingTransition(R.anim.exit, R.anim.enter);
    }
}
