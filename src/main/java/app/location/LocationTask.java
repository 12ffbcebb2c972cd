package app.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public abstract class LocationTask extends com.google.android.gms.common.api.internal.ApiMethodImpl {
    public LocationTask(GoogleApiClient googleApiClient) {
        super(j6.b_2.a, googleApiClient);
    }

    @Override
    public final void a(Object obj) {
        a((m5.f_2) obj);
    }

    /**
     * A failed call's result is its Status itself.
     */
    @Override
    public final m5.f_2 createFailedResult(Status status) {
        return status;
    }
}
