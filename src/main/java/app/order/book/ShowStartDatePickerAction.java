/*
 * Handles a request to pick the begin date: it sets the activity's begin flag and opens the shared
 * date dialog, so DatePickerListener stores the chosen date as the begin time and puts it in the
 * popup's first field.
 */
package app.order.book;

import android.app.DatePickerDialog;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowStartDatePickerAction extends Lambda implements Function1 {
    public final BookListActivity activity;

    public ShowStartDatePickerAction(BookListActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void showStartDatePicker(@NotNull View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        BookListActivity.setBeginFlag(this.activity, true);
        DatePickerDialog dialog = BookListActivity.getDatePickDialog(this.activity);
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public Object invoke(Object o) {
        // invoke is the Function1 entry point and casts its argument to View, so any other
        // argument type throws ClassCastException.
        this.showStartDatePicker((View) o);
        return Unit.INSTANCE;
    }
}
