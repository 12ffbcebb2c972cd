/*
 * Hands each posted event synchronously, on the posting thread, to every registered listener in
 * the order they registered.
 */
package app.survey;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus implements EventChannel {
    /**
     * Copy-on-write lets listeners register or unregister while a post is running; that post keeps
     * iterating its snapshot.
     */
    private final CopyOnWriteArrayList<ObservableValue.Listener<Object>> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(ObservableValue.Listener<Object> listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void unregister(ObservableValue.Listener<Object> listener) {
        listeners.remove(listener);
    }

    @Override
    public void post(Object event) {
        for (ObservableValue.Listener<Object> listener : listeners) {
            listener.onChanged(event);
        }
    }
}
