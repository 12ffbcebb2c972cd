// Stand-in for Material NavigationView (com.google.android.material:material): a vertical column
// for the drawer's entries.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NavigationView extends LinearLayout {
    public NavigationView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The item-selected listener type; the app's implementer declares no member of it. */
    public interface a_2 {
    }
}
