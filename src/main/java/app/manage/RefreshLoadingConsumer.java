/*
 * Reloads the manager fragment's data each time a SaleRefreshEvent arrives, such as the one
 * SubmitResultConsumer posts after a submit returns a non-empty result.
 */
package app.manage;

import app.model.SaleRefreshEvent;

import io.reactivex.functions.Consumer;

/**
 * Description
 *  监听页面需要刷新的通知
 */
public final class RefreshLoadingConsumer<T> implements Consumer<SaleRefreshEvent> {
   public final ManagerFragment fragment;

    public RefreshLoadingConsumer(ManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(SaleRefreshEvent saleRefreshEvent) {
        ManagerFragment.fetchData(fragment,false);
    }

}
