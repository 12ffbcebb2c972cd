// Stand-in for a Play services platform-version check.
package t5;

import android.os.Build;

public final class d_2 {

    /** True from Android 8.0 (API 26) on. */
    public static boolean a() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
