/*
 * Popup for choosing a date range: two tappable rows, each showing a date, plus a confirm button.
 * The constructor inflates the layout, looks up the five views and fills both rows with the
 * current time as formatted by AppUtils. Callers then attach Kotlin lambdas to the rows and the
 * button through the set...Click methods, which wrap each lambda in a FunctionClickListener. After
 * a date is picked, callers update the row labels with setFirstText and setSecondText.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;

import org.jetbrains.annotations.NotNull;

import app.util3.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DateTimePopup extends PopupWindow {
    /**
     * These views are looked up once in the constructor. Any of them is null if the layout lacks
     * its id, and the matching setter then does nothing.
     */
    public ConstraintLayout firstLayout;
    public ConstraintLayout secondLayout;
    public TextView firstText;
    public TextView secondText;
    public Button confirmButton;

    /**
     * This replaces any earlier listener on the start row; the lambda receives the clicked row
     * view.
     */
    public final void setFirstLayoutClick(@NotNull Function1<? super View, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "l");
        ConstraintLayout constraintLayout = this.firstLayout;
        if (constraintLayout != null) {
            constraintLayout.setOnClickListener(new FunctionClickListener(callback));
        }
    }

    public final void setSecondLayoutClick(@NotNull Function1<? super View, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "l");
        ConstraintLayout constraintLayout = this.secondLayout;
        if (constraintLayout != null) {
            constraintLayout.setOnClickListener(new FunctionClickListener(callback));
        }
    }

    public final void setConfirmClick(@NotNull Function1<? super View, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "l");
        Button button = this.confirmButton;
        if (button != null) {
            button.setOnClickListener(new FunctionClickListener(callback));
        }
    }

    public final void setFirstText(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "str");
        TextView textView = this.firstText;
        if (textView != null) {
            textView.setText(str);
        }
    }

    public final void setSecondText(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "str");
        TextView textView = this.secondText;
        if (textView != null) {
            textView.setText(str);
        }
    }

    public DateTimePopup(@NotNull Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        setContentView(View.inflate(context, R.layout.popup_date_range, null));
        // The width is the screen width less 50 dp, as converted by AppUtils.dp2px, which leaves a
        // margin beside the popup.
        setWidth(AppUtils.getScreenWidth(context) - AppUtils.dp2px(context, 50.0f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, together with a non-null background drawable, let a tap
        // outside the popup or the Back key dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        this.confirmButton = (Button) getContentView().findViewById(R.id.date_popup_confirm);
        this.firstLayout = (ConstraintLayout) getContentView().findViewById(R.id.date_popup_start_row);
        this.secondLayout = (ConstraintLayout) getContentView().findViewById(R.id.date_popup_end_row);
        this.firstText = (TextView) getContentView().findViewById(R.id.date_popup_start_text);
        this.secondText = (TextView) getContentView().findViewById(R.id.date_popup_end_text);
        // The time is formatted once, so both rows start with the same text until a caller changes
        // them.
        String timeStr = AppUtils.INSTANCE.formatDate(System.currentTimeMillis());
        TextView startText = this.firstText;
        if (startText != null) {
            startText.setText(timeStr);
        }
        TextView endText = this.secondText;
        if (endText != null) {
            endText.setText(timeStr);
        }
    }

}
