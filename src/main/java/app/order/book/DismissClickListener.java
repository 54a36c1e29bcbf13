/*
 * Shared, stateless dialog button handler that only dismisses the dialog whose button was clicked;
 * reuse INSTANCE rather than creating new copies.
 */
package app.order.book;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
