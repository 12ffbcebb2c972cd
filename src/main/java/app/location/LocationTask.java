/*
 * Base for location calls run through GoogleApiClient under the LocationServices API. A received
 * object becomes the call's result, and a failure yields its bare Status as the result.
 */
package app.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public abstract class LocationTask extends com.google.android.gms.common.api.internal.ApiMethodImpl {
    public LocationTask(GoogleApiClient googleApiClient) {
        super(j6.LocationServices.API, googleApiClient);
    }

    @Override
    public final void onResult(Object obj) {
        setResult((m5.Result) obj);
    }

    @Override
    public final m5.Result createFailedResult(Status status) {
        return status;
    }
}
