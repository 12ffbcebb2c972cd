package p8;

/**
 * Provides one instance of a component.
 */
public interface Provider {
    Object get();
}
