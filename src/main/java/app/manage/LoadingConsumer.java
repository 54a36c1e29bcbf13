package app.manage;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class LoadingConsumer<T> implements Consumer<Disposable> {
    public final ManagerFragment fragment;
    public final boolean showLoading;

    /**
     * The received value is ignored; the flag alone picks showContent when true and hideRefresh
     * otherwise.
     */
    public final void accept(Disposable it) {
        if (this.showLoading) {
            ManagerFragment.showContent(this.fragment);
        } else {
            ManagerFragment.hideRefresh(this.fragment);
        }
    }

    public LoadingConsumer(ManagerFragment fragment, boolean showLoading) {
        this.fragment = fragment;
        this.showLoading = showLoading;
    }
}
