/*
 * Holds the two images, the text view and the button of a card layout for direct access; the
 * ConstraintLayout root given to the constructor is not stored.
 */
package app.ui.views;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardBinding {
   public final ImageView background;
   public final AppCompatButton button;
   public final TextView text;
   public final ImageView image;

   public CardBinding(ConstraintLayout root, ImageView image, ImageView background, TextView text, AppCompatButton button) {
      this.image = image;
      this.background = background;
      this.text = text;
      this.button = button;
   }
}
