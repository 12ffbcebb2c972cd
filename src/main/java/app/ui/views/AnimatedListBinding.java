/*
 * Holds the animation view and the list from one layout so callers can reach them directly; the
 * root passed in is not kept.
 */
package app.ui.views;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedListBinding {
   public final LottieAnimationView animation;
   public final RecyclerView list;

   public AnimatedListBinding(RelativeLayout root, LottieAnimationView animation, RecyclerView list) {
      this.animation = animation;
      this.list = list;
   }
}
