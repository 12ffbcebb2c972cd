/*
 * Static guards that throw when a check fails: IllegalStateException for a false state,
 * NullPointerException for null, and IllegalArgumentException for a null or empty string. The last
 * two return the checked value.
 */
package o5;

/** Argument and state checks. */
public final class Preconditions {
    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static String checkNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
