/*
 * Combines five constraint controllers, one for the battery not being low and four for network
 * conditions, over a shared set of work specs. replace loads the specs into every controller with
 * its listener detached, then reattaches this tracker and has each controller report its current
 * state. areAllConstraintsMet answers for one id by checking every controller that tracks it. Both
 * methods run under the same lock.
 */
package tracking;

import android.content.Context;

import constraints.BatteryNotLowController;
import constraints.ConstraintController;
import constraints.NetworkConnectedController;
import constraints.NetworkMeteredController;
import constraints.NetworkNotRoamingController;
import constraints.NetworkUnmeteredController;

import executor.TaskExecutor;

import g2.WorkSpec;

import work.Logger;

/**
 * Tracks the constraints of a set of work specs and tells the callback which of them may run.
 */
public class WorkConstraintsTracker implements ConstraintController.ConstraintListener {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    public final Object lock = new Object();
    public final WorkConstraintsCallback callback;
    private final ConstraintController[] controllers;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback callback) {
        // Every controller gets the application context, so none of them holds the caller's
        // context.
        Context appContext = context.getApplicationContext();
        this.callback = callback;
        this.controllers = new ConstraintController[]{
                new BatteryNotLowController(appContext, taskExecutor),
                new NetworkConnectedController(appContext, taskExecutor),
                new NetworkUnmeteredController(appContext, taskExecutor),
                new NetworkNotRoamingController(appContext, taskExecutor),
                new NetworkMeteredController(appContext, taskExecutor)
        };
    }

    /**
     * Replaces the tracked work specs, then reports each controller's current state for them.
     */
    public void replace(Iterable<WorkSpec> workSpecs) {
        synchronized (this.lock) {
            // Silent while the controllers change, so no id is judged against another's old set.
            for (ConstraintController controller : this.controllers) {
                // Detached before updateTrackedIds, so the controller cannot call back into this
                // tracker during the update.
                controller.listener = null;
                controller.updateTrackedIds(workSpecs);
            }
            for (ConstraintController controller : this.controllers) {
                controller.listener = this;
                // Each controller reports its existing state against the new ids, so the callback
                // hears about the new set without waiting for a device change.
                controller.notifyConstraintsChanged(this, controller.currentState);
            }
        }
    }

    public boolean areAllConstraintsMet(String workSpecId) {
        synchronized (this.lock) {
            for (ConstraintController controller : this.controllers) {
                Object state = controller.currentState;
                // A tracked id fails on a null state, which means unknown, or on a state the
                // controller judges constrained. A controller that does not track the id is
                // skipped.
                if (controller.matchingIds.contains(workSpecId) && (state == null || controller.isConstrained(state))) {
                    return false;
                }
            }
            // Also true for an id that no controller tracks.
            return true;
        }
    }
}
