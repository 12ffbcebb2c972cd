/*
 * Controller for work that needs an unmetered network, fed by the shared network-state tracker; on
 * any API level it is constrained when disconnected or metered.
 */
package constraints;

import android.content.Context;
import android.os.Build;

import executor.TaskExecutor;

import g2.WorkSpec;

import trackers.Trackers;

import tracking.NetworkState;

import work.NetworkType;

public final class NetworkUnmeteredController extends ConstraintController<NetworkState> {
    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean isConstrained(NetworkState networkState) {
        return !networkState.isConnected || networkState.isMetered;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        NetworkType networkType = workSpec.constraints.requiredNetworkType;
        // TEMPORARILY_UNMETERED counts as this constraint only on API 30 and above; below that
        // such work is not tracked here.
        return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED);
    }
}
