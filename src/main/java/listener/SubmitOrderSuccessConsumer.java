/*
 * RxJava success handler for the coupon submission: it closes the loading dialog, saves the
 * coordinates, then swaps in OrderResultActivity.
 */
package listener;

import android.content.Intent;

import com.misara.cyzl.ACarWashSJ.kernal.plateid.MemoryResultActivity;
import com.misara.cyzl.ACarWashSJ.model.OrderResultEntity;
import com.misara.cyzl.ACarWashSJ.module.ticket.OrderResultActivity;

import app.dialog.LoadingUtil;
import io.reactivex.functions.Consumer;

/**
 * The coupon was redeemed with the car's plate and photo (ordinary or Ping An): saves where the order was taken
 * and shows the order's result.
 */
public final class SubmitOrderSuccessConsumer implements Consumer<OrderResultEntity> {
    public final MemoryResultActivity activity;

    public SubmitOrderSuccessConsumer(MemoryResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(OrderResultEntity orderResultEntity) {
        LoadingUtil.dismissLoading();
        MemoryResultActivity.saveCoordinate(this.activity, orderResultEntity.getOrderNo());
        Intent intent = new Intent(this.activity, OrderResultActivity.class);
        // The whole entity goes in as one extra, so OrderResultEntity has to be Serializable or
        // Parcelable for putExtra to accept it.
        intent.putExtra("order_result", orderResultEntity);
        this.activity.startActivity(intent);
        // finish() removes the plate result screen, so Back from the order result does not return
        // to it.
        this.activity.finish();
    }
}
