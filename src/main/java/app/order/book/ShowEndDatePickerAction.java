/*
 * Handles a request to pick the end date: it clears the activity's begin flag and shows the shared
 * date dialog, so DatePickerListener stores the chosen date as the end time.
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

public final class ShowEndDatePickerAction extends Lambda implements Function1 {
    public final BookListActivity activity;

    public ShowEndDatePickerAction(BookListActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void showEndDatePicker(@NotNull View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The flag must be set before the dialog is shown, because one dialog serves both bounds
        // and only this flag tells them apart.
        BookListActivity.setBeginFlag(this.activity, false);
        DatePickerDialog dialog = BookListActivity.getDatePickDialog(this.activity);
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public Object invoke(Object o) {
        this.showEndDatePicker((View) o);
        return Unit.INSTANCE;
    }
}
