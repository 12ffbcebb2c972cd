// Stand-in for AndroidX ConstraintLayout (served only as an AAR); interim in the survey branch: a layout type only.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }
}
