/*
 * Packs one register or remove call for the location service into a Parcel. The request options
 * and pending intent go in as nested parcelables, and the listener and both callbacks as binders.
 * All values are fixed at construction.
 */
package app.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;

import v7.SafeParcelWriter;

/**
 * Registers (operation 1) or removes (operation 2) a location request at the location service.
 * Fields: 1 operation, 2 request, 3 listener, 4 pending intent, 5 pending callback, 6 status callback.
 */
public final class LocationRequestUpdateData extends p5.AbstractSafeParcelable {
    public final int operation;
    public final LocationRequestOptions request;
    public final j6.LocationListenerBinder listener;
    public final PendingIntent pendingIntent;
    public final j6.PendingIntentCallbackBinder pendingCallback;
    public final IBinder statusCallback;

    public LocationRequestUpdateData(int operation, LocationRequestOptions request, j6.LocationListenerBinder listener, PendingIntent pendingIntent, j6.PendingIntentCallbackBinder pendingCallback, IBinder statusCallback) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.pendingIntent = pendingIntent;
        this.pendingCallback = pendingCallback;
        this.statusCallback = statusCallback;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The parcelables at fields 2 and 4 receive the caller's flags, and fields 3, 5 and 6 are
        // written as binders. All writes sit between beginVariableData and finishVariableData,
        // which closes the section using start.
        int start = SafeParcelWriter.beginVariableData(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, this.operation);
        SafeParcelWriter.writeParcelable(parcel, 2, this.request, flags);
        SafeParcelWriter.writeBinder(parcel, 3, this.listener);
        SafeParcelWriter.writeParcelable(parcel, 4, this.pendingIntent, flags);
        SafeParcelWriter.writeBinder(parcel, 5, this.pendingCallback);
        SafeParcelWriter.writeBinder(parcel, 6, this.statusCallback);
        SafeParcelWriter.finishVariableData(parcel, start);
    }
}
