/*
 * Binder stub whose callback receives the Status of a finished request. The location calls pass
 * themselves as that callback.
 */
package app.location;

import com.google.android.gms.common.api.Status;

public final class StatusCallback extends FusedLocationCallbackStub {
    public final n5.ResultCallback<Status> callback;

    public StatusCallback(n5.ResultCallback<Status> resultCallback) {
        this.callback = resultCallback;
    }
}
