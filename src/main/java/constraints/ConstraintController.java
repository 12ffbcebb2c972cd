/*
 * Links one ConstraintTracker to a set of work spec ids. updateTrackedIds keeps the ids whose spec
 * has this controller's constraint, adds or removes this controller as a tracker listener, then
 * reports; onConstraintChanged stores each new tracker value and reports again. Reports go to the
 * listener, a WorkConstraintsTracker, as either all tracked ids unmet or the ids whose every
 * constraint is met. Subclasses supply only hasConstraint and isConstrained.
 */
package constraints;

import java.util.ArrayList;

import g2.WorkSpec;

import trackers.ConstraintTracker;

import tracking.ConstraintStateListener;
import tracking.WorkConstraintsCallback;
import tracking.WorkConstraintsTracker;

import work.Logger;

public abstract class ConstraintController<T> implements ConstraintStateListener<T> {
    public T currentState;
    public ConstraintListener listener;
    /**
     * Ids from the last updateTrackedIds call whose spec has this constraint; rebuilt from scratch
     * on each call.
     */
    public final ArrayList matchingIds = new ArrayList();
    public ConstraintTracker<T> tracker;

    public ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrained(T currentState);

    @Override
    public final void onConstraintChanged(T t) {
        this.currentState = t;
        notifyConstraintsChanged(this.listener, t);
    }

    public final void updateTrackedIds(Iterable<WorkSpec> workSpecs) {
        this.matchingIds.clear();
        for (WorkSpec workSpec : workSpecs) {
            if (hasConstraint(workSpec)) {
                this.matchingIds.add(workSpec.id);
            }
        }
        // With no matching ids the controller is removed from the tracker.
        if (this.matchingIds.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            ConstraintTracker<T> tracker = this.tracker;
            synchronized (tracker.lock) {
                // Only when add reports a change is the tracker's current value pushed to this
                // controller; the report at the end of the method runs either way.
                if (tracker.listeners.add(this)) {
                    // The first listener reads the initial state and starts tracking
                    if (tracker.listeners.size() == 1) {
                        tracker.currentState = tracker.getInitialState();
                        Logger.get().debug(ConstraintTracker.TAG, String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.currentState));
                        tracker.startTracking();
                    }
                    // A newly added controller gets the tracker's current value at once instead of
                    // waiting for the next change.
                    onConstraintChanged(tracker.currentState);
                }
            }
        }
        notifyConstraintsChanged(this.listener, this.currentState);
    }

    public interface ConstraintListener {
    }

    public final void notifyConstraintsChanged(ConstraintListener listener, T t) {
        if (this.matchingIds.isEmpty() || listener == null) {
            return;
        }
        // A null state counts as constrained, so before any value arrives every tracked id is
        // reported unmet. Example: tracking ids a and b with a null state sends [a, b] to
        // onAllConstraintsNotMet.
        if (t == null || isConstrained(t)) {
            WorkConstraintsTracker constraintsTracker = (WorkConstraintsTracker) listener;
            ArrayList ids = this.matchingIds;
            synchronized (constraintsTracker.lock) {
                WorkConstraintsCallback callback = constraintsTracker.callback;
                if (callback != null) {
                    callback.onAllConstraintsNotMet(ids);
                }
            }
            return;
        }
        WorkConstraintsTracker constraintsTracker = (WorkConstraintsTracker) listener;
        ArrayList ids = this.matchingIds;
        synchronized (constraintsTracker.lock) {
            ArrayList<String> metIds = new ArrayList<>();
            // With this constraint satisfied, an id is still passed on only if the
            // WorkConstraintsTracker finds all its other constraints met too.
            for (String workSpecId : (ArrayList<String>) ids) {
                if (constraintsTracker.areAllConstraintsMet(workSpecId)) {
                    Logger.get().debug(WorkConstraintsTracker.TAG, String.format("Constraints met for %s", workSpecId));
                    metIds.add(workSpecId);
                }
            }
            WorkConstraintsCallback callback = constraintsTracker.callback;
            if (callback != null) {
                callback.onAllConstraintsMet(metIds);
            }
        }
    }
}
