package platform;

/** The wire code of a 1-based platform constant. */
public final class PlatformCodes {
    public static int codeOf(int platform) {
        return platform - 1;
    }
}
