package app.order;

import android.content.DialogInterface;

public final class DismissClickListener2 implements DialogInterface.OnClickListener {

    /**
     * One shared instance; it holds no state, so it can be reused by any dialog.
     */
    public static final DismissClickListener2 dismissListener = new DismissClickListener2();


    @Override
    public final void onClick(DialogInterface it, int which) {
        it.dismiss();
    }
}
