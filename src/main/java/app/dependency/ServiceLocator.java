/*
 * Declares resolve, which receives a Factory whose create method supplies the requested T.
 */
package app.dependency;

public interface ServiceLocator {

    interface Factory<T> {
        T create();
    }

    <T> T resolve(Factory<T> factory);
}
