package j6;

import app.location.StubBase;

/** Binder of a callback tied to a pending intent, the key by which the service removes its updates. */
public class PendingIntentCallbackBinder extends StubBase {
    public PendingIntentCallbackBinder() {
        super("com.google.android.gms.location.IPendingIntentCallback");
    }
}
