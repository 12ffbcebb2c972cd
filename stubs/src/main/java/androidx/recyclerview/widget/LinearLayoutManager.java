// Stand-in for AndroidX LinearLayoutManager (androidx.recyclerview:recyclerview): tells the
// RecyclerView stand-in its orientation.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context) {
    }

    /** The form the code calls, new LinearLayoutManager(1): the context left out, the int is the orientation. */
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
