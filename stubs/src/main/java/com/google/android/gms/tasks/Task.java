// Stand-in for Play services' Task: the result of work that may finish later.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception failure;

    /** A task that has already finished with this result. */
    public Task(TResult result) {
        this.result = result;
        this.complete = true;
    }

    private Task() {
    }

    public synchronized TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (failure != null) {
            throw new RuntimeException(failure);
        }
        return result;
    }

    /** Runs the continuation on the executor and gives a task that finishes with its outcome. */
    public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
        Task<R> next = new Task<>();
        executor.execute(() -> {
            R value = null;
            Exception error = null;
            try {
                value = continuation.then(this);
            } catch (Exception e) {
                error = e;
            }
            synchronized (next) {
                next.result = value;
                next.failure = error;
                next.complete = true;
            }
        });
        return next;
    }
}
