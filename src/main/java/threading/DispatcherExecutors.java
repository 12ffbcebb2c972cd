package threading;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.survey.Result;

/**
 * The dispatcher's executors: executor runs single tasks (BackgroundDispatcher), taskExecutor
 * runs batches, eventExecutor delivers events.
 */
public final class DispatcherExecutors {
    public Executor executor;
    public Object eventExecutor;
    public Object taskExecutor;

    /**
     * Runs every callable in parallel and waits for all. Success with the values in order when all
     * succeed; otherwise the one failure, or a Composite of all of them.
     */
    public Result runAll(List<? extends Callable<Result>> tasks) {
        ExecutorService pool;
        synchronized (this) {
            pool = (ExecutorService) taskExecutor;
            if (pool == null || pool.isShutdown()) {
                pool = Executors.newCachedThreadPool(task -> {
                    Thread thread = new Thread(task, "survey-batch");
                    thread.setDaemon(true);
                    return thread;
                });
                taskExecutor = pool;
            }
        }
        List<Object> values = new ArrayList<>();
        List<Result.Failure> failures = new ArrayList<>();
        try {
            for (Future<Result> future : pool.invokeAll(tasks)) {
                Result result;
                try {
                    result = future.get();
                } catch (Exception e) {
                    result = new Result.Failure.UnexpectedError(e);
                }
                if (result instanceof Result.Success) {
                    values.add(((Result.Success) result).value);
                } else {
                    failures.add((Result.Failure) result);
                }
            }
        } catch (InterruptedException e) {
            return new Result.Failure.UnexpectedError(e);
        }
        if (failures.isEmpty()) {
            return new Result.Success<>(values);
        }
        return failures.size() == 1 ? failures.get(0) : new Result.Failure.Composite(failures);
    }
}
