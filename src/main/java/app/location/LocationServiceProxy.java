/*
 * Base for binder proxies. newParcel starts a request parcel with the interface descriptor. Both
 * transact helpers send it synchronously, rethrow any exception the remote side wrote into the
 * reply, and always recycle the data parcel.
 */
package app.location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class LocationServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public final Parcel newParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * The caller receives the reply and must recycle it after reading.
     */
    public final Parcel transactForResult(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final void transactOneWay(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes even this call synchronous, so remote exceptions still reach the caller
            // through readException.
            this.binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public LocationServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
