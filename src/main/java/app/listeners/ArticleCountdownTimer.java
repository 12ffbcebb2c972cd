/*
 * Counts down an article's reading time in one-second steps, and each tick logs and toasts the
 * whole seconds left. When it finishes, it sets the activity's timerFinished flag, cancels
 * whatever timer the activity holds and clears that field. It then calls completeArticle.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import com.app.rewardappmlm.activities.ArticleActivity;
import strings.StringBuilders;

public final class ArticleCountdownTimer extends CountDownTimer {
    public final ArticleActivity activity;

    @Override
    public final void onFinish() {
        Toast.makeText(this.activity.context, "Completed", Toast.LENGTH_SHORT).show();
        ArticleActivity articleActivity = this.activity;
        articleActivity.timerFinished = true;
        // The activity's countDownTimer field is set to null before completeArticle runs.
        CountDownTimer countDownTimer = articleActivity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            articleActivity.countDownTimer = null;
        }
        this.activity.completeArticle();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        StringBuilder builder = StringBuilders.create("onTick: ");
        // Integer division truncates, so 4999 ms left is shown as 4 and 999 ms as 0.
        long seconds = millisUntilFinished / 1000;
        builder.append(seconds);
        Log.e("timer__+", builder.toString());
        Toast.makeText(this.activity.context, "" + seconds, Toast.LENGTH_SHORT).show();
    }

    public ArticleCountdownTimer(ArticleActivity articleActivity, long millisInFuture) {
        // A 1000 ms interval gives roughly one tick per second until millisInFuture has passed.
        super(millisInFuture, 1000);
        this.activity = articleActivity;
    }
}
