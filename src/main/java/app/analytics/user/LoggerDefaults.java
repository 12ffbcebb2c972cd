/*
 * Runs logger tasks one at a time on a single daemon thread, so pending work does not keep the
 * process alive. The thread factory records that thread in workerThread.
 */
package app.analytics.user;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The logger's worker: one daemon thread, published in workerThread once it starts.
 */
public final class LoggerDefaults {
    public static final AtomicReference<Thread> workerThread = new AtomicReference<>();
    private static final Executor worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "logger-worker");
        thread.setDaemon(true);
        // Set when the executor creates its thread, which happens at the first task, so
        // workerThread stays null until then.
        workerThread.set(thread);
        return thread;
    });
    public static final RunnableExecutor workerExecutor = worker::execute;
}
