package j6;

import app.location.StubBase;

/** Binder of a location callback, the key by which the service removes its updates. */
public class LocationCallbackBinder extends StubBase {
    public LocationCallbackBinder() {
        super("com.google.android.gms.location.ILocationCallback");
    }
}
