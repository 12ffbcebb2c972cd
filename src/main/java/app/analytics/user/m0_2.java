package app.analytics.user;

/** Interim (survey branch): the adapters common.ProviderFactory returns; the analytics branch owns it. */
public class m0_2 {
    public static final m0_2 h = new m0_2();
    public static final m0_2 f = new m0_2();
    public static final m0_2 i = new m0_2();
    public static final m0_2 l = new m0_2();
}
