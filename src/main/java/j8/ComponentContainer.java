package j8;

/**
 * A container of components that factories read their dependencies from.
 */
public interface ComponentContainer {
}
