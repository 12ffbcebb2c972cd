package support;

/** Name of the SDK's platform code; the app embeds the SDK natively (1). */
public final class PlatformNames {
    public static String nameOf(int platform) {
        return platform == 1 ? "NATIVE" : "null";
    }
}
