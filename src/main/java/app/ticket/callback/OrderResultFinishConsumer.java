/*
 * After an order is submitted from CheckResultActivity, hides the shared loading indicator, opens
 * OrderResultActivity with the returned order and closes the checking screen.
 */
package app.ticket.callback;

import android.content.Intent;

import com.misara.cyzl.ACarWashSJ.model.OrderResultEntity;
import com.misara.cyzl.ACarWashSJ.module.ticket.CheckResultActivity;
import com.misara.cyzl.ACarWashSJ.module.ticket.OrderResultActivity;

import app.dialog.LoadingUtil;
import io.reactivex.functions.Consumer;

public final class OrderResultFinishConsumer implements Consumer<OrderResultEntity> {
    public final CheckResultActivity activity;

    @Override
    public final void accept(OrderResultEntity orderResultEntity) {
        LoadingUtil.dismissLoading();
        Intent intent = new Intent(this.activity, OrderResultActivity.class);
        intent.putExtra("order_result", orderResultEntity);
        this.activity.startActivity(intent);
        // Because the activity finishes after starting the result screen, Back from that screen
        // does not return here.
        this.activity.finish();
    }

    public OrderResultFinishConsumer(CheckResultActivity checkResultActivity) {
        this.activity = checkResultActivity;
    }
}
