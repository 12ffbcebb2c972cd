/*
 * Holds the icon, the content container, the animation view and the list of one layout for direct
 * access; the constructor accepts the root view but does not keep it.
 */
package app.ui.views;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class ImageListBinding {
   public final ImageView icon;
   public final RelativeLayout content;
   public final LottieAnimationView animation;
   public final RecyclerView list;

   public ImageListBinding(RelativeLayout root, ImageView icon, RelativeLayout content, LottieAnimationView animation, RecyclerView list) {
      this.icon = icon;
      this.content = content;
      this.animation = animation;
      this.list = list;
   }
}
