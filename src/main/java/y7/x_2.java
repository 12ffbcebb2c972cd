package y7;

/**
 * Supplies a value each time E() is called.
 */
public interface x_2 {
    Object E();
}
