package common;

/**
 * The BitLabs SDK's holder (an SDK class the minifier renamed): it holds the repository its web
 * screen reports through (set by BitLabs.init).
 */
public final class BitLabsHolder {
    public static b.BitLabsRepository repository;
}
