package y7;

/**
 * A value computed on the first get() and returned again by every later call.
 */
public interface Lazy {
    Object get();
}
