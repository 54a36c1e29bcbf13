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
        // Only the value 1 selects confirmPinAn; any other value confirms normally. The dialog is
        // dismissed afterwards.
        if (MemoryResultActivity.getIsPinAn(this.activity) == 1) {
            MemoryResultActivity.confirmPinAn(this.activity);
        } else {
            MemoryResultActivity.confirmNormal(this.activity);
        }
        dialog.dismiss();
    }
}
