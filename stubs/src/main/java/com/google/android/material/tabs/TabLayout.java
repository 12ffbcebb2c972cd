// Stand-in for Material TabLayout (com.google.android.material:material): a horizontal row for its tabs.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TabLayout extends LinearLayout {
    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
