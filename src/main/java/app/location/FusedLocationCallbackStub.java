package app.location;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class FusedLocationCallbackStub extends StubBase implements FusedLocationCallback {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel) throws RemoteException {
        // Code 1 carries a status that is passed to the callback. Code 2 is accepted without
        // action, and other codes return false.
        if (i != 1) {
            return i == 2;
        }
        // The cast below requires every subclass to be a StatusCallback.
        StatusResult statusResult = ParcelHelper.readParcelable(parcel, StatusResult.CREATOR);
        ((StatusCallback) this).callback.onResult(statusResult.status);
        return true;
    }
}
