// Stand-in for Play services' GoogleApiClient (play-services-base), with the members the location
// code calls: d() gives the connected location client (null when built without the location API),
// f() the context.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {
    private final Context context;
    private final a_2.b_2 locationClient;

    public GoogleApiClient(Context context, a_2.b_2 locationClient) {
        this.context = context;
        this.locationClient = locationClient;
    }

    public a_2.b_2 d() {
        return this.locationClient;
    }

    public Context f() {
        return this.context;
    }
}
