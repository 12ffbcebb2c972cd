// Stand-in for Play Core's Task: a result that listeners get once it is set.
package tasks;

import java.util.ArrayList;
import java.util.List;

public class PlayTask<T> {
    private final List<PlayTaskListener> listeners = new ArrayList<>();
    private boolean complete;
    private T result;

    public void setResult(T result) {
        List<PlayTaskListener> waiting;
        synchronized (this) {
            this.result = result;
            this.complete = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (PlayTaskListener listener : waiting) {
            listener.onComplete(this);
        }
    }

    public synchronized boolean isSuccessful() {
        return complete;
    }

    public synchronized T getResult() {
        return result;
    }

    /** A listener added after completion is called at once. */
    public PlayTask<T> addListener(PlayTaskListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }
}
