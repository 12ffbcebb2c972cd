package loader;

import android.os.Handler;
import gl.StreamUtils;
import java.util.concurrent.Executor;

/**
 * The state of one image load that gl.StreamUtils.copyStream consults: whether it was cancelled,
 * and where its progress goes (the listener, on the handler's thread, or on the engine when there
 * is no handler).
 */
public class LoadTask implements StreamUtils.CopyCallback {
    /** Set for loads that must finish even when cancelled. */
    public boolean forceContinue;
    public ProgressListener progressListener;
    public Handler handler;
    public Executor engine;
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isInterrupted() {
        return Thread.currentThread().isInterrupted();
    }

    /**
     * Runs the task now when sync, else posts it to the handler, or hands it to the engine when
     * there is no handler.
     */
    public static void runTask(Runnable task, boolean sync, Handler handler, Executor engine) {
        if (sync) {
            task.run();
        } else if (handler == null) {
            engine.execute(task);
        } else {
            handler.post(task);
        }
    }
}
