/*
 * On a successful order submission, closes CheckResultActivity's dialog and opens
 * OrderResultActivity with the returned order. The order goes under the order_result extra, the
 * same key that OrderResultFinishConsumer and CheckTicketTypeConsumer use.
 */
package app.ticket.callback;

import android.content.Intent;

import com.misara.cyzl.ACarWashSJ.model.OrderResultEntity;
import com.misara.cyzl.ACarWashSJ.module.ticket.CheckResultActivity;
import com.misara.cyzl.ACarWashSJ.module.ticket.OrderResultActivity;

import io.reactivex.functions.Consumer;

public final class OrderResultStartConsumer implements Consumer<OrderResultEntity> {
    public final CheckResultActivity activity;

    @Override
    public final void accept(OrderResultEntity orderResultEntity) {
        // Closes the submitting dialog before opening the result. This activity is not finished,
        // so Back returns to it.
        CheckResultActivity.dismissDialog(this.activity);
        Intent intent = new Intent(this.activity, OrderResultActivity.class);
        intent.putExtra("order_result", orderResultEntity);
        this.activity.startActivity(intent);
    }

    public OrderResultStartConsumer(CheckResultActivity checkResultActivity) {
        this.activity = checkResultActivity;
    }
}
