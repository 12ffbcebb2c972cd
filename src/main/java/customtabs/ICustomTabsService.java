/*
 * Declares the Binder interface for a custom tabs service, plus a client-side Proxy that turns
 * each call into a Parcel transaction on a remote IBinder. Each Proxy method writes the interface
 * token and its arguments, then calls transact with its own code. It rethrows any exception the
 * reply carries and reads one int as its boolean result. The Parcels are obtained per call and
 * recycled in finally blocks, so they are released even when transact or readException throws.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface {
    boolean mayLaunchUrl(ICustomTabsCallback callback, Uri uri, Bundle bundle) throws RemoteException;

    boolean newSession(ICustomTabsCallback callback) throws RemoteException;

    boolean warmup() throws RemoteException;

    public abstract static class Stub extends Binder implements ICustomTabsService {
        public static final class Proxy implements ICustomTabsService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final boolean mayLaunchUrl(ICustomTabsCallback callback, Uri uri, Bundle bundle) throws RemoteException {
                // Starts true and becomes false only when the reply's int is 0, so any nonzero
                // reply counts as success.
                boolean result = true;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    IBinder callbackBinder = null;
                    if (callback != null) {
                        // The callback is cast to ICustomTabsCallback.Stub so it can be sent as a
                        // binder; a non-null callback must therefore be a Stub, and null is
                        // written as a null binder.
                        callbackBinder = (ICustomTabsCallback.Stub) callback;
                    }
                    data.writeStrongBinder(callbackBinder);
                    // A 1 or 0 written before the Uri tells the reader whether a Uri follows.
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The bundle is always flagged as present and then written, so bundle must be
                    // non-null.
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    // writeTypedList with null writes a -1 length, which the reader sees as a null
                    // list.
                    data.writeTypedList(null);
                    // Transaction code 4 with flags 0 is a blocking call that waits for the reply.
                    this.remote.transact(4, data, reply, 0);
                    // Rethrows any exception the service recorded, before the result int is read.
                    reply.readException();
                    if (reply.readInt() == 0) {
                        result = false;
                    }
                    return result;
                } finally {
                    // Recycled in finally so both parcels go back to the pool whether the call
                    // succeeds or throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                boolean result = true;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // No null check here; a null callback casts without error and is written as a
                    // null binder.
                    data.writeStrongBinder((ICustomTabsCallback.Stub) callback);
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() == 0) {
                        result = false;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean warmup() throws RemoteException {
                boolean result = true;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // After the token, warmup sends a single long 0 as its only argument.
                    data.writeLong(0);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() == 0) {
                        result = false;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
