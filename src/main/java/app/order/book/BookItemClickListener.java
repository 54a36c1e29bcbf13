/*
 * Opens the booking details screen when a whole row of the list is tapped, passing that row's
 * order number as the "book_order_no" extra.
 */
package app.order.book;

import android.content.Intent;
import android.view.View;

import app.viewholder.RecyclerAdapter;
import app.viewholder.CommonViewHolder;
import com.misara.cyzl.ACarWashSJ.model.BookInfo;
import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;
import com.misara.cyzl.ACarWashSJ.module.order.book.details.BookDetailsActivity;

import java.util.List;

public final class BookItemClickListener implements RecyclerAdapter.OnItemClickListener {
    public final BookListActivity activity;

    public BookItemClickListener(BookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(RecyclerAdapter<Object, CommonViewHolder> adapter, View view, int position) {
        List<BookInfo> list = BookListActivity.getAdapter(activity).getData();
        // Position indexes the adapter's current data list, so a position past its end makes
        // List.get throw.
        String orderNo = list.get(position).getOrderNo();
        // 点击后，跳转到订单详情页面
        Intent intent = new Intent();
        intent.setClass(activity, BookDetailsActivity.class);
        intent.putExtra("book_order_no", orderNo);
        activity.startActivity(intent);
    }
}
