/*
 * Holds the values of one removal call, fixed at construction, and writes them into a Parcel. What
 * writeToParcel writes is therefore exactly what the constructor received.
 */
package app.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;

import v7.SafeParcelWriter;

/**
 * Removes the updates of a location callback or pending intent at the location service.
 * Fields: 1 operation, 2 pending intent, 3 location callback, 4 status callback.
 */
public final class LocationRemovalRequest extends p5.AbstractSafeParcelable {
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
        // The position returned here goes to finishVariableData after every field is written, so
        // each field write must stay between these two calls. The pending intent gets the caller's
        // flags, while the two callbacks are written as binders.
        int start = SafeParcelWriter.beginVariableData(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, this.operation);
        SafeParcelWriter.writeParcelable(parcel, 2, this.pendingIntent, flags);
        SafeParcelWriter.writeBinder(parcel, 3, this.callback);
        SafeParcelWriter.writeBinder(parcel, 4, this.statusCallback);
        SafeParcelWriter.finishVariableData(parcel, start);
    }
}
