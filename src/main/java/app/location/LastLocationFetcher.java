/*
 * Returns the last known location through the client's GmsLocationClient, passing the context's
 * attribution tag. The tag is read by reflection on API 30 and above, and is null below that,
 * without a context, or when reflection fails. Any exception from the lookup returns null.
 */
package app.location;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.google.android.gms.common.api.GoogleApiClient;

import java.lang.reflect.InvocationTargetException;

public final class LastLocationFetcher {
    public final Location getLastLocation(GoogleApiClient googleApiClient) {
        GmsLocationClient gmsLocationClient = (GmsLocationClient) googleApiClient.d();
        o5.Preconditions.checkState(gmsLocationClient != null, "GoogleApiClient is not configured to use the LocationServices.API Api. Pass thisinto GoogleApiClient.Builder#addApi() to use this feature.");
        Context context = googleApiClient.f();
        String attributionTag;
        if (Build.VERSION.SDK_INT < 30 || context == null) {
            attributionTag = null;
        } else {
            try {
                attributionTag = (String) Context.class.getMethod("getAttributionTag", new Class[0]).invoke(context, new Object[0]);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException unused) {
                attributionTag = null;
            }
        }
        try {
            return gmsLocationClient.getLastLocation(attributionTag);
        } catch (Exception unused2) {
            return null;
        }
    }
}
