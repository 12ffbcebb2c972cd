package dialogs;

import android.content.Context;

/** A BaseDialog that cannot be cancelled by tapping outside it. */
public class ExtendedDialog extends BaseDialog {
    public ExtendedDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }
}
