/*
 * Sends an order-status update for the order shown in MyOrderDetailActivity on each click,
 * building a one-entry JSON body from the activity's order number. The Rx callbacks get this
 * listener, not the activity, and reach the activity through its field.
 */
package app.order;

import android.view.View;

import app.http.ApiService;
import app.http.RequestBodyFactory;
import app.http.ResultMapper;
import app.http.SchedulerTransformer;
import app.http.SjServiceFactory;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderDetailActivity;

import java.util.HashMap;

public final class OrderCompleteClickListener implements View.OnClickListener {
    public final MyOrderDetailActivity activity;

    public OrderCompleteClickListener(MyOrderDetailActivity myOrderDetailActivity) {
        this.activity = myOrderDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("OderNo", MyOrderDetailActivity.getOrderNo(this.activity));
        // Each click starts a new request; onError and onComplete exclude each other, so only one
        // of the two hideSubmitting calls runs for a request.
        SjServiceFactory.createService(ApiService.class).updateOrderStatus(RequestBodyFactory.buildJsonBody(hashMap)).map(new ResultMapper()).compose(new SchedulerTransformer()).doOnSubscribe(new ShowSubmittingConsumer(this)).subscribe(new OrderUpdateSuccessConsumer(this), new OrderUpdateErrorConsumer(this), new OrderUpdateFinishAction(this));
    }
}
