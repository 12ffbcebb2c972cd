/*
 * Counts down the scratch cooldown on the activity's timer button, ticking once a second. Each
 * tick writes the remaining whole seconds to the button at full opacity. When it finishes, the
 * button is made visible. It is then disabled and faded if Constants.scratchCount is zero or
 * below; otherwise the card is readied through ScratchActivity.prepareScratch.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.app.rewardappmlm.activities.ScratchActivity;
import util.Constants;

public final class ScratchCountDownTimer extends CountDownTimer {
    public final ScratchActivity activity;

    public ScratchCountDownTimer(ScratchActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    public void onTick(final long ms) {
        // Integer division drops the fraction; for example, 29400 ms shows as 29.
        final long time = ms / 1000;

        this.activity.binding.timerButton.setAlpha(1.0f);
        this.activity.binding.timerButton.setText(String.valueOf(time));
    }

    public void onFinish() {
        // ScratchLoadCallback also calls onFinish directly on a zero-length timer, so this runs
        // even when no tick has happened.
        if (this.activity.binding.timerButton.getVisibility() == View.GONE) {
            this.activity.binding.timerButton.setVisibility(View.VISIBLE);
        }

        if (Constants.scratchCount <= 0) {
            this.activity.binding.timerButton.setEnabled(false);
            this.activity.binding.timerButton.setAlpha(0.1f);
        } else {
            ScratchActivity.prepareScratch(this.activity);
        }
    }
}
