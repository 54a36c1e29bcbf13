package msg.ui;

import com.misara.cyzl.ACarWashSJ.module.msg.MsgActivity;
import app.viewholder.RecyclerAdapter;

/**
 * Forwards onLoadMore() to MsgActivity.loadMore. The view state is not touched here.
 */
public final class MsgLoadMoreListener implements RecyclerAdapter.OnLoadMoreListener {
    public final MsgActivity activity;

    public MsgLoadMoreListener(MsgActivity msgActivity) {
        this.activity = msgActivity;
    }

    @Override
    public final void onLoadMore() {
        MsgActivity.loadMore(this.activity);
    }
}
