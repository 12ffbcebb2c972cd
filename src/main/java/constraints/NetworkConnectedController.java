/*
 * Controller for work needing any connected network, fed by the shared network-state tracker. On
 * API 26 and above the network must be both connected and validated to satisfy it; below 26 being
 * connected is enough.
 */
package constraints;

import android.content.Context;
import android.os.Build;

import executor.TaskExecutor;

import g2.WorkSpec;

import trackers.Trackers;

import tracking.NetworkState;

import work.NetworkType;

public final class NetworkConnectedController extends ConstraintController<NetworkState> {
    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean isConstrained(NetworkState networkState) {
        return Build.VERSION.SDK_INT >= 26 ? (networkState.isConnected && networkState.isValidated) ? false : true : !networkState.isConnected;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
    }
}
