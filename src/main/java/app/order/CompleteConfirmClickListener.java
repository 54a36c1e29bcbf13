/*
 * Handles the positive button of the completion dialog. It closes the dialog and sends an
 * order-status update for the order in the tapped row. The outcome goes to the submit-start,
 * success, error and finish handlers in this package, and each of them reaches the activity
 * through owner.
 */
package app.order;

import android.content.DialogInterface;

import com.misara.cyzl.ACarWashSJ.model.OrderList;
import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;

import java.util.HashMap;

import app.http.ApiService;
import app.http.RequestBodyFactory;
import app.http.ResultMapper;
import app.http.SchedulerTransformer;
import app.http.SjServiceFactory;
import okhttp3.RequestBody;

public final class CompleteConfirmClickListener implements DialogInterface.OnClickListener {

    public final CompleteOrderItemListener owner;
    public final int position;

    public CompleteConfirmClickListener(CompleteOrderItemListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }


    @Override
    public final void onClick(DialogInterface it, int which) {
        it.dismiss();
        // The position was captured when the dialog was built but is looked up in the adapter's
        // data now, so it must still index that list.
        String orderNo = ((OrderList) MyOrderActivity.getAdapter(owner.activity).getData().get(position)).getOrderNo();
        HashMap<String, Object> orderValues = new HashMap<>();
        orderValues.put("OderNo", orderNo);
        RequestBody body = RequestBodyFactory.buildJsonBody(orderValues);
        SjServiceFactory.createService(ApiService.class)
                .updateOrderStatus(body)
                .map(new ResultMapper())
                .compose(new SchedulerTransformer())
                .doOnSubscribe(new SubmitStartConsumer(this))
                .subscribe(new EditSuccessConsumer(this), new EditErrorConsumer(this),
                        new EditFinishAction(this));
    }
}
