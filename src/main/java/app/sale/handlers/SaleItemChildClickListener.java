package app.sale.handlers;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.model.SaleList;
import com.misara.cyzl.ACarWashSJ.module.sale.SaleActivity;

public final class SaleItemChildClickListener implements V.l_2.b_2 {

    public final SaleActivity activity;

    @Override
    public final void a(V.l_2<Object, V.p_2> baseQuickAdapter, View view, int i) {
        // The service ID is stored on the activity before handleSaleStatus runs, so the status
        // handler sees this row's service.
        int status = ((SaleList) SaleActivity.getAdapter(this.activity).c().get(i)).getStatus();
        SaleActivity.setServiceID(this.activity, ((SaleList) SaleActivity.getAdapter(this.activity).c().get(i)).getServiceID());
        SaleActivity.handleSaleStatus(this.activity, status);
    }

    public SaleItemChildClickListener(SaleActivity saleActivity) {
        this.activity = saleActivity;
    }
}
