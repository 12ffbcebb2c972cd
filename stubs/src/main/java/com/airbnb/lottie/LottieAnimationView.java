// Stand-in for Lottie's LottieAnimationView (served only as an AAR); interim in the survey branch: a view type only.
package com.airbnb.lottie;

import android.content.Context;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context) {
        super(context);
    }
}
