/*
 * Handles a click on a child view in a SaleActivity list row. It reads that row's SaleList item,
 * stores its service ID on the activity, then passes the item's status to handleSaleStatus.
 */
package app.sale.handlers;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.model.SaleList;
import com.misara.cyzl.ACarWashSJ.module.sale.SaleActivity;
import app.viewholder.CommonViewHolder;
import app.viewholder.RecyclerAdapter;

public final class SaleItemChildClickListener implements RecyclerAdapter.OnItemChildClickListener {

    public final SaleActivity activity;

    @Override
    public final void onItemChildClick(RecyclerAdapter<Object, CommonViewHolder> adapter, View view, int position) {
        // The item at position is read from the activity's adapter, not from the adapter argument.
        // It is cast to SaleList, so a row of any other type throws.
        int status = ((SaleList) SaleActivity.getAdapter(this.activity).getData().get(position)).getStatus();
        // Set before handleSaleStatus is called.
        SaleActivity.setServiceID(this.activity, ((SaleList) SaleActivity.getAdapter(this.activity).getData().get(position)).getServiceID());
        SaleActivity.handleSaleStatus(this.activity, status);
    }

    public SaleItemChildClickListener(SaleActivity saleActivity) {
        this.activity = saleActivity;
    }
}
