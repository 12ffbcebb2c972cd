package j6;

/** Entry of the location services. */
public final class b_2 {
    /** The location API, the one LocationTask calls use. */
    public static final com.google.android.gms.common.api.Api a = new com.google.android.gms.common.api.Api();
}
