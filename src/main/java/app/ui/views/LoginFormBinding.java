/*
 * Holds the views of a form with email and password fields, a button, an icon and several text
 * views, so code can read the two EditTexts and wire the button directly. The ConstraintLayout
 * root passed to the constructor is not stored.
 */
package app.ui.views;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LoginFormBinding {
   public final ImageView icon;
   public final TextView heading;
   public final AppCompatButton button;
   public final EditText email;
   public final TextView text;
   public final RelativeLayout content;
   public final TextView label;
   public final EditText password;

   public LoginFormBinding(ConstraintLayout root, ImageView icon, TextView heading, AppCompatButton button, EditText email, TextView text, RelativeLayout content, TextView label, EditText password) {
      this.icon = icon;
      this.heading = heading;
      this.button = button;
      this.email = email;
      this.text = text;
      this.content = content;
      this.label = label;
      this.password = password;
   }
}
