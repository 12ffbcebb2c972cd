package dialogs;

import android.app.Dialog;
import android.content.Context;

/** A dialog that its close button closes. */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }

    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }
}
