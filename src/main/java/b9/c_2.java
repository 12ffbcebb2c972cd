package b9;

/** Interim (survey branch): shared registry used by common.ProviderFactory. */
public class c_2 {
    public static c_2 d;
}
