/*
 * Success handler that closes the loading dialog and refresh spinner, then swaps the adapter's
 * data for the received activity list.
 */
package app.channel;

import com.misara.cyzl.ACarWashSJ.model.ActivityEntity;
import com.misara.cyzl.ACarWashSJ.module.local.LocalActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Shows the merchant's channel activities in place of the old list.
 */
public final class ChannelSuccessConsumer implements Consumer<List<ActivityEntity>> {
    public final LocalActivity activity;

    public ChannelSuccessConsumer(LocalActivity localActivity) {
        this.activity = localActivity;
    }

    @Override
    public final void accept(List<ActivityEntity> list) {
        // The progress is closed before the data is set, so it goes away even if setting the data
        // throws.
        LocalActivity.dismissDialog(this.activity);
        LocalActivity.finishRefresh(this.activity);
        this.activity.getMAdapter().setNewData(list);
    }
}
