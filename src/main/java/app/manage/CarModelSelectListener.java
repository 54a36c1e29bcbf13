/*
 * Handles a pick in the car model dialog: the chosen index becomes the activity's type, the
 * matching name fills the car model text view, and the dialog then closes.
 */
package app.manage;

import android.content.DialogInterface;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.manage.AddServiceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CarModelSelectListener implements DialogInterface.OnClickListener {
    public final CarModelDialogClickListener carModelListener;
    public final String[] carModelNames;

    public CarModelSelectListener(CarModelDialogClickListener carModelListener, String[] carModelNames) {
        this.carModelListener = carModelListener;
        this.carModelNames = carModelNames;
    }

    @Override
    public final void onClick(DialogInterface it, int which) {
        // The index is stored as it is, so positions 0 to 3 map straight to the type;
        // ServiceDetailsConsumer uses the same order when it fills the form.
        AddServiceActivity.setType(carModelListener.activity, which);
        TextView mChooseCar = (TextView) carModelListener.activity.findCachedView(R.id.mChooseCar);
        Intrinsics.checkExpressionValueIsNotNull(mChooseCar, "mChooseCar");
        mChooseCar.setText(carModelNames[which]);
        it.dismiss();
    }
}
