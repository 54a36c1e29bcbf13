/*
 * Keeps at most one loading dialog in a static field and shows it over an activity, with an
 * optional message and a cancelable flag. dismissLoading closes that dialog and clears the field.
 */
package app.dialog;

import com.misara.cyzl.ACarWashSJ.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.util3.StringUtils;

public class LoadingUtil {

    /**
     * Holds the dialog, and through it the owner activity, until dismissLoading clears it.
     */
    public static Dialog dialog;

    public static void showLoading(Activity context, String message) {
        showLoading(context, true, message);
    }

    @SuppressLint("InflateParams")
    public static void showLoading(Activity context, boolean cancelable, String message) {
        // While a dialog is showing, further calls are ignored, including a new message; one left
        // by a screen that has finished is replaced.
        if (dialog != null && dialog.isShowing() && !dialog.getOwnerActivity().isFinishing()) {
            return;
        }
        dialog = new Dialog(context, R.style.SimpleLoadingDialog);
        dialog.setOwnerActivity(context);
        View v = context.getLayoutInflater().inflate(R.layout.dialog_loading, null);
        TextView messageView = (TextView) v.findViewById(R.id.loading_message);
        // A blank message keeps whatever text the layout defines.
        if (!StringUtils.isBlank(message)) {
            messageView.setText(message);
        }
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);
        // Back cancels the dialog only when cancelable is true; outside taps never do.
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so the next showLoading
        // always builds a fresh dialog.
        dialog = null;
    }
}
