package ec;

/**
 * Checks of provided values.
 */
public final class v_2 {
    public static Object u(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable provider");
        }
        return value;
    }
}
