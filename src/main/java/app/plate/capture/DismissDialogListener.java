/*
 * Stateless dialog button handler that only dismisses its dialog, so the shared INSTANCE can serve
 * any number of dialogs.
 */
package app.plate.capture;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
