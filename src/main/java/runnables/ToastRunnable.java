/*
 * Holds the activity, text and duration given at construction. Each run builds and shows a new
 * Toast from them; duration takes Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
 */
package runnables;

import android.app.Activity;
import android.widget.Toast;

/** Shows a toast when run (posted to the UI thread). */
public class ToastRunnable implements Runnable {
    private final Activity activity;
    private final String message;
    private final int duration;

    public ToastRunnable(Activity activity, String message, int duration) {
        this.activity = activity;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public void run() {
        Toast.makeText(activity, message, duration).show();
    }
}
