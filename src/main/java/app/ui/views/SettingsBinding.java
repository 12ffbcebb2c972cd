/*
 * Holds the views of either of two layouts in shared, loosely typed fields, with type recording
 * which layout it is. The first constructor (type 0) fills them from a form with text inputs, a
 * PIN entry, a button and a message view. The second (type 1) reuses the same fields for a card,
 * images, an animation and a list. Code reading primaryField, pinView or messageView must check
 * type before casting, since each holds a different class in each layout.
 */
package app.ui.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.textfield.TextInputEditText;

public final class SettingsBinding {
   public final int type;
   public final RelativeLayout root;
   public final View primaryField;
   public final View secondaryField;
   public final AppCompatButton button;
   public final View extraField;
   public final ViewGroup contentGroup;
   public final View detailView;
   public final View pinView;
   public final View messageView;
   public final LinearLayout footer;

   public SettingsBinding(RelativeLayout root, TextInputEditText primaryField, TextInputEditText secondaryField, LinearLayout footer, LinearLayout contentGroup, LinearLayout detailView, TextInputEditText extraField, PinEntryEditText pinView, AppCompatButton button, TextView messageView) {
      this.type = 0;
      this.root = root;
      this.primaryField = primaryField;
      this.secondaryField = secondaryField;
      this.footer = footer;
      this.contentGroup = contentGroup;
      this.detailView = detailView;
      this.extraField = extraField;
      this.pinView = pinView;
      this.button = button;
      this.messageView = messageView;
   }

   /**
    * In this layout primaryField holds a CardView, detailView a LottieAnimationView and
    * messageView a RecyclerView, so the field names do not describe their contents.
    */
   public SettingsBinding(RelativeLayout root, CardView card, ImageView image, AppCompatButton button, ImageView icon, RelativeLayout header, LottieAnimationView animation, RelativeLayout container, RecyclerView list, LinearLayout footer) {
      this.type = 1;
      this.root = root;
      this.primaryField = card;
      this.secondaryField = image;
      this.button = button;
      this.extraField = icon;
      this.contentGroup = header;
      this.detailView = animation;
      this.pinView = container;
      this.messageView = list;
      this.footer = footer;
   }
}
