package app.plate.capture;

import android.content.DialogInterface;

import com.misara.cyzl.ACarWashSJ.kernal.plateid.MemoryResultActivity;

public final class ResultRetryDialogListener implements DialogInterface.OnClickListener {

    public final MemoryResultActivity activity;

    public ResultRetryDialogListener(MemoryResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only the value 1 selects the partner (Ping An) order; any other value submits a normal one. The dialog is
        // dismissed afterwards.
        if (MemoryResultActivity.getIsPinAn(this.activity) == 1) {
            MemoryResultActivity.submitPinAnOrder(this.activity);
        } else {
            MemoryResultActivity.submitOrder(this.activity);
        }
        dialog.dismiss();
    }
}
