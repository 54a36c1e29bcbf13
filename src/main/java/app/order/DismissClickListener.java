/*
 * Provides one shared dialog click listener that dismisses whichever dialog reports the click,
 * whatever the button.
 */
package app.order;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
