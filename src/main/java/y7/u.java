package y7;

/**
 * A value computed on the first E() and returned again by every later call.
 */
public interface u {
    Object E();
}
