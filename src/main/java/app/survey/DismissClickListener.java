/*
 * A click handler that closes the held dialog and then runs an optional callback.
 */
package app.survey;

import android.app.AlertDialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final androidx.appcompat.widget.DialogHolder dialogHolder;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public DismissClickListener(androidx.appcompat.widget.DialogHolder dialogHolder, kotlin.jvm.functions.Function0 onDismiss) {
        this.dialogHolder = dialogHolder;
        this.onDismiss = onDismiss;
    }

    @Override
    public void onClick(View view) {
        // The held dialog must be an AlertDialog, or this cast throws ClassCastException.
        AlertDialog dialog = (AlertDialog) this.dialogHolder.dialog;
        dialog.dismiss();
        // A null onDismiss is allowed; the dialog is still dismissed first.
        if (this.onDismiss != null) {
            this.onDismiss.invoke();
        }
    }
}
