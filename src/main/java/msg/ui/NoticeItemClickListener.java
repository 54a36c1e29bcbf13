/*
 * Opens NoticeDetailsActivity for the tapped notice.
 */
package msg.ui;

import android.content.Intent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.model.NoticeList;
import com.misara.cyzl.ACarWashSJ.module.msg.NoticeActivity;
import com.misara.cyzl.ACarWashSJ.module.msg.NoticeDetailsActivity;
import app.viewholder.CommonViewHolder;
import app.viewholder.RecyclerAdapter;

public final class NoticeItemClickListener implements RecyclerAdapter.OnItemClickListener {
    public final NoticeActivity activity;

    public NoticeItemClickListener(NoticeActivity noticeActivity) {
        this.activity = noticeActivity;
    }

    /**
     * The adapter argument is ignored. The item is read from NoticeActivity's own adapter at the
     * given position, so both must hold the same list.
     */
    @Override
    public final void onItemClick(RecyclerAdapter<Object, CommonViewHolder> adapter, View view, int position) {
        // The element of getData() at the tapped position must be a NoticeList, or the cast fails.
        String id = ((NoticeList) NoticeActivity.getAdapter(this.activity).getData().get(position)).getID();
        Intent intent = new Intent(this.activity, NoticeDetailsActivity.class);
        // The detail screen receives the notice only as this ID string under the literal key "ID".
        // The receiving screen must read that exact key.
        intent.putExtra("ID", id);
        this.activity.startActivity(intent);
    }
}
