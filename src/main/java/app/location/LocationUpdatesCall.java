/*
 * Requests location updates for one listener. doExecute wraps the listener in a ListenerHolder
 * bound to the calling thread's Looper. It passes the holder to the controller together with a
 * StatusCallback that sets this call's result. It must run on a thread that has called
 * Looper.prepare.
 */
package app.location;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

public final class LocationUpdatesCall extends LocationTask {
    public final LocationRequest request;
    public final j6.LocationListener listener;

    public LocationUpdatesCall(GoogleApiClient googleApiClient, LocationRequest locationRequest, j6.LocationListener locationListener) {
        super(googleApiClient);
        this.request = locationRequest;
        this.listener = locationListener;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.Api.Client anyClient) throws RemoteException {
        GmsLocationClient gmsLocationClient = (GmsLocationClient) anyClient;
        StatusCallback statusCallback = new StatusCallback(this);
        // Checked first, so a thread without a Looper fails with this message rather than at the
        // later null check.
        o5.Preconditions.checkState(Looper.myLooper() != null, "Can't create handler inside thread that has not called Looper.prepare()");
        Looper myLooper = Looper.myLooper();
        // The simple name is the holder's listener type, the same name RemoveLocationUpdatesCall
        // uses to rebuild the key.
        String simpleName = j6.LocationListener.class.getSimpleName();
        o5.Preconditions.checkNotNull(this.listener, "Listener must not be null");
        o5.Preconditions.checkNotNull(myLooper, "Looper must not be null");
        n5.ListenerHolder<j6.LocationListener> holder = new n5.ListenerHolder<>(myLooper, this.listener, simpleName);
        // Locking the controller serialises this request with other code that locks the same
        // object.
        synchronized (gmsLocationClient.controller) {
            gmsLocationClient.controller.requestLocationUpdates(this.request, holder, statusCallback);
        }
    }
}
