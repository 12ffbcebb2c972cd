package app.location;

import android.location.Location;

/**
 * Carries one Location, fixed at construction.
 */
public final class LocationNotifier implements n5.h_2.b_2<j6.a_2> {
    public final Location location;

    public LocationNotifier(Location location) {
        this.location = location;
    }

    @Override
    public final void a(j6.a_2 listener) {
        listener.onLocationChanged(this.location);
    }
}
