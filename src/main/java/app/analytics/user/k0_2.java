package app.analytics.user;

/** Interim (survey branch): the field-encoding table common.ProviderFactory reads; the analytics branch owns it. */
public final class k0_2 {
    public static final int[] a = x.g_2.d(4);
}
