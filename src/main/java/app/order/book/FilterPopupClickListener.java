/*
 * Shows the date filter popup as a dropdown under the filter bar when clicked, offset 25 dp right
 * (converted to pixels) and 10 pixels down; nothing happens while the activity has no popup.
 */
package app.order.book;

import android.view.View;
import android.widget.PopupWindow;

import app.util3.AppUtils;
import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;

public final class FilterPopupClickListener implements View.OnClickListener {
    public final BookListActivity activity;

    public FilterPopupClickListener(BookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PopupWindow popup = BookListActivity.getDatePickPop(this.activity);
        if (popup != null) {
            popup.showAsDropDown(activity.findCachedView(R.id.layout_filter),
                    AppUtils.dp2px(activity, 25f), 10);
        }
    }
}
