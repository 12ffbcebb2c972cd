package app.location;

import android.location.Location;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * Client of the location service: talks to the service's binder through LocationManagerServiceProxy
 * and keeps the registrations in its controller.
 */
public final class GmsLocationClient implements com.google.android.gms.common.api.Api.Client {
    public final FusedLocationController controller = new FusedLocationController(new LocationServiceSource(this));
    volatile LocationManagerService service;

    public final void connect(IBinder binder) {
        this.service = new LocationManagerServiceProxy(binder);
    }

    /** Drops every registration and sends a pending flush before the connection is closed. */
    public final void disconnect() throws RemoteException {
        synchronized (this.controller) {
            if (this.service != null) {
                this.controller.removeAllUpdates();
                this.controller.flushIfPending();
            }
            this.service = null;
        }
    }

    public final Location getLastLocation(String attributionTag) throws RemoteException {
        ConnectionChecks.ensureConnected(this);
        return attributionTag == null ? this.service.getLastLocation() : this.service.getLastLocationForTag(attributionTag);
    }
}
