/*
 * Reports whether the battery is not low. The first value comes from the sticky battery-changed
 * broadcast. Later values come from the battery low and okay broadcasts, each of which updates the
 * state through ConstraintTracker.setState.
 */
package trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import executor.TaskExecutor;

/**
 * Battery not low: plugged in or above 15%, then the system's battery low / okay broadcasts.
 */
public class BatteryNotLowTracker extends ConstraintTracker<Boolean> {
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // OKAY gives true and LOW gives false; the filter registers only these two actions.
            setState(Intent.ACTION_BATTERY_OKAY.equals(intent.getAction()));
        }
    };

    public BatteryNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Boolean getInitialState() {
        // Registering a null receiver returns the current sticky broadcast without subscribing to
        // anything.
        Intent status = this.appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (status == null) {
            // With no sticky battery intent the state is unknown and is reported as null.
            return null;
        }
        int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Being plugged in wins. Otherwise level 20 of scale 100 gives 20 > 15, which is true,
        // while level 15 gives false. If the extras are missing, -1 > -0.15 is false.
        return status.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0 || level > scale * 0.15f;
    }

    @Override
    public void startTracking() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        this.appContext.registerReceiver(this.receiver, filter);
    }

    @Override
    public void stopTracking() {
        this.appContext.unregisterReceiver(this.receiver);
    }
}
