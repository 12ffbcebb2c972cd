package p8;

/**
 * Provides one instance of a component.
 */
public interface a_2 {
    Object get();
}
