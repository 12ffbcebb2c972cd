package j6;

import app.location.StubBase;

/** Binder of a location callback, the key by which the service removes its updates. */
public class d_2 extends StubBase {
    public d_2() {
        super("com.google.android.gms.location.ILocationCallback");
    }
}
