/*
 * Adapts one host object to four callback interfaces. Each method casts the host to the type it
 * needs, so the host given at construction decides which methods may be called. The review path
 * takes a finished review request on the main activity and starts the review screen through the
 * Play Core dialog wrapper activity. It then attaches the shared MultiHandler.indexOne, whose
 * onComplete ignores the outcome.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.app.rewardappmlm.activities.MainActivity;
import com.app.rewardappmlm.offerwall.O_Bitlab;
import com.app.rewardappmlm.offerwall.offers.DailyOffer;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import events.ErrorListener;
import callbacks.OnItemClickListener;
import review.InAppReviewManager;
import review.ReviewResultReceiver;
import tasks.PlayTask;
import tasks.PlayTaskListener;
import tasks.PlayTaskSource;

/**
 * Callback wrapping a single host object; each interface casts the host to the
 * type it serves.
 */
public final class ObjectCallback
        implements
        PlayTaskListener,
        ErrorListener,
        OnItemClickListener,
        com.applovin.exoplayer2.l.p_2.a_2 {

    public final Object host;

    public ObjectCallback(Object host) {
        this.host = host;
    }

    // ── PlayTaskListener ─────────────────────────────────────────────────────

    /**
     * Launches the in-app review flow once the review request succeeded.
     */
    @Override
    public void onComplete(PlayTask task) {
        MainActivity mainActivity = (MainActivity) this.host;
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            InAppReviewManager reviewManager = mainActivity.reviewManager;
            Activity activity = mainActivity.context;
            PlayTask reviewTask;
            // If reviewInfo.d() returns true, no screen is launched and reviewTask is a task
            // completed at once with a null result. Otherwise the wrapper activity is started, and
            // the task completes through the receiver.
            if (reviewInfo.d()) {
                reviewTask = new PlayTask<>();
                reviewTask.setResult(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.c());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                PlayTaskSource taskSource = new PlayTaskSource();
                // The receiver gets the review manager's handler and the task source, and the task
                // of that same source is what reviewTask waits on.
                intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, taskSource));
                activity.startActivity(intent);
                reviewTask = taskSource.task;
            }
            // Attached on both branches; a failed request never reaches this point, so it gets no
            // listener.
            reviewTask.addListener(MultiHandler.indexOne);
        }
    }

    // ── OnItemClickListener ──────────────────────────────────────────────────

    /**
     * OnItemClickListener#onItemClick
     */
    @Override
    public void onItemClick(View view, int position) {
        ((DailyOffer) this.host).onItemClick(view, position);
    }

    // ── com.applovin.exoplayer2.l.p_2.a_2 (generic invoke callback) ──────────

    /**
     * com.applovin.exoplayer2.l.p_2.a_2#invoke
     */
    @Override
    public void invoke(Object param) {
        com.applovin.exoplayer2.a.a_2.h((com.applovin.exoplayer2.a.b_2.a_2) this.host,
                (com.applovin.exoplayer2.a.b_2) param);
    }

    // ── ErrorListener ────────────────────────────────────────────────────────

    /**
     * ErrorListener#onError
     */
    @Override
    public void onError() {
        // Only logs, using the host's tag; the user sees no message.
        Log.e(((O_Bitlab) this.host).tag, "onCreate: Error in HTTP, Check BitLabs Logs");
    }
}
