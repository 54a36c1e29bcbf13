/*
 * Dismisses whichever dialog was clicked and keeps no state of its own.
 */
package app.center.listeners;

import android.content.DialogInterface;

/**
 * The DismissClickListener
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    /**
     * A single shared instance is enough because the listener has no fields.
     */
    public static final DismissClickListener instance;

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    static {
        instance = new DismissClickListener();
    }
}
