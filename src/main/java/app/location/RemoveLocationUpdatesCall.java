/*
 * Withdraws updates for one listener. It rebuilds the listener key, takes the matching
 * ListenerTransport out of the controller and sends a removal for it. The removal carries a
 * StatusCallback that sets this call's result. When no transport matches, the call completes at
 * once with a success status.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;

public final class RemoveLocationUpdatesCall extends LocationTask {
    public final j6.LocationListener listener;

    public RemoveLocationUpdatesCall(GoogleApiClient googleApiClient, j6.LocationListener locationListener) {
        super(googleApiClient);
        this.listener = locationListener;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.Api.Client anyClient) throws RemoteException {
        GmsLocationClient gmsLocationClient = (GmsLocationClient) anyClient;
        String simpleName = j6.LocationListener.class.getSimpleName();
        o5.Preconditions.checkNotNull(this.listener, "Listener must not be null");
        o5.Preconditions.checkNotEmpty(simpleName, "Listener type must not be empty");
        // The key has to equal the one built at registration, so the same listener object and type
        // name are needed.
        n5.ListenerHolder.ListenerKey<j6.LocationListener> listenerKey = new n5.ListenerHolder.ListenerKey<>(this.listener, simpleName);
        StatusCallback statusCallback = new StatusCallback(this);
        FusedLocationController fusedLocationController = gmsLocationClient.controller;
        ConnectionChecks.ensureConnected(fusedLocationController.client.connection);
        synchronized (fusedLocationController.listenerTransports) {
            ListenerTransport listenerTransport = (ListenerTransport) fusedLocationController.listenerTransports.remove(listenerKey);
            // An unknown listener is a no-op. Nothing is sent and the call completes with success.
            if (listenerTransport != null) {
                // The holder's listener and key are cleared under the transport's lock, so the
                // transport no longer refers to the listener.
                synchronized (listenerTransport) {
                    n5.ListenerHolder<j6.LocationListener> listenerHolder = listenerTransport.holder;
                    listenerHolder.listener = null;
                    listenerHolder.listenerKey = null;
                }
                fusedLocationController.client.getService().updateLocationRequests(new LocationRequestUpdateData(2, null, listenerTransport, null, null, statusCallback));
            } else {
                setResult(com.google.android.gms.common.api.Status.h);
            }
        }
    }
}
