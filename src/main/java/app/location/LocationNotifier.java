/*
 * Carries one Location so that ListenerHolder can deliver it, by calling onLocationChanged on the
 * listener it is given.
 */
package app.location;

import android.location.Location;

public final class LocationNotifier implements n5.ListenerHolder.Notifier<j6.LocationListener> {
    public final Location location;

    public LocationNotifier(Location location) {
        this.location = location;
    }

    @Override
    public final void notifyListener(j6.LocationListener listener) {
        listener.onLocationChanged(this.location);
    }
}
