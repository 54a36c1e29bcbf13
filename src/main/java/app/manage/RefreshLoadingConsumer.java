package app.manage;

import app.model.SaleRefreshEvent;

import io.reactivex.functions.Consumer;

/**
 * Description
 *  监听页面需要刷新的通知
 */
public final class RefreshLoadingConsumer<T> implements Consumer<SaleRefreshEvent> {
   public final ManageServiceFragment fragment;

    public RefreshLoadingConsumer(ManageServiceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every refresh event reloads the fragment's data; the event's contents are ignored.
     */
    @Override
    public final void accept(SaleRefreshEvent saleRefreshEvent) {
        ManageServiceFragment.fetchData(fragment,false);
    }

}
