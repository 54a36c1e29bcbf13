package app.viewholder;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import app.viewholder.RecyclerAdapter;

/**
 * ViewHolder that caches child views by id and records which ids are bound for click, long-click
 * and child-click routing. Every setter returns this, so calls can be chained.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    public final SparseArray<View> views;// 存放View的缓存
    /**
     * Keeps registration order. An id registered twice is stored once.
     */
    public final LinkedHashSet<Integer> clickableIds;
    public final LinkedHashSet<Integer> longClickableIds;
    /**
     * Holds only ids passed to bindChildClick. Each of those ids is also in clickableIds and
     * longClickableIds.
     */
    public final HashSet<Integer> childClickableIds;
    @Deprecated
    public View convertView;
    public Object tag;
    public RecyclerAdapter adapter;

    public CommonViewHolder(View view) {
        super(view);
        this.views = new SparseArray<>();
        this.clickableIds = new LinkedHashSet<>();
        this.longClickableIds = new LinkedHashSet<>();
        this.childClickableIds = new HashSet<>();
        // Always the same object as itemView.
        this.convertView = view;
    }

    public static RecyclerAdapter adapterOf(CommonViewHolder holder) {
        return holder.adapter;
    }

    public static int dataPositionOf(CommonViewHolder holder) {
        return holder.computeDataPosition();
    }

    /**
     * Layout position minus the adapter's offset, or 0 if the position lies before it.
     */
    private int computeDataPosition() {
        int position = 0;
        // The adapter must be set through setAdapter first, or this throws NullPointerException.
        // Example: layout position 5 with getHeaderLayoutCount() returning 2 gives 3. Layout
        // position 1 with getHeaderLayoutCount() returning 2 gives 0.
        if (getLayoutPosition() >= adapter.getHeaderLayoutCount()) {
            position = getLayoutPosition() - adapter.getHeaderLayoutCount();
        }
        return position;
    }

    @Deprecated
    public View getConvertView() {
        return this.convertView;
    }

    /**
     * Finds a view of the item by id and caches it.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        // SparseArray returns null both for a missing key and for a stored null. So an id not
        // found under itemView is searched for again on every call, and null is returned each
        // time.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId,view);
        }
        // This cast is unchecked. A wrong target type fails with ClassCastException at the
        // caller's assignment, not here.
        return (T) view;
    }

    /**
     * These getters return the live sets, not copies.
     */
    public HashSet<Integer> getLongClickableIds() {
        return longClickableIds;
    }

    public Set<Integer> getChildClickableIds() {
        return childClickableIds;
    }

    public HashSet<Integer> getClickableIds() {
        return clickableIds;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Will set text color
     *
     * @param textColor you can use getResources().getColor(R.color.XX)
     */
    public CommonViewHolder setTextColor(@IdRes int viewId, @ColorInt int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    /**
     * Will set image of an ImageView from drawable resource ID.
     */
    public CommonViewHolder setImageResource(@IdRes int viewId, @DrawableRes int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    /**
     * Will set background color of a view.
     */
    public CommonViewHolder setBackgroundColor(@IdRes int viewId, @ColorInt int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    /**
     * Will set background of a view.
     */
    public CommonViewHolder setBackgroundResource(@IdRes int viewId, @DrawableRes int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * Will set text of a TextView.
     */
    public CommonViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /**
     * Set text by res id
     */
    public CommonViewHolder setTextResource(@IdRes int viewId, @StringRes int strResId) {
        TextView view = getView(viewId);
        view.setText(strResId);
        return this;
    }

    /**
     * Will set visibility of a view to VISIBLE (true) or INVISIBLE (false).
     */
    public CommonViewHolder setVisible(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        // INVISIBLE hides the view but keeps its space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * Will set visibility of a view to VISIBLE (true) or GONE (false).
     */
    public CommonViewHolder setVisibleGone(@IdRes int viewId, boolean visible) {

        View view = getView(viewId);
        // GONE also removes the view's space from the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Will set a checkable view's checked state.
     */
    public CommonViewHolder setChecked(@IdRes int viewId, boolean checked) {

        View view = getView(viewId);
        // A view that is not Checkable is left unchanged, and no error is raised.
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        return this;
    }


    /**
     * Add an action to set the image of an image view. Can be called multiple
     * times.
     */
    public CommonViewHolder setImageDrawable(@IdRes int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    /**
     * Add an action to set the image of an image view. Can be called multiple
     * times.
     */
    public CommonViewHolder setImageBitmap(@IdRes int viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    /**
     * Add an action to set the alpha of a view. Can be called multiple times.
     * Alpha between 0-1.
     */
    public CommonViewHolder setAlpha(@IdRes int viewId, float value) {
        if (Build.VERSION.SDK_INT >= 11) {
            getView(viewId).setAlpha(value);
        } else {
            // Pre-honeycomb hack to set Alpha value
            AlphaAnimation alpha = new AlphaAnimation(value, value);
            // Duration 0 applies the alpha at once. Without fillAfter, the view would go back to
            // full opacity when the animation ends.
            alpha.setDuration(0);
            alpha.setFillAfter(true);
            getView(viewId).startAnimation(alpha);
        }
        return this;
    }

    /**
     * Adds links into a TextView.
     */
    public CommonViewHolder linkifyText(@IdRes int viewId) {
        TextView view = getView(viewId);
        // Links are added as spans to the text currently shown. A later setText or
        // setTextResource replaces them, so call this after setting the text.
        Linkify.addLinks(view, Linkify.ALL);
        return this;
    }

    /**
     * Apply the typeface to the given viewId, and enable subpixel rendering.
     */
    public CommonViewHolder setTypeface(@IdRes int viewId, Typeface typeface) {
        TextView view = getView(viewId);
        view.setTypeface(typeface);
        // OR-ing keeps the paint flags already set on the view.
        view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        return this;
    }

    /**
     * Apply the typeface to all the given viewIds, and enable subpixel
     * rendering.
     */
    public CommonViewHolder setTypefaceForAll(Typeface typeface, int... viewIds) {
        // An empty viewIds array changes nothing.
        for (int viewId : viewIds) {
            TextView view = getView(viewId);
            view.setTypeface(typeface);
            view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        return this;
    }

    /**
     * Sets the progress of a ProgressBar.
     */
    public CommonViewHolder setProgress(@IdRes int viewId, int progress) {
        ProgressBar view = getView(viewId);
        view.setProgress(progress);
        return this;
    }

    /**
     * Sets the range of a ProgressBar to 0...max.
     */
    public CommonViewHolder setProgressMax(@IdRes int viewId, int max) {
        ProgressBar view = getView(viewId);
        view.setMax(max);
        return this;
    }

    /**
     * Sets the progress and max of a ProgressBar.
     */
    public CommonViewHolder setProgressAndMax(@IdRes int viewId, int progress, int max) {
        ProgressBar view = getView(viewId);
        // Max must be set before progress because ProgressBar clamps progress to the current max.
        // Example: with max 100, progress 150 set first would stay at 100 even after max is raised
        // to 200.
        view.setMax(max);
        view.setProgress(progress);
        return this;
    }

    /**
     * Sets the rating and max of a RatingBar.
     */
    public CommonViewHolder setRatingAndMax(@IdRes int viewId, float rating, int max) {
        RatingBar view = getView(viewId);
        // Max is set first for the same clamping reason as in setProgressAndMax.
        view.setMax(max);
        view.setRating(rating);
        return this;
    }

    /**
     * Set the rating of a ratingbar
     */
    public CommonViewHolder setRating(@IdRes int viewId, float rating) {
        RatingBar view = getView(viewId);
        view.setRating(rating);
        return this;
    }

    /**
     * Sets the adapter of an AdapterView.
     */
    public CommonViewHolder setItemAdapter(@IdRes int viewId, Adapter adapter) {
        AdapterView view = getView(viewId);
        view.setAdapter(adapter);
        return this;
    }

    /**
     * Set tag for the view.
     */
    public CommonViewHolder setTagFor(@IdRes int viewId, Object tag) {
        View view = getView(viewId);
        view.setTag(tag);
        return this;
    }

    /**
     * Set tag for the view under the given key.
     */
    public CommonViewHolder setKeyedTag(@IdRes int viewId, int key, Object tag) {
        View view = getView(viewId);
        // The key must be an application resource id, or View throws IllegalArgumentException.
        view.setTag(key, tag);
        return this;
    }

    /**
     * @param onClickListener The listener that will be run when the view is
     *                        clicked.
     * @deprecated
     */
    @Deprecated
    public CommonViewHolder setOnClickListener(@IdRes int viewId, View.OnClickListener onClickListener) {
        getView(viewId).setOnClickListener(onClickListener);
        return this;
    }

    /**
     * @param touchListener The listener that will be run when the view is
     *                      touched.
     * @deprecated
     */
    @Deprecated
    public CommonViewHolder setOnTouchListener(@IdRes int viewId, View.OnTouchListener touchListener) {
        getView(viewId).setOnTouchListener(touchListener);
        return this;
    }

    /**
     * @param longCLickListener The listener that will be run when the view is
     *                          clicked and held.
     * @deprecated
     */
    @Deprecated
    public CommonViewHolder setOnLongClickListener(@IdRes int viewId, View.OnLongClickListener longCLickListener) {
        getView(viewId).setOnLongClickListener(longCLickListener);
        return this;
    }

    /**
     * Registers the view as clickable child and routes its clicks through the holder.
     */
    public CommonViewHolder bindClick(@IdRes int viewId) {
        // The id is recorded even when the view is not found. In that case the set holds an id
        // that has no listener.
        clickableIds.add(viewId);
        View view = getView(viewId);
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            // Each call installs a new listener. It replaces any listener set earlier through
            // setOnClickListener.
            view.setOnClickListener(new ChildClickListener(this));
        }
        return this;
    }

    public CommonViewHolder bindChildClick(@IdRes int viewId) {
        bindClick(viewId);
        bindLongClick(viewId);
        // The id ends up in all three sets: click, long-click and child-click.
        childClickableIds.add(viewId);
        return this;
    }

    /**
     * Registers the view as long-clickable child and routes its long clicks through the holder.
     */
    public CommonViewHolder bindLongClick(@IdRes int viewId) {
        longClickableIds.add(viewId);
        View view = getView(viewId);
        if (view != null) {
            if (!view.isLongClickable()) {
                view.setLongClickable(true);
            }
            // Each call installs a new listener. It replaces any listener set earlier through
            // setOnLongClickListener.
            view.setOnLongClickListener(new ChildLongClickListener(this));
        }
        return this;
    }

    /**
     * @param clickListener The listener that will be run when the view is
     *                      clicked.
     * @deprecated
     */
    @Deprecated
    public CommonViewHolder setOnItemClickListener(@IdRes int viewId, AdapterView.OnItemClickListener clickListener) {
        final AdapterView view = getView(viewId);
        view.setOnItemClickListener(clickListener);
        return this;
    }

    /**
     * @param longCLickListener The listener that will be run when the view is
     *                          clicked and held.
     */
    public CommonViewHolder setOnItemLongClickListener(@IdRes int viewId, AdapterView.OnItemLongClickListener longCLickListener) {
        final AdapterView view = getView(viewId);
        view.setOnItemLongClickListener(longCLickListener);
        return this;
    }

    /**
     * Sets the item selected listener of an AdapterView.
     */
    public CommonViewHolder setOnItemSelectedListener(@IdRes int viewId, AdapterView.OnItemSelectedListener listener) {
        final AdapterView view = getView(viewId);
        view.setOnItemSelectedListener(listener);
        return this;
    }

    /**
     * Sets the checked change listener of a CompoundButton, like CheckBox, Switch and RadioButton.
     */
    public CommonViewHolder setOnCheckedChangeListener(@IdRes int viewId, CompoundButton.OnCheckedChangeListener listener) {
        CompoundButton view = getView(viewId);
        view.setOnCheckedChangeListener(listener);
        return this;
    }

    /**
     * Sets the adapter this holder belongs to.
     *
     * @param adapter the owning adapter
     * @return this holder
     */
    public CommonViewHolder setAdapter(RecyclerAdapter adapter) {
        // Must be called before dataPositionOf, because computeDataPosition reads this field.
        this.adapter = adapter;
        return this;
    }


}
