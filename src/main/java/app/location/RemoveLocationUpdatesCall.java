package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Unregisters a listener added through LocationUpdatesCall.
 */
public final class RemoveLocationUpdatesCall extends LocationTask {
    public final j6.a_2 listener;

    public RemoveLocationUpdatesCall(GoogleApiClient googleApiClient, j6.a_2 locationListener) {
        super(googleApiClient);
        this.listener = locationListener;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.Api.Client anyClient) throws RemoteException {
        GmsLocationClient gmsLocationClient = (GmsLocationClient) anyClient;
        String simpleName = j6.a_2.class.getSimpleName();
        o5.p_2.j(this.listener, "Listener must not be null");
        o5.p_2.g(simpleName, "Listener type must not be empty");
        // The key is built from the listener and its type name. It must equal the key used at
        // registration for the entry to be found.
        n5.h_2.a_2<j6.a_2> listenerKey = new n5.h_2.a_2<>(this.listener, simpleName);
        StatusCallback statusCallback = new StatusCallback(this);
        FusedLocationController fusedLocationController = gmsLocationClient.controller;
        ConnectionChecks.ensureConnected(fusedLocationController.client.connection);
        // The map lock is held across removal and the service call, so a concurrent request cannot
        // re-add the listener in between.
        synchronized (fusedLocationController.listenerTransports) {
            ListenerTransport listenerTransport = (ListenerTransport) fusedLocationController.listenerTransports.remove(listenerKey);
            // An unknown listener is a no-op. Nothing is sent and the call completes with success.
            if (listenerTransport != null) {
                synchronized (listenerTransport) {
                    n5.h_2<j6.a_2> listenerHolder = listenerTransport.holder;
                    // The holder's fields are cleared under the transport's lock before the
                    // service is told to drop it.
                    listenerHolder.b = null;
                    listenerHolder.c = null;
                }
                fusedLocationController.client.getService().updateLocationRequests(new LocationRequestUpdateData(2, null, listenerTransport, null, null, statusCallback));
            } else {
                a(com.google.android.gms.common.api.Status.h);
            }
        }
    }
}
