// Stand-in for Lottie's LottieAnimationView (com.airbnb.android:lottie): an ImageView that plays
// its drawable (if animatable) from when it is shown until c() cancels it.
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    private boolean animating = true;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animating && getDrawable() instanceof Animatable) ((Animatable) getDrawable()).start();
    }

    /** Cancels the animation. */
    public void c() {
        animating = false;
        if (getDrawable() instanceof Animatable) ((Animatable) getDrawable()).stop();
    }

    public boolean isAnimating() {
        return animating;
    }
}
