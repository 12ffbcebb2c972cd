/*
 * Holds the views of a layout with an icon, an animation, a list and two text views, with type
 * recording which constructor built it.
 */
package app.ui.views;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class ContentLayoutBinding {
   public final int type;
   public final RelativeLayout header;
   public final ImageView icon;
   public final RelativeLayout container;
   public final LottieAnimationView animation;
   public final RecyclerView list;
   public final TextView title;
   public final TextView subtitle;

   /**
    * The caller supplies type here; the other constructor fixes it at 2.
    */
   public ContentLayoutBinding(RelativeLayout header, ImageView icon, RelativeLayout container, LottieAnimationView animation, RecyclerView list, TextView title, TextView subtitle, int type) {
      this.type = type;
      this.header = header;
      this.icon = icon;
      this.container = container;
      this.animation = animation;
      this.list = list;
      this.title = title;
      this.subtitle = subtitle;
   }

   /**
    * Fixes type at 2 and stores the two buttons in the TextView fields title and subtitle, which
    * compiles because AppCompatButton is a TextView.
    */
   public ContentLayoutBinding(RelativeLayout header, AppCompatButton title, ImageView icon, AppCompatButton subtitle, RelativeLayout container, LottieAnimationView animation, RecyclerView list) {
      this.type = 2;
      this.header = header;
      this.title = title;
      this.icon = icon;
      this.subtitle = subtitle;
      this.container = container;
      this.animation = animation;
      this.list = list;
   }

   public final RelativeLayout getRoot() {
      // Every case returns header, so getRoot gives the same view for type 0, 1, 2 or any other
      // value.
      switch(this.type) {
      case 0:
         return this.header;
      case 1:
         return this.header;
      default:
         return this.header;
      }
   }
}
