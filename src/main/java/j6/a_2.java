package j6;

import android.location.Location;

/** Listener for location updates. */
public interface a_2 {
    void onLocationChanged(Location location);
}
