package app.location;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each method uses a fixed transaction code that must match the remote side. 80 and 7 read the
 * last location, 12 flushes, 59 updates requests and 75 removes updates.
 */
public final class LocationManagerServiceProxy extends LocationServiceProxy implements LocationManagerService {
    public LocationManagerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final Location getLastLocationForTag(String str) throws RemoteException {
        Parcel newParcel = newParcel();
        newParcel.writeString(str);
        // The reply is recycled only after the location has been read from it.
        Parcel transactForResult = transactForResult(80, newParcel);
        Location location = ParcelHelper.readParcelable(transactForResult, Location.CREATOR);
        transactForResult.recycle();
        return location;
    }

    @Override
    public final Location getLastLocation() throws RemoteException {
        Parcel transactForResult = transactForResult(7, newParcel());
        Location location = (Location) ParcelHelper.readParcelable(transactForResult, Location.CREATOR);
        transactForResult.recycle();
        return location;
    }

    @Override
    public final void flushLocations() throws RemoteException {
        Parcel newParcel = newParcel();
        int i = ParcelHelper.marker;
        // A leading 0 marks an absent parcelable, so the flush sends no payload.
        newParcel.writeInt(0);
        transactOneWay(12, newParcel);
    }

    @Override
    public final void updateLocationRequests(LocationRequestUpdateData locationRequestUpdateData) throws RemoteException {
        Parcel newParcel = newParcel();
        int i = ParcelHelper.marker;
        // A leading 1 marks a present parcelable, followed by its fields.
        newParcel.writeInt(1);
        locationRequestUpdateData.writeToParcel(newParcel, 0);
        transactOneWay(59, newParcel);
    }

    @Override
    public final void removeLocationUpdates(LocationRemovalRequest locationRemovalRequest) throws RemoteException {
        Parcel newParcel = newParcel();
        int i = ParcelHelper.marker;
        newParcel.writeInt(1);
        locationRemovalRequest.writeToParcel(newParcel, 0);
        transactOneWay(75, newParcel);
    }
}
