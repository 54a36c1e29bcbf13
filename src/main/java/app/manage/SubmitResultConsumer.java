/*
 * Success handler for the submit request. A non-empty result posts a SaleRefreshEvent, so
 * RefreshLoadingConsumer reloads its fragment, and the add-service screen closes in either case.
 */
package app.manage;

import app.util3.RxBus;
import app.model.SaleRefreshEvent;
import io.reactivex.functions.Consumer;

/**
 * Description
 *
 *  提交结果消费者，用于处理结果
 *
 */
public final class SubmitResultConsumer<T> implements Consumer<String> {
    public final SubmitServiceClickListener submitListener;

    public SubmitResultConsumer(SubmitServiceClickListener submitListener) {
        this.submitListener = submitListener;
    }
    /**
     *  添加成功
     */
    @Override
    public final void accept(String it) {
        if (it.length() > 0) {
            RxBus.post(new SaleRefreshEvent());
        }
        submitListener.activity.finish();
    }

}
