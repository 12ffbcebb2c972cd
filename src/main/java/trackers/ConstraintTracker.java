/*
 * Base for trackers of one device-state value that many listeners share. Subclasses supply
 * getInitialState, startTracking and stopTracking, and push changes through setState. setState
 * records the value under the lock and hands a snapshot of the listeners to the task executor.
 * Removing the last listener stops tracking.
 */
package trackers;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import executor.TaskExecutor;

import tracking.ConstraintStateListener;

import work.Logger;

/**
 * Follows one piece of device state and tells its listeners, on the task executor, when it changes.
 * Tracking runs while there is at least one listener.
 */
public abstract class ConstraintTracker<T> {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
    public final Object lock = new Object();
    public final Set<ConstraintStateListener<T>> listeners = new LinkedHashSet<>();
    public T currentState;
    protected final Context appContext;
    private final TaskExecutor taskExecutor;

    protected ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        // The application context is kept so the long-lived tracker does not hold on to a
        // short-lived activity.
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract T getInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public void removeListener(ConstraintStateListener<T> listener) {
        synchronized (this.lock) {
            // Tracking stops only when this call actually removed a listener and left the set
            // empty. Removing an unknown listener therefore never triggers a second stop.
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    protected void setState(T newState) {
        synchronized (this.lock) {
            this.currentState = newState;
            // The copy is taken under the lock, so the executor task walks a fixed list even if
            // listeners change afterwards.
            List<ConstraintStateListener<T>> targets = new ArrayList<>(this.listeners);
            this.taskExecutor.execute(() -> {
                for (ConstraintStateListener<T> listener : targets) {
                    // Every listener gets newState from this call, not currentState, so a later
                    // change cannot alter what this task delivers.
                    listener.onConstraintChanged(newState);
                }
            });
        }
    }
}
