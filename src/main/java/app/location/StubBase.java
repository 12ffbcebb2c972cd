/*
 * Subclasses override handleTransaction and return true for each call code they handle. The
 * default returns false, which onTransact reports as an unhandled call.
 */
package app.location;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of a binder interface: checks the descriptor token of each call and hands the
 * call to handleTransaction.
 */
public abstract class StubBase extends Binder implements IInterface {
    public StubBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean handleTransaction(int code, Parcel data) throws RemoteException {
        return false;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION belong to Binder itself and get its default handling.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // A call whose leading token differs from this stub's descriptor fails here, before any
        // subclass code runs.
        data.enforceInterface(getInterfaceDescriptor());
        if (!handleTransaction(code, data)) {
            return false;
        }
        // One-way calls arrive with a null reply, so the no-exception header is written only when
        // a reply exists.
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
