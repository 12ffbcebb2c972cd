package j6;

import android.location.Location;

/** Listener for location updates. */
public interface LocationListener {
    void onLocationChanged(Location location);
}
