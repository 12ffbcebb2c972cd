/*
 * Guards a provider's return value: null raises a NullPointerException, and anything else comes
 * back unchanged.
 */
package ec;

/**
 * Checks of provided values.
 */
public final class ProviderPreconditions {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable provider");
        }
        return value;
    }
}
