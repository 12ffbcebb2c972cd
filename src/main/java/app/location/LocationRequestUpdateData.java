package app.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;

import v7.u0_2;

/**
 * Registers (operation 1) or removes (operation 2) a location request at the location service.
 * Fields: 1 operation, 2 request, 3 listener, 4 pending intent, 5 pending callback, 6 status callback.
 */
public final class LocationRequestUpdateData extends p5.a_2 {
    public final int operation;
    public final SurveyPayload request;
    public final j6.LocationListenerBinder listener;
    public final PendingIntent pendingIntent;
    public final j6.PendingIntentCallbackBinder pendingCallback;
    public final IBinder statusCallback;

    public LocationRequestUpdateData(int operation, SurveyPayload request, j6.LocationListenerBinder listener, PendingIntent pendingIntent, j6.PendingIntentCallbackBinder pendingCallback, IBinder statusCallback) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.pendingIntent = pendingIntent;
        this.pendingCallback = pendingCallback;
        this.statusCallback = statusCallback;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = u0_2.t(parcel, 20293);
        u0_2.writeInt(parcel, 1, this.operation);
        u0_2.o(parcel, 2, this.request, flags);
        u0_2.writeBinder(parcel, 3, this.listener);
        u0_2.o(parcel, 4, this.pendingIntent, flags);
        u0_2.writeBinder(parcel, 5, this.pendingCallback);
        u0_2.writeBinder(parcel, 6, this.statusCallback);
        u0_2.v(parcel, start);
    }
}
