package app.sale.handlers;

import com.misara.cyzl.ACarWashSJ.module.sale.ChooseSaleListActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Chooses the page to load. When reload is true it starts from the first page, and when false it
 * fetches the next one. The event is not read.
 */
public final class ChooseSaleListLoadConsumer<T> implements Consumer<Disposable> {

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
