/*
 * Opens BusinessPriceImgActivity from the image manager for the tapped row, passing the row
 * position as the img_index extra. The adapter and the view are not read; only the position
 * matters, so tapping row 2 opens the page with img_index 2.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.imgs.BusinessPriceImgActivity;
import com.misara.cyzl.ACarWashSJ.module.imgs.ImageManagerActivity;

import app.viewholder.CommonViewHolder;
import app.viewholder.RecyclerAdapter;

/**
 * 打开所点照片的上传页
 */
public final class ImageItemClickListener implements RecyclerAdapter.OnItemClickListener {
    public final ImageManagerActivity activity;

    public ImageItemClickListener(ImageManagerActivity activity) {
        this.activity = activity;
    }

    /**
     * The row position is the photo slot (img_index) of BusinessPriceImgActivity: the rows are in its order.
     */
    @Override
    public final void onItemClick(RecyclerAdapter<Object, CommonViewHolder> adapter, View view, int position) {
        Intent intent = new Intent(activity, BusinessPriceImgActivity.class);
        intent.putExtra("img_index", position);
        activity.startActivity(intent);
    }
}
