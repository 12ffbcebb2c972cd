/*
 * Abstraction over where a submitted Runnable runs; the implementation picks the thread.
 */
package app.analytics.user;

public interface RunnableExecutor {
    void execute(Runnable task);
}
