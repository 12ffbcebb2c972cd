// Stand-in for Play services' GoogleApiClient (play-services-base), with the members the location
// code calls: d() gives the connected location client (null when built without the location API),
// f() the context.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {
    private final Context context;
    private final Api.Client locationClient;

    public GoogleApiClient(Context context, Api.Client locationClient) {
        this.context = context;
        this.locationClient = locationClient;
    }

    public Api.Client d() {
        return this.locationClient;
    }

    public Context f() {
        return this.context;
    }
}
