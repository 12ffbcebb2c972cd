package j6;

/** Entry of the location services. */
public final class LocationServices {
    /** The location API, the one LocationTask calls use. */
    public static final com.google.android.gms.common.api.Api API = new com.google.android.gms.common.api.Api();
}
