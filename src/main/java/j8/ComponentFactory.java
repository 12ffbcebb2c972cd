package j8;

/**
 * Creates a component from the container it is registered in.
 */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
