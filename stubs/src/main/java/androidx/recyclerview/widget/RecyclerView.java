// Stand-in for AndroidX RecyclerView (served only as an AAR); interim in the survey branch: a view type only.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {
    public RecyclerView(Context context) {
        super(context);
    }
}
