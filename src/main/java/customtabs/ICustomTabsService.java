package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for the Custom Tabs service. The proxy sends each call as a parcel transaction
 * under the service's interface token.
 */
public interface ICustomTabsService extends IInterface {
    boolean mayLaunchUrl(ICustomTabsCallback callback, Uri uri, Bundle bundle) throws RemoteException;

    boolean newSession(ICustomTabsCallback callback) throws RemoteException;

    boolean warmup() throws RemoteException;

    public abstract static class Stub extends Binder implements ICustomTabsService {
        // Read when a transaction is not handled by the remote side; has no further effect.
        public static final int UNHANDLED_TRANSACTION = 0;

        /**
         * Client-side proxy. Each call writes a request parcel and sends it synchronously (flags
         * 0). It then reads an exception header and an int result, in that order.
         */
        public static final class Proxy implements ICustomTabsService {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final boolean mayLaunchUrl(ICustomTabsCallback iCustomTabsCallback, Uri uri, Bundle bundle) throws RemoteException {
                boolean z = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token must match the one the remote stub checks before it reads any
                    // arguments, or the call is rejected.
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    IBinder iBinder = null;
                    if (iCustomTabsCallback != null) {
                        // The callback is cast to the Stub type, so only Stub instances can be
                        // passed. A null callback goes out as a null binder.
                        iBinder = (ICustomTabsCallback.Stub) iCustomTabsCallback;
                    }
                    obtain.writeStrongBinder(iBinder);
                    // A 1/0 presence flag comes before the Uri so the receiver knows whether to
                    // unmarshal one.
                    if (uri != null) {
                        obtain.writeInt(1);
                        uri.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // The bundle is always flagged present and written directly, so it must not be
                    // null.
                    obtain.writeInt(1);
                    bundle.writeToParcel(obtain, 0);
                    obtain.writeTypedList(null);
                    // Code 4 selects mayLaunchUrl (3 is newSession, 2 is warmup). The field order
                    // above must match the remote side's read order.
                    boolean transact = this.remote.transact(4, obtain, obtain2, 0);
                    if (!transact) {
                        int unhandled = Stub.UNHANDLED_TRANSACTION;
                    }
                    // This rethrows any exception the remote side reported, before the result int
                    // is read.
                    obtain2.readException();
                    // Any nonzero reply counts as true.
                    if (obtain2.readInt() == 0) {
                        z = false;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final boolean newSession(ICustomTabsCallback iCustomTabsCallback) throws RemoteException {
                boolean z = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    obtain.writeStrongBinder((ICustomTabsCallback.Stub) iCustomTabsCallback);
                    boolean transact = this.remote.transact(3, obtain, obtain2, 0);
                    if (!transact) {
                        int unhandled = Stub.UNHANDLED_TRANSACTION;
                    }
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        z = false;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final boolean warmup() throws RemoteException {
                boolean z2 = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // After the token, warmup sends a single long with the value 0.
                    obtain.writeLong(0);
                    boolean transact = this.remote.transact(2, obtain, obtain2, 0);
                    if (!transact) {
                        int unhandled = Stub.UNHANDLED_TRANSACTION;
                    }
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        z2 = false;
                    }
                    return z2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
