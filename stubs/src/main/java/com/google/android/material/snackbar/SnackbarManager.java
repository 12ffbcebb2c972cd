// Stand-in for Material's SnackbarManager: shows one bar at a time (c shown, d next) and dismisses the shown
// one when its duration runs out (-2 never, 0 = 2750 ms, -1 = 1500 ms, else the duration in ms).
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SnackbarManager {

    private static SnackbarManager instance;

    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        timeout((SnackbarRecord) message.obj);
        return true;
    });
    public SnackbarRecord c;
    public SnackbarRecord d;

    public static SnackbarManager b() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public boolean c(BaseTransientBottomBar.e callback) {
        return c != null && c.callback == callback;
    }

    public boolean d(BaseTransientBottomBar.e callback) {
        return d != null && d.callback == callback;
    }

    public void g(SnackbarRecord record) {
        if (record.b == -2) {
            return;
        }
        int millis = record.b > 0 ? record.b : (record.b == 0 ? 2750 : 1500);
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, 0, record), millis);
    }

    public boolean a(SnackbarRecord record, int event) {
        b.removeCallbacksAndMessages(record);
        // This always dismisses and returns true here, whereas Material's record holds the
        // callback weakly and returns false without dismissing once the callback has been
        // collected.
        record.callback.dismiss(event);
        return true;
    }

    public void h() {
        if (d != null) {
            c = d;
            d = null;
            c.callback.show();
        }
    }

    public void dismiss(BaseTransientBottomBar.e callback, int event) {
        synchronized (a) {
            if (c(callback)) {
                a(c, event);
            } else if (d(callback)) {
                a(d, event);
            }
        }
    }

    public void onShown(BaseTransientBottomBar.e callback) {
        synchronized (a) {
            if (c(callback)) {
                g(c);
            }
        }
    }

    public void onDismissed(BaseTransientBottomBar.e callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                h();
            } else if (d(callback)) {
                d = null;
            }
        }
    }

    private void timeout(SnackbarRecord record) {
        synchronized (a) {
            if (c == record || d == record) {
                a(record, 2);
            }
        }
    }

    public static class SnackbarRecord {
        /**
         * This is a strong reference in this stub, where Material keeps a WeakReference to the
         * callback.
         */
        public final BaseTransientBottomBar.e callback;
        public int b;

        public SnackbarRecord(int duration, BaseTransientBottomBar.e callback) {
            this.b = duration;
            this.callback = callback;
        }
    }
}
