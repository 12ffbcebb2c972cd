package b9;

/** Interim (survey branch): component type used by common.ProviderFactory. */
public interface d_2 {
}
