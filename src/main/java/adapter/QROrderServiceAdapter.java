/*
 * Binds each ServiceList of a QR order to one item_qrorder_service row, showing its service name
 * and its price after a yuan sign.
 */
package adapter;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.ServiceList;

import app.viewholder.CommonViewHolder;
import app.viewholder.RecyclerAdapter;

/**
 * The services of a customer's QR order, between the shop header and the totals footer.
 */
public final class QROrderServiceAdapter extends RecyclerAdapter<ServiceList, CommonViewHolder> {

    public QROrderServiceAdapter() {
        super(R.layout.item_qrorder_service);
    }

    @Override
    protected void convert(CommonViewHolder helper, ServiceList item) {
        // The price is joined by string concatenation with no formatting, so its own string form
        // follows the sign.
        helper.setText(R.id.item_qrorder_service_name, item.getServiceName())
                .setText(R.id.item_qrorder_service_price, "￥" + item.getPrice());
    }
}
