/*
 * Routes a successful ticket check on CheckResultActivity by the entity's type. Types 0 and 2 show
 * the ticket result in place. Type 1 opens OrderResultActivity with an order built from the data
 * info. Any other type does nothing.
 */
package app.ticket.callback;

import android.content.Intent;

import com.misara.cyzl.ACarWashSJ.model.CheckTicketEntity;
import com.misara.cyzl.ACarWashSJ.model.DataInfo;
import com.misara.cyzl.ACarWashSJ.model.OrderResultEntity;
import com.misara.cyzl.ACarWashSJ.module.ticket.CheckResultActivity;
import com.misara.cyzl.ACarWashSJ.module.ticket.OrderResultActivity;

import io.reactivex.functions.Consumer;

public final class CheckTicketTypeConsumer implements Consumer<CheckTicketEntity> {
    public final CheckResultActivity activity;

    @Override
    public final void accept(CheckTicketEntity checkTicketEntity) {
        int type = checkTicketEntity.getType();
        // Type 0 falls through to the last line and shows the result without marking it
        // recognized; only type 2 sets that flag.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    return;
                }
                this.activity.setRecognized(true);
                this.activity.showTicketResult(checkTicketEntity.getDataInfo());
                return;
            }
            Intent intent = new Intent(this.activity, OrderResultActivity.class);
            DataInfo dataInfo = checkTicketEntity.getDataInfo();
            // The order is stored on the activity first and then read back for the extra, so the
            // activity keeps it as well as passing it on; unlike OrderResultFinishConsumer, this
            // path does not finish the activity.
            this.activity.setOrderResult(new OrderResultEntity(dataInfo.getOrderNo(), dataInfo.getCreateDate(), dataInfo.getCusID(), dataInfo.getPayAmount(), dataInfo.getCusPayAmount(), dataInfo.getServiceDate(), dataInfo.getServiceName(), dataInfo.getSettlePrice(), dataInfo.getDiscountPrice(), dataInfo.getTicketType(), dataInfo.getTicketNo(), dataInfo.getTicketTypeName()));
            intent.putExtra("order_result", this.activity.getOrderResult());
            this.activity.startActivity(intent);
            return;
        }
        this.activity.showTicketResult(checkTicketEntity.getDataInfo());
    }

    public CheckTicketTypeConsumer(CheckResultActivity checkResultActivity) {
        this.activity = checkResultActivity;
    }
}
