/*
 * Shows one service of an order per list row: its name, its amount after a yuan sign, and its
 * settlement price between a label and a yuan unit.
 */
package app.adapter;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.OrderList;

import app.viewholder.CommonViewHolder;
import app.viewholder.RecyclerAdapter;

/**
 * The services of one order (Server/GetOrderDetail rows): name, price and settlement price.
 */
public final class OrderServiceAdapter extends RecyclerAdapter<OrderList, CommonViewHolder> {

    public OrderServiceAdapter() {
        super(R.layout.item_order_service);
    }

    @Override
    protected void convert(CommonViewHolder helper, OrderList item) {
        // The setText calls chain because each returns the holder, and both prices are
        // concatenated as they are, with no rounding or number formatting.
        helper.setText(R.id.item_service_name, item.getServiceName())
                .setText(R.id.item_service_price, "￥" + item.getAmount())
                .setText(R.id.item_service_settle, "结算价:" + item.getSettlePrice() + "元");
    }
}
