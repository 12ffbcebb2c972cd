/*
 * Packs one progress step as a Runnable so that LoadTask.runTask can deliver it on the chosen
 * thread; run passes current and total to the task's listener.
 */
package loader;

/**
 * Tells a task's progress listener one progress step.
 */
public final class ProgressUpdate implements Runnable {
    private final LoadTask task;
    private final int current;
    private final int total;

    public ProgressUpdate(LoadTask task, int current, int total) {
        this.task = task;
        this.current = current;
        this.total = total;
    }

    @Override
    public void run() {
        task.progressListener.onProgressUpdate(current, total);
    }
}
