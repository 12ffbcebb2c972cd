/*
 * Implements LocationManagerService over a binder. Each method starts a parcel carrying the
 * interface token, writes its arguments and sends them under its own transaction code. The two
 * reads use transactForResult, read a Location from the reply and recycle it. The other calls use
 * transactOneWay, which recycles both parcels itself.
 */
package app.location;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LocationManagerServiceProxy extends LocationServiceProxy implements LocationManagerService {
    public LocationManagerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final Location getLastLocationForTag(String attributionTag) throws RemoteException {
        Parcel data = newParcel();
        data.writeString(attributionTag);
        Parcel reply = transactForResult(80, data);
        Location location = ParcelHelper.readParcelable(reply, Location.CREATOR);
        // Recycled only after the Location has been read from it.
        reply.recycle();
        return location;
    }

    @Override
    public final Location getLastLocation() throws RemoteException {
        Parcel reply = transactForResult(7, newParcel());
        Location location = ParcelHelper.readParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    @Override
    public final void flushLocations() throws RemoteException {
        Parcel data = newParcel();
        data.writeInt(0);
        transactOneWay(12, data);
    }

    @Override
    public final void updateLocationRequests(LocationRequestUpdateData locationRequestUpdateData) throws RemoteException {
        Parcel data = newParcel();
        // Follows the AIDL convention of writing 1 before a non-null parcelable, so the receiver
        // knows an object follows.
        data.writeInt(1);
        locationRequestUpdateData.writeToParcel(data, 0);
        transactOneWay(59, data);
    }

    @Override
    public final void removeLocationUpdates(LocationRemovalRequest locationRemovalRequest) throws RemoteException {
        Parcel data = newParcel();
        data.writeInt(1);
        locationRemovalRequest.writeToParcel(data, 0);
        transactOneWay(75, data);
    }
}
