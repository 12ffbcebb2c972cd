/*
 * Holds one value and notifies registered listeners each time it is set, in the order they were
 * added. Every set and every change to the listener queue runs under the instance's monitor, so
 * listeners run while that lock is held.
 */
package app.survey;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class ObservableValue<T> {

    public interface Listener<T> {
        void onChanged(T value);
    }

    public T value;
    public ConcurrentLinkedQueue<Listener<T>> listeners = new ConcurrentLinkedQueue<>();

    public ObservableValue() { }
    public ObservableValue(T initialValue) {
        this();
        // No listener can be registered yet, so the initial value is stored without notifying
        // anyone.
        setValue(initialValue);
    }

    public final void setValue(T value) {
        synchronized (this) {
            this.value = value;

            for (Listener<T> listener : listeners) {
                listener.onChanged(this.value);
            }
        }
    }

    public final void addListener(Listener<T> listener) {
        synchronized (this) {
            listeners.add(listener);
        }
    }

    public final void clearListeners() {
        synchronized (this) {
            listeners.clear();
        }
    }

    public final void removeListener(Listener<T> listener) {
        synchronized (this) {
            listeners.remove(listener);
        }
    }
}
