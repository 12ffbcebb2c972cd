package app.analytics.user;

import android.os.Handler;
import android.os.Looper;

/**
 * The shared handler of the main thread.
 */
public final class HandlerFactory {
    private static Handler mainHandler;

    public static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
