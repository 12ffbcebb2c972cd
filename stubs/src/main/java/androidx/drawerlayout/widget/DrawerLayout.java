// Stand-in for AndroidX DrawerLayout (androidx.drawerlayout:drawerlayout): a FrameLayout whose
// drawer children (those with a layout_gravity) stay hidden until openDrawer shows them over the
// content.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity > 0) getChildAt(i).setVisibility(View.GONE);
        }
    }

    public void openDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == gravity) getChildAt(i).setVisibility(View.VISIBLE);
        }
    }
}
