package com.ironsource.environment.e;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's background worker: runs tasks one after another on its own daemon thread.
 */
public final class BackgroundWorker {

    public static final BackgroundWorker INSTANCE = new BackgroundWorker();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "ironsource-worker");
        thread.setDaemon(true);
        return thread;
    });

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
