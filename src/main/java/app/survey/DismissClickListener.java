package app.survey;

import android.app.AlertDialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final androidx.appcompat.widget.l_2 dialogHolder;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public DismissClickListener(androidx.appcompat.widget.l_2 dialogHolder, kotlin.jvm.functions.Function0 onDismiss) {
        this.dialogHolder = dialogHolder;
        this.onDismiss = onDismiss;
    }

    @Override
    public void onClick(View view) {
        AlertDialog dialog = (AlertDialog) this.dialogHolder.e_4;
        dialog.dismiss();
        if (this.onDismiss != null) {
            this.onDismiss.invoke();
        }
    }
}
