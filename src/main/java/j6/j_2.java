package j6;

import android.location.Location;
import android.os.Parcel;

import app.location.ParcelHelper;
import app.location.StubBase;

/**
 * Receives locations from the location service: code 1 carries one Location.
 */
public abstract class j_2 extends StubBase {
    public j_2() {
        super("com.google.android.gms.location.ILocationListener");
    }

    public abstract void a(Location location);

    @Override
    public final boolean handleTransaction(int code, Parcel data) {
        if (code != 1) {
            return false;
        }
        a(ParcelHelper.readParcelable(data, Location.CREATOR));
        return true;
    }
}
