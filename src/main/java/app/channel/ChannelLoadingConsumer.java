/*
 * Takes the request's Disposable at subscription without using it. On a first load it opens the
 * loading dialog; on a refresh it does nothing, since the pull gesture already shows progress.
 */
package app.channel;

import com.misara.cyzl.ACarWashSJ.module.local.LocalActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The list is requested: the first load shows the loading dialog; a pull to refresh has its own spinner.
 */
public final class ChannelLoadingConsumer implements Consumer<Disposable> {
    public final LocalActivity activity;
    public final boolean isRefresh;

    public ChannelLoadingConsumer(LocalActivity localActivity, boolean isRefresh) {
        this.activity = localActivity;
        this.isRefresh = isRefresh;
    }

    @Override
    public final void accept(Disposable it) {
        if (!this.isRefresh) {
            LocalActivity.showLoadingDialog(this.activity);
        }
    }
}
