package n5;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds a listener and delivers notifications to it on its looper. Once the listener is cleared
 * (b set to null), notifications still queued are dropped.
 */
public final class h_2<L> {
    private final Handler handler;
    public volatile L b;
    public volatile a_2<L> c;

    public h_2(Looper looper, L listener, String type) {
        this.handler = new Handler(looper);
        this.b = listener;
        this.c = new a_2<>(listener, type);
    }

    public final void a(b_2<? super L> notifier) {
        this.handler.post(() -> {
            L listener = this.b;
            if (listener != null) {
                notifier.a(listener);
            }
        });
    }

    /** Key of a listener: equal for the same listener object and type name. */
    public static final class a_2<L> {
        private final L listener;
        private final String type;

        public a_2(L listener, String type) {
            this.listener = listener;
            this.type = type;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a_2 && ((a_2<?>) other).listener == this.listener && ((a_2<?>) other).type.equals(this.type);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.listener) * 31 + this.type.hashCode();
        }
    }

    public interface b_2<L> {
        void a(L listener);
    }
}
