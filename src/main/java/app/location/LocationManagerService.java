/*
 * Declares the calls made to the remote location manager service: last-location reads with or
 * without an attribution tag, flushing, and request updates and removals.
 */
package app.location;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface LocationManagerService extends IInterface {
    Location getLastLocationForTag(String attributionTag) throws RemoteException;

    @Deprecated
    Location getLastLocation() throws RemoteException;

    void flushLocations() throws RemoteException;

    void updateLocationRequests(LocationRequestUpdateData locationRequestUpdateData) throws RemoteException;

    void removeLocationUpdates(LocationRemovalRequest locationRemovalRequest) throws RemoteException;
}
