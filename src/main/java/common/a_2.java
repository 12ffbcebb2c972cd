package common;

/**
 * The BitLabs SDK's holder (an SDK class the minifier renamed): e is the repository its web screen
 * reports through (set by BitLabs.init).
 */
public final class a_2 {
    public static b.BitLabsRepository e;
}
