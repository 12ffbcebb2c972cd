package y7;

/**
 * Supplies a value each time get() is called.
 */
public interface Provider {
    Object get();
}
