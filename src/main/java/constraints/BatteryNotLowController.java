/*
 * Controller for work that requires the battery not to be low: it uses the shared battery-not-low
 * tracker from Trackers and reports the constraint as unmet whenever that tracker's value is
 * false.
 */
package constraints;

import android.content.Context;

import executor.TaskExecutor;

import g2.WorkSpec;

import trackers.Trackers;

public final class BatteryNotLowController extends ConstraintController<Boolean> {
    public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).batteryNotLowTracker);
    }

    @Override
    public final boolean isConstrained(Boolean isBatteryNotLow) {
        return !isBatteryNotLow.booleanValue();
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow;
    }
}
