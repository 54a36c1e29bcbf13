/*
 * Click handler that dismisses the InputDialog it holds without invoking that dialog's callback,
 * so nothing typed is passed on.
 */
package app.dialog;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final InputDialog dialog;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

    public CancelClickListener(InputDialog dialog) {
        this.dialog = dialog;
    }
}
