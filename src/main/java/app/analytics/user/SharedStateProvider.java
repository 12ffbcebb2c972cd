/*
 * Publishes one provider as the shared SharedState when the class loads, under the SharedState
 * class lock; isAvailable is true only while its store's state is non-null.
 */
package app.analytics.user;

public final class SharedStateProvider extends SharedState {
    public static final int VERSION;
    public final StateStore store = new StateStore();

    @Override
    public final boolean isAvailable() {
        return store.state != null;
    }

    // Registers a new provider as the shared instance.
    static {
        VERSION = 0;
        SharedStateProvider provider = new SharedStateProvider();
        synchronized (SharedState.class) {
            SharedState.instance = provider;
        }
    }
}
