/*
 * Click handler that dismisses the ConfirmMessageDialog it holds; that dialog attaches it to its
 * dismiss view in onCreate.
 */
package app.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ConfirmMessageDialog dialog;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

    public DismissClickListener(ConfirmMessageDialog dialog) {
        this.dialog = dialog;
    }
}
