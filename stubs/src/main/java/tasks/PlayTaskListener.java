// Stand-in for Play Core's task-completion listener.
package tasks;

public interface PlayTaskListener {
    void onComplete(PlayTask task);
}
