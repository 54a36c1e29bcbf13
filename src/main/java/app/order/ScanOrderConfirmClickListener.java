/*
 * Runs when the confirmation dialog's positive button is pressed: it closes the dialog and sends
 * an order-status update for ScanOrderActivity's order, using the same request chain as
 * OrderCompleteClickListener. The four Rx callbacks get this listener and reach the activity
 * through owner.activity.
 */
package app.order;

import android.content.DialogInterface;

import app.http.ApiService;
import app.http.RequestBodyFactory;
import app.http.ResultMapper;
import app.http.SchedulerTransformer;
import app.http.SjServiceFactory;

import com.misara.cyzl.ACarWashSJ.module.order.ScanOrderActivity;

import java.util.HashMap;

public final class ScanOrderConfirmClickListener implements DialogInterface.OnClickListener {
    public final ScanOrderCompleteClickListener owner;

    public ScanOrderConfirmClickListener(ScanOrderCompleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Dismissed first, so the confirmation dialog is gone whatever happens to the request.
        dialogInterface.dismiss();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("OderNo", ScanOrderActivity.getOrderId(this.owner.activity));
        // The body is keyed OderNo, the key OrderCompleteClickListener uses, but its value comes
        // from getOrderId.
        SjServiceFactory.createService(ApiService.class).updateOrderStatus(RequestBodyFactory.buildJsonBody(hashMap)).map(new ResultMapper()).compose(new SchedulerTransformer()).doOnSubscribe(new ScanOrderSubmittingConsumer(this)).subscribe(new ScanOrderSuccessConsumer(this), new ScanOrderErrorConsumer(this), new ScanOrderFinishAction(this));
    }
}
