/*
 * Tracks the active network as a NetworkState. getInitialState reads connection, validation (API
 * 23+), metering and roaming from ConnectivityManager. startTracking listens through the default
 * network callback on API 24+ and through the connectivity broadcast before that. Every event
 * recomputes the whole state and passes it to setState, and stopTracking removes whichever
 * mechanism the same version check chose.
 */
package trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import executor.TaskExecutor;

import tracking.NetworkState;

/**
 * The active network's state, followed through the default network callback (API 24+) or the
 * connectivity broadcast.
 */
public class NetworkStateTracker extends ConstraintTracker<NetworkState> {
    private final ConnectivityManager connectivityManager;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast's extras are ignored and the state is read afresh from
            // ConnectivityManager.
            setState(getInitialState());
        }
    };
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            // Capability changes also recompute the full state rather than reading the
            // capabilities that were passed in.
            setState(getInitialState());
        }

        @Override
        public void onLost(Network network) {
            setState(getInitialState());
        }
    };

    public NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        // Uses appContext, which the superclass sets, so this must come after the super call.
        this.connectivityManager = (ConnectivityManager) this.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public NetworkState getInitialState() {
        NetworkInfo info = this.connectivityManager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        // Stays false below API 23, where getActiveNetwork is unavailable.
        boolean validated = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(this.connectivityManager.getActiveNetwork());
            // Null capabilities, as when there is no active network, count as not validated.
            validated = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        // Metering is read on its own and does not depend on being connected. notRoaming is false
        // when there is no active network.
        return new NetworkState(connected, validated, this.connectivityManager.isActiveNetworkMetered(), info != null && !info.isRoaming());
    }

    @Override
    public void startTracking() {
        // registerDefaultNetworkCallback needs API 24; older versions fall back to
        // CONNECTIVITY_ACTION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
        } else {
            this.appContext.registerReceiver(this.receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    public void stopTracking() {
        // The same version test as in startTracking, so the mechanism removed is the one that was
        // registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        } else {
            this.appContext.unregisterReceiver(this.receiver);
        }
    }
}
