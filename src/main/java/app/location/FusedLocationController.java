/*
 * Tracks the location requests this client has sent to the remote service so that they can be
 * withdrawn later. requestLocationUpdates keeps one ListenerTransport per listener key and sends a
 * request that carries it. removeAllUpdates walks all three maps, sends a removal for each stored
 * entry and then empties that map. Each map is guarded by locking on the map itself. The request
 * and flush paths call ConnectionChecks.ensureConnected before using client.getService.
 */
package app.location;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

import java.util.Collection;
import java.util.HashMap;

public final class FusedLocationController {
    public final LocationServiceSource client;
    /**
     * flushIfPending acts only while this is true and clears it after the flush call returns.
     */
    public boolean flushPending = false;
    /**
     * Keyed by ListenerHolder.ListenerKey. An entry is reused by later requests with the same key,
     * so one listener keeps one transport.
     */
    public final HashMap listenerTransports = new HashMap();
    public final HashMap updateCallbacks = new HashMap();
    public final HashMap pendingIntents = new HashMap();

    public FusedLocationController(LocationServiceSource serviceSource) {
        this.client = serviceSource;
    }

    public final void requestLocationUpdates(LocationRequest locationRequest, n5.ListenerHolder<j6.LocationListener> listenerHolder, FusedLocationCallback fusedLocationCallback) throws RemoteException {
        ListenerTransport listenerTransport;
        ConnectionChecks.ensureConnected(this.client.connection);
        n5.ListenerHolder.ListenerKey<j6.LocationListener> listenerKey = listenerHolder.listenerKey;
        // A holder without a key gets no transport, and the method then returns without contacting
        // the service.
        if (listenerKey == null) {
            listenerTransport = null;
        } else {
            synchronized (this.listenerTransports) {
                ListenerTransport existing = (ListenerTransport) this.listenerTransports.get(listenerKey);
                // Putting an existing transport back under its key changes nothing and keeps one
                // transport per key.
                listenerTransport = existing == null ? new ListenerTransport(listenerHolder) : existing;
                this.listenerTransports.put(listenerKey, listenerTransport);
            }
        }
        if (listenerTransport != null) {
            LocationManagerService service = this.client.getService();
            LocationRequestOptions requestOptions = new LocationRequestOptions(locationRequest, LocationRequestOptions.DEFAULTS, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
            // fusedLocationCallback is cast to IBinder, so a callback that is not also a binder
            // throws ClassCastException. The update is built with 1, while the removals in this
            // class use 2.
            service.updateLocationRequests(new LocationRequestUpdateData(1, requestOptions, listenerTransport, null, null, (IBinder) fusedLocationCallback));
        }
    }

    /**
     * Does not check the connection first. A RemoteException from any removal leaves the loop, so
     * that map and the later maps stay uncleared.
     */
    public final void removeAllUpdates() throws RemoteException {
        synchronized (this.listenerTransports) {
            for (ListenerTransport listenerTransport : (Collection<ListenerTransport>) this.listenerTransports.values()) {
                if (listenerTransport != null) {
                    this.client.getService().updateLocationRequests(new LocationRequestUpdateData(2, null, listenerTransport, null, null, null));
                }
            }
            // Cleared only after every removal in the loop has been sent.
            this.listenerTransports.clear();
        }
        synchronized (this.pendingIntents) {
            for (PendingLocationCallback pendingLocationCallback : (Collection<PendingLocationCallback>) this.pendingIntents.values()) {
                if (pendingLocationCallback != null) {
                    this.client.getService().updateLocationRequests(new LocationRequestUpdateData(2, null, null, null, pendingLocationCallback, null));
                }
            }
            this.pendingIntents.clear();
        }
        synchronized (this.updateCallbacks) {
            for (LocationUpdateCallback locationUpdateCallback : (Collection<LocationUpdateCallback>) this.updateCallbacks.values()) {
                if (locationUpdateCallback != null) {
                    // Update callbacks are withdrawn through removeLocationUpdates rather than
                    // through updateLocationRequests.
                    this.client.getService().removeLocationUpdates(new LocationRemovalRequest(2, null, locationUpdateCallback, null));
                }
            }
            this.updateCallbacks.clear();
        }
    }

    public final void flushIfPending() throws RemoteException {
        if (this.flushPending) {
            ConnectionChecks.ensureConnected(this.client.connection);
            this.client.getService().flushLocations();
            // If flushLocations throws, the flag stays true and a later call tries again.
            this.flushPending = false;
        }
    }
}
