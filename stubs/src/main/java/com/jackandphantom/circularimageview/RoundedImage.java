// Stand-in for RoundedImage (com.jackandphantom.android:circularimageview): a framework ImageView with square corners.
package com.jackandphantom.circularimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImage extends ImageView {
    public RoundedImage(Context context) {
        super(context);
    }

    public RoundedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
