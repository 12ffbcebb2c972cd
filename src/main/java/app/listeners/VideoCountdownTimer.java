/*
 * On every tick, shows the seconds left as a toast and writes them to the log. At the end it shows
 * "Completed", sets the video activity's completed flag, and cancels and clears the timer the
 * activity holds.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import com.app.rewardappmlm.activities.VideoActivity;

/**
 * Counts down the watch time of a video in one-second steps.
 */
public final class VideoCountdownTimer extends CountDownTimer {

    public final VideoActivity activity;

    public VideoCountdownTimer(VideoActivity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        Toast.makeText(activity.context, "Completed", Toast.LENGTH_SHORT).show();
        activity.completed = true;
        // The check skips the cancel when the activity holds no timer. After this the field is
        // null, so another onFinish would skip it too.
        if (activity.timer != null) {
            activity.timer.cancel();
            activity.timer = null;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        StringBuilder sb = new StringBuilder();
        sb.append("");
        // Integer division truncates, so 4,500 ms left shows 4.
        long seconds = millisUntilFinished / 1000;
        sb.append(seconds);
        Log.e("timer__+", "onTick: " + seconds);
        Toast.makeText(activity.context, sb.toString(), Toast.LENGTH_SHORT).show();
    }
}
