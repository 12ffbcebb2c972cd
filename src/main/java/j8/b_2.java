package j8;

/** Interim (survey branch): component container type used by common.ProviderFactory. */
public interface b_2 {
}
