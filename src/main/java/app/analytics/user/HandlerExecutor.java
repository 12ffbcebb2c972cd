package app.analytics.user;

import android.os.Handler;

/**
 * Runs each task on the handler's thread.
 */
public final class HandlerExecutor implements RunnableExecutor {
    private final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
