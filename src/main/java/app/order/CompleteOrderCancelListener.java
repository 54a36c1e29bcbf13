/*
 * Dialog button listener that only dismisses the dialog it was clicked in; because it has no
 * fields, one shared instance can serve any number of dialogs.
 */
package app.order;

import android.content.DialogInterface;

public final class CompleteOrderCancelListener implements DialogInterface.OnClickListener {

    /**
     * One shared instance; it holds no state, so it can be reused by any dialog.
     */
    public static final CompleteOrderCancelListener dismissListener = new CompleteOrderCancelListener();


    @Override
    public final void onClick(DialogInterface it, int which) {
        it.dismiss();
    }
}
