package j8;

/**
 * Creates a component from the container it is registered in.
 */
public interface d_2 {
    Object a(b_2 container);
}
