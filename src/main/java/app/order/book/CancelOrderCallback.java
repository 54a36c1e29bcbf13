/*
 * Callback attached to the cancel dialog for one booking row. When it is invoked with the entered
 * text, it shows a loading dialog and asks the presenter to set that row's order to status 3, with
 * the text as the remark.
 */
package app.order.book;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import com.misara.cyzl.ACarWashSJ.model.BookInfo;
import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelOrderCallback extends Lambda implements Function1 {
    public final BookItemChildClickListener owner;
    public final int position;

    public CancelOrderCallback(BookItemChildClickListener owner, int position) {
        super(1);
        this.owner = owner;
        this.position = position;
    }

    public final void cancelOrder(@NotNull String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.owner.activity.showLoadingDialog("正在取消...");
        BookListPresenter presenter = BookListActivity.getPresenter(
                this.owner.activity);
        List<BookInfo> list = BookListActivity.getAdapter(
                this.owner.activity).getData();
        // The order number is looked up only now, from the adapter at the stored position, so the
        // list must not have shifted since the dialog opened.
        String orderNo = list.get(position).getOrderNo();
        // 订单取消
        presenter.updateOrderStatus(orderNo, 3, it);
    }

    @Override
    public Object invoke(Object o) {
        this.cancelOrder((String) o);
        return Unit.INSTANCE;
    }
}
