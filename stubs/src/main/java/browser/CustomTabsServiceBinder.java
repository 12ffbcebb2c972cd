// Stand-in for a browser's Custom Tabs service binder: answers warmup (2), newSession (3) and mayLaunchUrl (4)
// under the ICustomTabsService token, keeping the sessions and the URLs it was told of.
package browser;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class CustomTabsServiceBinder extends Binder {

    public boolean warmedUp;
    public final List<IBinder> sessions = new ArrayList<>();
    public final List<Uri> urls = new ArrayList<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < 2 || code > 4) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("android.support.customtabs.ICustomTabsService");
        boolean result;
        if (code == 2) {
            // The warmup flags are ignored and only a flag is set; a real browser starts its own
            // initialization here.
            data.readLong();
            warmedUp = true;
            result = true;
        } else if (code == 3) {
            IBinder session = data.readStrongBinder();
            result = session != null && !sessions.contains(session);
            if (result) {
                sessions.add(session);
            }
        } else {
            IBinder session = data.readStrongBinder();
            Uri uri = data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null;
            if (data.readInt() != 0) {
                Bundle.CREATOR.createFromParcel(data);
            }
            // Extras and likely-URL bundles are dropped, and the URL is only recorded, never
            // preloaded.
            data.createTypedArrayList(Bundle.CREATOR);
            result = sessions.contains(session);
            if (result) {
                urls.add(uri);
            }
        }
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return true;
    }
}
