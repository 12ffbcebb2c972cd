/*
 * Holds the pop-up text container and the two buttons of a dialog layout; the root given to the
 * constructor is not kept.
 */
package app.ui.views;

import android.widget.Button;
import android.widget.RelativeLayout;

public final class DialogButtonsBinding {
   public final RelativeLayout popUpText;
   public final Button positiveButton;
   public final Button button;

   public DialogButtonsBinding(RelativeLayout root, RelativeLayout popUpText, Button positiveButton, Button button) {
      this.popUpText = popUpText;
      this.positiveButton = positiveButton;
      this.button = button;
   }
}
