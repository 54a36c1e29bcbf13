package app.sale.handlers;

import com.misara.cyzl.ACarWashSJ.module.sale.ChooseSaleListActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The list has one page: on a pull-to-refresh (reload true) loadFirstPage ends the spinner,
 * otherwise loadNextPage hides the loading state. The event is not read.
 */
public final class ChooseSaleListLoadConsumer implements Consumer<Disposable> {

    public final ChooseSaleListActivity activity;
    public final boolean reload;

    @Override
    public final void accept(Disposable loadingEvent) {
        if (this.reload) {
            ChooseSaleListActivity.loadFirstPage(this.activity);
        } else {
            ChooseSaleListActivity.loadNextPage(this.activity);
        }
    }

    public ChooseSaleListLoadConsumer(ChooseSaleListActivity chooseSaleListActivity, boolean z) {
        this.activity = chooseSaleListActivity;
        this.reload = z;
    }
}
