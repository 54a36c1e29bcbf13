/*
 * Shared, stateless dialog listener that closes the dialog on any button, ignoring which one.
 */
package app.manage;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
