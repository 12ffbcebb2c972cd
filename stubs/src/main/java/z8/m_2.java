// Stand-in for Firebase Messaging's service binder: hands an intent to the messaging service.
package z8;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class m_2 {
    /** Lock object of the binder. */
    public static final Object b = new Object();

    /** No messaging service runs here, so the intent is not delivered: the task ends with -1. */
    public static Task a(Context context, Intent intent) {
        return new Task<>(-1);
    }
}
