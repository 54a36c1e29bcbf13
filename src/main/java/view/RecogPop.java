/*
 * Popup for typing a plate by hand. The caller supplies a Function1 through setPlateIn, which
 * receives the entered text. Both buttons dismiss the popup.
 */
package view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.misara.cyzl.ACarWashSJ.R;

import kotlin.jvm.functions.Function1;

/**
 * 手动输入车牌: a popup over the recognition result where the merchant types the plate; 确定 hands it to the
 * plate callback (setPlateIn), 取消 closes the popup.
 */
public final class RecogPop extends PopupWindow {
    public final Activity activity;
    public final EditText plateInput;
    public Function1 plateIn;

    public RecogPop(Activity activity, Boolean focusable) {
        // The layout is inflated with no parent, and the popup spans the full width at its
        // content's height. focusable is unboxed here, so null throws.
        super(LayoutInflater.from(activity).inflate(R.layout.pop_recog_plate, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        this.activity = activity;
        View content = getContentView();
        this.plateInput = content.findViewById(R.id.mPlateInput);
        content.findViewById(R.id.mPlateConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the callback runs, and with no callback set,
                // confirm only closes it. The text is trimmed, so "  ABC 123 " arrives as "ABC
                // 123".
                dismiss();
                if (plateIn != null) {
                    plateIn.invoke(plateInput.getText().toString().trim());
                }
            }
        });
        content.findViewById(R.id.mPlateCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setPlateIn(Function1 plateIn) {
        this.plateIn = plateIn;
    }
}
