package app.survey;

import java.util.Objects;
import java.util.concurrent.Executor;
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
        DispatcherExecutors executors = this.pool;
        com.applovin.exoplayer2.h.e0_2 runnable = new com.applovin.exoplayer2.h.e0_2(task, param, this, callback, 1);
        // A null pool throws here, before any executor exists. If scheduling throws, nothing of
        // the runnable runs.
        Objects.requireNonNull(executors);
        try {
            Executor executor2 = Executors.newSingleThreadExecutor();
            executors.executor = executor2;
            if (executor2 != null) {
                executor2.execute(runnable);
                ((java.util.concurrent.ExecutorService) executor2).shutdown();
            }
        } catch (Exception unused) {
            // Failures while starting the task are ignored.
        }
    }
}
