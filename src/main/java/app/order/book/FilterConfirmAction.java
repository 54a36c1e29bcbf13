/*
 * Runs when the date filter is confirmed. An empty begin or end time defaults to today's formatted
 * date. If the activity judges the range valid, the list reloads for that range, the popup closes
 * and the range label updates; otherwise a toast asks the user to choose again.
 */
package app.order.book;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import app.util3.AppLogger;
import app.util3.AppUtils;
import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterConfirmAction extends Lambda implements Function1 {
    public final BookListActivity activity;

    public FilterConfirmAction(BookListActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onConfirm(@NotNull View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Defaults are filled before the validity check, so isTimeValid always compares two set
        // values. Picking only a begin date therefore gives a range from that date to today.
        if (TextUtils.isEmpty(BookListActivity.getEndTime(this.activity))) {
            BookListActivity.setEndTime(
                    this.activity, AppUtils.INSTANCE.formatDate(System.currentTimeMillis()));
        }
        if (TextUtils.isEmpty(BookListActivity.getBegTime(this.activity))) {
            BookListActivity.setBegTime(
                    this.activity, AppUtils.INSTANCE.formatDate(System.currentTimeMillis()));
        }
        AppLogger.logDebug(
                this.activity, "开始时间是否小于结束时间" + BookListActivity.isTimeValid(this.activity));
        // The reload passes pullDown as false, because this is a filter change and not a
        // pull-to-refresh.
        if (BookListActivity.isTimeValid(this.activity)) {
            // 重新获取
            BookListActivity.getPresenter(this.activity)
                    .loadBookList(false, BookListActivity.getBegTime(this.activity),
                            BookListActivity.getEndTime(this.activity));

            PopupWindow pop = BookListActivity.getDatePickPop(this.activity);
            if (pop != null) {
                pop.dismiss();
            }

            TextView mPickDate = (TextView) this.activity.findCachedView(R.id.mPickDate);
            Intrinsics.checkExpressionValueIsNotNull(mPickDate, "mPickDate");
            // The label shows the bounds actually used, including any defaults filled in above.
            mPickDate.setText(BookListActivity.getBegTime(this.activity)
                    + "到" + BookListActivity.getEndTime(this.activity));
        } else {
            AppLogger.showToast(this.activity, "开始时间不能大于结束时间，请重新选择");
        }
    }

    @Override
    public Object invoke(Object o) {
        this.onConfirm((View) o);
        return Unit.INSTANCE;
    }
}
