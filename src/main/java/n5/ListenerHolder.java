package n5;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds a listener and delivers notifications to it on its looper. Once the listener is cleared
 * (listener set to null), notifications still queued are dropped.
 */
public final class ListenerHolder<L> {
    private final Handler handler;
    public volatile L listener;
    public volatile ListenerKey<L> listenerKey;

    public ListenerHolder(Looper looper, L listener, String type) {
        this.handler = new Handler(looper);
        this.listener = listener;
        this.listenerKey = new ListenerKey<>(listener, type);
    }

    public final void notifyListener(Notifier<? super L> notifier) {
        this.handler.post(() -> {
            L listener = this.listener;
            if (listener != null) {
                notifier.notifyListener(listener);
            }
        });
    }

    /** Key of a listener: equal for the same listener object and type name. */
    public static final class ListenerKey<L> {
        private final L listener;
        private final String type;

        public ListenerKey(L listener, String type) {
            this.listener = listener;
            this.type = type;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ListenerKey && ((ListenerKey<?>) other).listener == this.listener && ((ListenerKey<?>) other).type.equals(this.type);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.listener) * 31 + this.type.hashCode();
        }
    }

    public interface Notifier<L> {
        void notifyListener(L listener);
    }
}
