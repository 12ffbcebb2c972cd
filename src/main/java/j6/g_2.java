package j6;

import app.location.StubBase;

/** Binder of a callback tied to a pending intent, the key by which the service removes its updates. */
public class g_2 extends StubBase {
    public g_2() {
        super("com.google.android.gms.location.IPendingIntentCallback");
    }
}
