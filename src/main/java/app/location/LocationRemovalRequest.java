package app.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;

import v7.u0_2;

/**
 * Removes the updates of a location callback or pending intent at the location service.
 * Fields: 1 operation, 2 pending intent, 3 location callback, 4 status callback.
 */
public final class LocationRemovalRequest extends p5.a_2 {
    public final int operation;
    public final PendingIntent pendingIntent;
    public final j6.LocationCallbackBinder callback;
    public final IBinder statusCallback;

    public LocationRemovalRequest(int operation, PendingIntent pendingIntent, j6.LocationCallbackBinder callback, IBinder statusCallback) {
        this.operation = operation;
        this.pendingIntent = pendingIntent;
        this.callback = callback;
        this.statusCallback = statusCallback;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = u0_2.t(parcel, 20293);
        u0_2.writeInt(parcel, 1, this.operation);
        u0_2.o(parcel, 2, this.pendingIntent, flags);
        u0_2.writeBinder(parcel, 3, this.callback);
        u0_2.writeBinder(parcel, 4, this.statusCallback);
        u0_2.v(parcel, start);
    }
}
