/*
 * Receives incoming callback transactions. Code 1 reads a StatusResult and passes its Status to
 * the callback. Code 2 is accepted without action, and any other code returns false.
 */
package app.location;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class FusedLocationCallbackStub extends StubBase implements FusedLocationCallback {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data) throws RemoteException {
        if (code != 1) {
            return code == 2;
        }
        StatusResult statusResult = ParcelHelper.readParcelable(data, StatusResult.CREATOR);
        ((StatusCallback) this).callback.onResult(statusResult.status);
        return true;
    }
}
