package o5;

/** Argument and state checks. */
public final class p_2 {
    public static void l(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T j(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static String g(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
