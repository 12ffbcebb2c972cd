/*
 * Lazily creates one BatteryNotLowTracker and one NetworkStateTracker per process and returns the
 * same pair on every later call.
 */
package trackers;

import android.content.Context;

import executor.TaskExecutor;

/**
 * The one tracker per device state, shared by every controller.
 */
public final class Trackers {
    private static Trackers instance;
    public final BatteryNotLowTracker batteryNotLowTracker;
    public final NetworkStateTracker networkStateTracker;

    private Trackers(Context context, TaskExecutor taskExecutor) {
        this.batteryNotLowTracker = new BatteryNotLowTracker(context, taskExecutor);
        this.networkStateTracker = new NetworkStateTracker(context, taskExecutor);
    }

    public static synchronized Trackers getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            // Only the first caller's context and executor are used; later arguments are ignored.
            instance = new Trackers(context, taskExecutor);
        }
        return instance;
    }
}
