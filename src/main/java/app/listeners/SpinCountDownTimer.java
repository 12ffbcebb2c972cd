/*
 * Runs the spin cooldown on the activity's timer button and shows the whole seconds left on each
 * one-second tick. When it ends, it clears the activity's isTimerRunning flag. It then disables
 * and fades the button if Constants.spinCount is zero or below, or prepares another spin through
 * SpinActivity.prepareSpin.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.app.rewardappmlm.activities.SpinActivity;
import util.Constants;

public final class SpinCountDownTimer extends CountDownTimer {
    public final SpinActivity activity;

    public SpinCountDownTimer(SpinActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    public void onTick(final long ms) {
        final long time = ms / 1000;

        this.activity.binding.timerButton.setAlpha(1.0f);
        this.activity.binding.timerButton.setText(String.valueOf(time));
    }

    public void onFinish() {
        // The flag is also cleared when SpinBalanceCallback calls onFinish directly on a
        // zero-length timer that never ran.
        this.activity.isTimerRunning = false;

        if (Constants.spinCount <= 0) {
            this.activity.binding.timerButton.setEnabled(false);
            this.activity.binding.timerButton.setAlpha(0.1f);
        } else {
            SpinActivity.prepareSpin(this.activity);
        }
    }
}
