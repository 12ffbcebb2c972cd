/*
 * Wraps a callback binder so calls made through LocationServiceProxy carry the callback interface
 * descriptor.
 */
package app.location;

import android.os.IBinder;

public final class FusedLocationCallbackProxy extends LocationServiceProxy implements FusedLocationCallback {
    public FusedLocationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
