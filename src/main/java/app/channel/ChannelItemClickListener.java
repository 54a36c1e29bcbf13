/*
 * Opens RichTextActivity for the tapped row, passing the entity's title and content under the
 * extras title and content.
 */
package app.channel;

import android.content.Intent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.model.ActivityEntity;
import com.misara.cyzl.ACarWashSJ.module.local.LocalActivity;
import com.misara.cyzl.ACarWashSJ.module.more.RichTextActivity;

import app.viewholder.CommonViewHolder;
import app.viewholder.RecyclerAdapter;

/**
 * A tapped activity opens its text (title and HTML content).
 */
public final class ChannelItemClickListener implements RecyclerAdapter.OnItemClickListener {
    public final LocalActivity activity;

    public ChannelItemClickListener(LocalActivity localActivity) {
        this.activity = localActivity;
    }

    @Override
    public final void onItemClick(RecyclerAdapter<Object, CommonViewHolder> adapter, View view, int position) {
        // The cast assumes the adapter holds ActivityEntity rows: any other item type throws
        // ClassCastException here. The position must also lie inside the data list.
        ActivityEntity entity = (ActivityEntity) adapter.getData().get(position);
        Intent intent = new Intent(this.activity, RichTextActivity.class);
        intent.putExtra("title", entity.getTitle());
        intent.putExtra("content", entity.getContent());
        this.activity.startActivity(intent);
    }
}
