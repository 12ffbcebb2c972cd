package runtime;

import kotlin.jvm.functions.Function0;

/**
 * Runs its factory on the first get() and keeps the value for every later call.
 */
public final class LazyHolder<T> {
    private Function0<T> factory;
    private T value;

    public LazyHolder(Function0<T> factory) {
        this.factory = factory;
    }

    public synchronized T get() {
        if (factory != null) {
            value = factory.invoke();
            factory = null;
        }
        return value;
    }
}
