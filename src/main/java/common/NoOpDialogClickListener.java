/*
 * Stateless dialog click listener that ignores every click; INSTANCE is one shared object for any
 * place needing one.
 */
package common;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Intentionally does nothing.
    }

}
