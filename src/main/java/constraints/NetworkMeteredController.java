/*
 * Controller for work that requires a metered network, fed by the shared network-state tracker.
 * From API 26 the constraint holds only on a connected, metered network; on older versions
 * metering is not checked, only the connection, and every such check writes a debug message under
 * TAG.
 */
package constraints;

import android.content.Context;
import android.os.Build;

import executor.TaskExecutor;

import g2.WorkSpec;

import trackers.Trackers;

import tracking.NetworkState;

import work.Logger;
import work.NetworkType;

public final class NetworkMeteredController extends ConstraintController<NetworkState> {
    public static final String TAG;

    static {
        TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean isConstrained(NetworkState networkState) {
        if (Build.VERSION.SDK_INT < 26) {
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !networkState.isConnected;
        }
        return (networkState.isConnected && networkState.isMetered) ? false : true;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }
}
