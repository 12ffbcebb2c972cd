// Stand-in for Play Core's review manager: `handler` delivers the flow's result on the main thread.
package review;

import android.os.Handler;
import android.os.Looper;

public class InAppReviewManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
