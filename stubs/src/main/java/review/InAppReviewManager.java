// Stand-in for Play Core's review manager: `handler` delivers the flow's result on the main thread.
package review;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.ReviewInfo;

import tasks.PlayTask;

public class InAppReviewManager {
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** No review service here: the request succeeds on the main thread with a flow that needs no dialog. */
    public PlayTask<ReviewInfo> requestReviewFlow() {
        PlayTask<ReviewInfo> task = new PlayTask<>();
        handler.post(() -> task.setResult(new ReviewInfo(null, true)));
        return task;
    }
}
