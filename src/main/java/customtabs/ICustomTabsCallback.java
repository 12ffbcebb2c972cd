package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Callback a Custom Tabs client gives the browser's service with a session; the Stub is the binder
 * that travels in the parcel.
 */
public interface ICustomTabsCallback extends IInterface {

    public abstract static class Stub extends Binder implements ICustomTabsCallback {

        public Stub() {
            attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
