package app.order.book;

import annotations.meta.d_2;
import app.util2.pa_2;
import com.misara.cyzl.ACarWashSJ.model.BookInfo;
import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;

import java.util.List;

import wd.l_2;
import xd.I_2;
import xd.J_2;

public final class CancelOrderCallback extends J_2 implements l_2 {
    public final BookItemChildClickListener presenterHolder;
    public final int position;

    public CancelOrderCallback(BookItemChildClickListener presenterHolder, int position) {
        super(1);
        this.presenterHolder = presenterHolder;
        this.position = position;
    }

    /**
     * Receives the reason typed into the cancel dialog, which is sent as the remark with status 3.
     */
    public final void cancelOrder(@d_2 String it) {
        I_2.f(it, "it");
        // The loading dialog is shown before the request starts.
        this.presenterHolder.activity.showLoadingDialog("正在取消...");
        BookListPresenter presenter = BookListActivity.getPresenter(
                this.presenterHolder.activity);
        List<BookInfo> list = BookListActivity.getAdapter(
                this.presenterHolder.activity).c();
        // Position was captured when the row's cancel button was tapped. The order is looked up in
        // the adapter's list as it stands now.
        String orderNo = list.get(position).getOrderNo();
        // 订单取消
        presenter.updateOrderStatus(orderNo, 3, it);
    }

    @Override
    public Object b(Object o) {
        this.cancelOrder((String) o);
        return pa_2.a;
    }
}
