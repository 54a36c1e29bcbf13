package app.order.book;

import android.app.DatePickerDialog;
import android.view.View;

import annotations.meta.d_2;
import app.util2.pa_2;
import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;

import wd.l_2;
import xd.I_2;
import xd.J_2;

public final class ShowStartDatePickerAction extends J_2 implements l_2 {
    public final BookListActivity activity;

    public ShowStartDatePickerAction(BookListActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void showStartDatePicker(@d_2 View it) {
        I_2.f(it, "it");
        // The flag must be set before the shared dialog is shown, because DatePickerListener reads
        // it to route the picked date to the begin time.
        BookListActivity.setBeginFlag(this.activity, true);
        DatePickerDialog dialog = BookListActivity.getDatePickDialog(this.activity);
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public Object b(Object o) {
        // The argument must be a View, or the cast throws.
        this.showStartDatePicker((View) o);
        return pa_2.a;
    }
}
