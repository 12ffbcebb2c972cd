// Stand-in for the Play services location service, a device service that cannot be had here. It
// answers the transactions of app.location.LocationManagerServiceProxy (80, 7 last location, 12 flush,
// 59 register/remove, 75 remove) from a location that the caller sets, sends that location to every
// registered listener, and reports success to each status callback a request carries.
package com.google.android.gms.location.internal;

import android.location.Location;
import android.os.Binder;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.location.StatusResult;

public final class LocationServiceStandIn extends Binder {
    private static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";

    /** The transaction codes received, in order. */
    public final List<Integer> codes = new ArrayList<>();
    /** The registered listener and callback binders. */
    public final Set<IBinder> registered = new LinkedHashSet<>();
    /** The attribution tag of the last code 80. */
    public String tag;
    /** While set, every call fails as with a service that has died. */
    public boolean dead;
    private Location location;

    public LocationServiceStandIn() {
        attachInterface(null, DESCRIPTOR);
    }

    /** Sets the device's location and sends it to every registered listener. */
    public void setLocation(Location newLocation) throws RemoteException {
        this.location = newLocation;
        for (IBinder listener : new ArrayList<>(this.registered)) {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.location.ILocationListener");
            data.writeInt(1);
            newLocation.writeToParcel(data, 0);
            listener.transact(1, data, null, FLAG_ONEWAY);
            data.recycle();
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        if (this.dead) {
            throw new DeadObjectException();
        }
        data.enforceInterface(DESCRIPTOR);
        this.codes.add(code);
        Object[] fields;
        switch (code) {
            case 80:
                this.tag = data.readString();
                // fall through
            case 7:
                reply.writeNoException();
                reply.writeInt(this.location == null ? 0 : 1);
                if (this.location != null) {
                    this.location.writeToParcel(reply, 0);
                }
                return true;
            case 12:
                data.readInt();
                break;
            case 59:
                fields = data.readInt() == 0 ? new Object[8] : read(data, 3, 5, 6);
                IBinder key = (IBinder) (fields[3] != null ? fields[3] : fields[5]);
                if (Integer.valueOf(1).equals(fields[1])) {
                    this.registered.add(key);
                } else {
                    this.registered.remove(key);
                }
                report((IBinder) fields[6]);
                break;
            case 75:
                fields = data.readInt() == 0 ? new Object[8] : read(data, 3, 4);
                this.registered.remove(fields[3]);
                report((IBinder) fields[4]);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    /** Reads a request object: field 1 is the operation, the given fields are binders, others are skipped. */
    private static Object[] read(Parcel data, int... binderFields) {
        Object[] values = new Object[8];
        int end = p5.SafeParcelReader.validateObjectHeader(data);
        while (data.dataPosition() < end) {
            int header = data.readInt();
            int field = (char) header;
            if (field == 1 || Arrays.binarySearch(binderFields, field) >= 0) {
                data.readInt();
                values[field] = field == 1 ? (Object) data.readInt() : data.readStrongBinder();
            } else {
                p5.SafeParcelReader.skipUnknownField(data, header);
            }
        }
        return values;
    }

    private static void report(IBinder callback) throws RemoteException {
        if (callback != null) {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            data.writeInt(1);
            new StatusResult(Status.h).writeToParcel(data, 0);
            callback.transact(1, data, null, FLAG_ONEWAY);
            data.recycle();
        }
    }
}
