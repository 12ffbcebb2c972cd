package app.survey;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.Task;
import threading.DispatcherExecutors;

public final class BackgroundDispatcher {
    public static BackgroundDispatcher instance;
    public static DispatcherExecutors executor;
    public final DispatcherExecutors pool;

    public BackgroundDispatcher(DispatcherExecutors executors) {
        this.pool = executors;
    }

    /**
     * Each call creates a new single-thread executor, stores it in the pool and runs the task
     * there. An earlier executor is replaced, not reused; each one ends its thread after its task.
     */
    public final <P, R> void execute(Task task, P param, kotlin.jvm.functions.Function1<? super Result<? extends R>, kotlin.Unit> callback) {
        com.applovin.exoplayer2.h.DispatcherJob runnable = new com.applovin.exoplayer2.h.DispatcherJob(task, param, this, callback, 1);
        // A null pool throws here, before any executor exists. If scheduling throws, nothing of
        // the runnable runs.
        Objects.requireNonNull(this.pool);
        try {
            ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
            this.pool.executor = singleThreadExecutor;
            if (singleThreadExecutor != null) {
                singleThreadExecutor.execute(runnable);
                singleThreadExecutor.shutdown();
            }
        } catch (Exception unused) {
            // Failures while starting the task are ignored.
        }
    }
}
