/*
 * Decodes incoming location-listener transactions: code 1 unparcels one Location and passes it to
 * the subclass's onLocationChanged, and any other code is reported as not handled by returning
 * false.
 */
package j6;

import android.location.Location;
import android.os.Parcel;

import app.location.ParcelHelper;
import app.location.StubBase;

/**
 * Receives locations from the location service: code 1 carries one Location.
 */
public abstract class LocationListenerBinder extends StubBase {
    public LocationListenerBinder() {
        super("com.google.android.gms.location.ILocationListener");
    }

    public abstract void onLocationChanged(Location location);

    @Override
    public final boolean handleTransaction(int code, Parcel data) {
        if (code != 1) {
            return false;
        }
        onLocationChanged(ParcelHelper.readParcelable(data, Location.CREATOR));
        return true;
    }
}
