/*
 * Caches the first value its provider returns, using double-checked locking so that callers racing
 * on the first get() run the provider only once.
 */
package y7;

/**
 * A lazy value over a provider: the provider runs once, on the first get().
 */
public final class DoubleCheck implements Lazy {
    private static final Object UNSET = new Object();
    private Provider provider;
    /**
     * UNSET rather than null marks "not computed", so a provider that returns null is still
     * cached; volatile lets the unlocked first read see a value stored under the lock.
     */
    private volatile Object value = UNSET;

    private DoubleCheck(Provider provider) {
        this.provider = provider;
    }

    public static Lazy lazy(Provider provider) {
        return new DoubleCheck(provider);
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = provider.get();
                    value = result;
                    // Dropping the provider once the value is stored lets it be collected, since
                    // it is never called again.
                    provider = null;
                }
            }
        }
        return result;
    }
}
