/*
 * Key listener for the consumption screen's dialogs that closes the dialog on Back.
 */
package listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.misara.cyzl.ACarWashSJ.module.scan.ServiceItemConsumeActivity;

/**
 * Back on a dialog of the consumption screen closes the dialog.
 */
public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    public final ServiceItemConsumeActivity activity;

    public DialogBackKeyListener(ServiceItemConsumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key release is acted on and consumed with true; the press returns false and
        // goes on to the dialog's own handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
