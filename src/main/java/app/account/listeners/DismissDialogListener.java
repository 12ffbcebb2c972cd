/*
 * Stateless; the shared INSTANCE can serve every dialog, dismissing whichever dialog's button was
 * clicked.
 */
package app.account.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
