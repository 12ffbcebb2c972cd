package com.google.android.gms.common.api;

/**
 * An API a GoogleApiClient can be built with (here: the location API, j6.LocationServices.API).
 */
public final class Api {
    /** A connected client of an API, which a call runs against. */
    public interface Client {
    }
}
