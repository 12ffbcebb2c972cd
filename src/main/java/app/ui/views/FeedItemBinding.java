/*
 * Holds two images, a container, an animation view and a list from one layout so callers can reach
 * them without lookups. The root passed to the constructor is not stored, so callers must keep
 * their own reference to it.
 */
package app.ui.views;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class FeedItemBinding {
   public final ImageView image1;
   public final ImageView image2;
   public final RelativeLayout container;
   public final LottieAnimationView animation;
   public final RecyclerView list;

   public FeedItemBinding(RelativeLayout root, ImageView image1, ImageView image2, RelativeLayout container, LottieAnimationView animation, RecyclerView list) {
      this.image1 = image1;
      this.image2 = image2;
      this.container = container;
      this.animation = animation;
      this.list = list;
   }
}
