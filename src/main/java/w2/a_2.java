package w2;

/**
 * Thrown when an int-coded enum value has no branch.
 */
public class a_2 extends RuntimeException {
}
