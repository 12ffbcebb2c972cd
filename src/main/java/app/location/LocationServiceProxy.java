package app.location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface. Every request parcel starts with the descriptor token so the
 * remote side can check which interface is being called.
 */
public class LocationServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public final Parcel newParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * The caller owns the returned reply and must recycle it. The request is always recycled here,
     * the reply only when a RuntimeException is rethrown.
     */
    public final Parcel transactForResult(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Flag 0 makes the call wait for the reply and rethrow any remote exception. Both parcels are
     * recycled on every path.
     */
    public final void transactOneWay(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    public LocationServiceProxy(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
