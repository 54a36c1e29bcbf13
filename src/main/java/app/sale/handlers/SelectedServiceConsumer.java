/*
 * Fills the AddSaleActivity form from a SaleItemEvent. It stores the service ID on the activity,
 * then writes the service name, settle price, market price, category and a car type label into
 * cached text views. The IDs it reads match the fields ServiceItemClickListener puts into the
 * event it posts.
 */
package app.sale.handlers;

import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.sale.AddSaleActivity;

import app.model.SaleItemEvent;
import io.reactivex.functions.Consumer;

public final class SelectedServiceConsumer implements Consumer<SaleItemEvent> {

    public final AddSaleActivity activity;

    @Override
    public final void accept(SaleItemEvent saleItemEvent) {
        // The switch assigns this on every branch, including default, so it is always set before
        // it is used.
        String carTypeName;
        AddSaleActivity.setServiceID(this.activity, saleItemEvent.getServiceId());
        TextView serviceView = (TextView) this.activity.findCachedView(R.id.mChooseService);
        serviceView.setText(saleItemEvent.getServiceName());
        // car model code to display name
        switch (saleItemEvent.getCarType()) {
            case 0:
                carTypeName = "\u5168\u8f66\u578b";
                break;
            case 1:
                carTypeName = "\u5c0f\u8f7f\u8f66";
                break;
            case 2:
                carTypeName = "SUV";
                break;
            case 3:
                carTypeName = "\u5546\u52a1\u8f66";
                break;
            default:
                carTypeName = "";
                break;
        }
        TextView settleView = (TextView) this.activity.findCachedView(R.id.settle);
        // Both prices get the same fixed prefix, followed by the default string form of whatever
        // the getter returns.
        settleView.setText("\uffe5" + saleItemEvent.getSettlePrice());
        TextView marketView = (TextView) this.activity.findCachedView(R.id.market);
        marketView.setText("\uffe5" + saleItemEvent.getMarketPrice());
        TextView categoryView = (TextView) this.activity.findCachedView(R.id.category);
        categoryView.setText(saleItemEvent.getCategory());
        TextView carTypeView = (TextView) this.activity.findCachedView(R.id.carType);
        carTypeView.setText(carTypeName);
    }

    public SelectedServiceConsumer(AddSaleActivity addSaleActivity) {
        this.activity = addSaleActivity;
    }
}
