package p8;

/** Interim (survey branch): provider type used by common.ProviderFactory. */
public interface a_2 {
}
