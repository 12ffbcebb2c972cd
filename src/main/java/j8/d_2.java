package j8;

/** Interim (survey branch): component factory type used by common.ProviderFactory. */
public interface d_2 {
    Object a(b_2 container);
}
