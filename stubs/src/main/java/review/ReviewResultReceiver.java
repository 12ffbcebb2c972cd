// Stand-in for Play Core's review-flow result receiver: completes the flow's task when the dialog reports back.
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.PlayTaskSource;

public class ReviewResultReceiver extends ResultReceiver {
    private final PlayTaskSource source;

    public ReviewResultReceiver(Handler handler, PlayTaskSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.task.setResult(null);
    }
}
