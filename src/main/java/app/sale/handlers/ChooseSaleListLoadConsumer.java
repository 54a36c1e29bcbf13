package app.sale.handlers;

import com.misara.cyzl.ACarWashSJ.module.sale.ChooseSaleListActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The list has one page: on a pull-to-refresh (isRefresh true) stopRefreshing ends the spinner,
 * otherwise hideLoadingView hides the loading state. The disposable is not read.
 */
public final class ChooseSaleListLoadConsumer implements Consumer<Disposable> {

    public final ChooseSaleListActivity activity;
    public final boolean isRefresh;

    @Override
    public final void accept(Disposable disposable) {
        if (this.isRefresh) {
            ChooseSaleListActivity.stopRefreshing(this.activity);
        } else {
            ChooseSaleListActivity.hideLoadingView(this.activity);
        }
    }

    public ChooseSaleListLoadConsumer(ChooseSaleListActivity chooseSaleListActivity, boolean isRefresh) {
        this.activity = chooseSaleListActivity;
        this.isRefresh = isRefresh;
    }
}
