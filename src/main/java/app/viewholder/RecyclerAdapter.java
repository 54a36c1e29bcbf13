/*
 * Binds a list of items to one layout, with all headers folded into one leading item and all
 * footers into one trailing item. Positions run header slot, then data, then footer slot, and
 * getItemViewType, onCreateViewHolder and onBindViewHolder all follow that order. Item clicks are
 * wired when a holder is created. Load-more is driven from onBindViewHolder through the
 * nextLoadEnable and loading flags, which the caller resets with loadMoreComplete, loadMoreEnd,
 * loadMoreFail or setNewData.
 */
package app.viewholder;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter for one item layout bound through convert, with optional header and footer views,
 * item and item-child click listeners and load-more paging.
 */
public abstract class RecyclerAdapter<T, K extends CommonViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * The three view types only need to differ from each other; their values carry no other
     * meaning.
     */
    private static final int ITEM_VIEW = 0;
    private static final int HEADER_VIEW = 0x111;
    private static final int FOOTER_VIEW = 0x333;

    /**
     * Set from the parent whenever a holder is created, so convert can use it. It is null before
     * the first holder exists.
     */
    protected Context mContext;
    private final int layoutResId;
    private List<T> data;
    /**
     * All header views sit in one vertical layout shown as item 0; the footers likewise after the
     * data.
     */
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemChildLongClickListener onItemChildLongClickListener;

    private OnLoadMoreListener onLoadMoreListener;
    private RecyclerView recyclerView;
    // nextLoadEnable is false after loadMoreEnd; loading is true from the request until the
    // caller reports complete, end or fail.
    private boolean nextLoadEnable;
    private boolean loading;

    public RecyclerAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    public RecyclerAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // The given list is kept, not copied, so later addData calls also change the caller's
        // list.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /**
     * Called for data rows only, never for the header or footer slot, with the item at that row.
     */
    protected abstract void convert(K helper, T item);

    /**
     * The live list, not a copy.
     */
    public List<T> getData() {
        return data;
    }

    /**
     * Replaces the list. A null list becomes an empty one. Load-more is armed again.
     */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        // Without a load-more listener the flags are left alone, because onBindViewHolder reads
        // them only when a listener is set.
        if (onLoadMoreListener != null) {
            nextLoadEnable = true;
            loading = false;
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        data.addAll(newData);
        // The inserted range starts after the old data plus the header slot. Example: with one
        // header and 3 items, adding 2 makes the size 5 and the start 5 - 2 + 1 = 4, so adapter
        // positions 4 and 5 are announced.
        notifyItemRangeInserted(data.size() - newData.size() + getHeaderLayoutCount(), newData.size());
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = newWrapLayout(header.getContext());
        }
        // Later headers go into the same layout, which is already one item, so only the first
        // header is announced, as an insert at position 0.
        headerLayout.addView(header);
        if (headerLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
    }

    public void addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = newWrapLayout(footer.getContext());
        }
        // Likewise, only the footer slot's first view is announced, at the position right after
        // the data.
        footerLayout.addView(footer);
        if (footerLayout.getChildCount() == 1) {
            notifyItemInserted(getHeaderLayoutCount() + data.size());
        }
    }

    private static LinearLayout newWrapLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // RecyclerView.LayoutParams are set because this layout becomes a holder's item view
        // itself. It spans the full width, and its height follows its children.
        layout.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /**
     * 1 while any header view is added, else 0.
     */
    public int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public OnItemChildLongClickListener getOnItemChildLongClickListener() {
        return onItemChildLongClickListener;
    }

    /**
     * Binding the last data item asks the listener for the next page, posted to recyclerView.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener, RecyclerView recyclerView) {
        this.onLoadMoreListener = listener;
        this.recyclerView = recyclerView;
        nextLoadEnable = true;
        loading = false;
    }

    /**
     * The page arrived; the next bind of the last item may ask again. No effect after loadMoreEnd.
     */
    public void loadMoreComplete() {
        if (nextLoadEnable) {
            loading = false;
        }
    }

    /**
     * No more pages: the listener is not asked again until setNewData.
     */
    public void loadMoreEnd() {
        loading = false;
        nextLoadEnable = false;
    }

    /**
     * The page failed; the next bind of the last item asks again.
     */
    public void loadMoreFail() {
        loading = false;
    }

    @Override
    public int getItemCount() {
        // Example: one header, 3 items and a footer give 5. Position 0 is the header, positions 1
        // to 3 are data, and position 4 is the footer.
        return getHeaderLayoutCount() + data.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) {
            return HEADER_VIEW;
        }
        // With one header and 3 items, position 4 gives 4 - 1 = 3, which is not below 3, so it is
        // the footer.
        return position - getHeaderLayoutCount() < data.size() ? ITEM_VIEW : FOOTER_VIEW;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == HEADER_VIEW) {
            view = detach(headerLayout);
        } else if (viewType == FOOTER_VIEW) {
            view = detach(footerLayout);
        } else {
            // attachToRoot is false because RecyclerView adds the view itself. The parent is
            // passed so the layout's own size attributes apply.
            view = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        }
        // Every adapter of the app binds with CommonViewHolder itself, so K is created as one.
        final K holder = (K) new CommonViewHolder(view);
        // CommonViewHolder.adapterOf reads this back, so the child click listeners can reach this
        // adapter's listeners.
        holder.setAdapter(this);
        // Only data rows get the item click, and only if a listener was set before the holder was
        // made. Holders made earlier get no item click.
        if (viewType == ITEM_VIEW && onItemClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder when the click happens, not captured at
                    // creation, because a holder is reused for different rows.
                    onItemClickListener.onItemClick((RecyclerAdapter<Object, CommonViewHolder>) RecyclerAdapter.this, v, CommonViewHolder.dataPositionOf(holder));
                }
            });
        }
        return holder;
    }

    /**
     * A header or footer layout can be handed to a new holder while an old one still holds it.
     */
    private static View detach(View layout) {
        // A view that still has a parent cannot be added to another, so the layout is first
        // removed from an earlier holder's parent.
        if (layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        return layout;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // Header and footer holders show their layouts as they are, and nothing is bound to them.
        if (holder.getItemViewType() != ITEM_VIEW) {
            return;
        }
        // The header slot shifts the data: with one header, position 1 is data index 0.
        int dataPosition = position - getHeaderLayoutCount();
        convert(holder, data.get(dataPosition));
        // Load-more fires on binding the last data item. loading is set before the post, so
        // rebinding that item before the caller answers does not ask twice.
        if (dataPosition == data.size() - 1 && onLoadMoreListener != null && nextLoadEnable && !loading) {
            loading = true;
            // Posting makes the listener run on the main thread after the current layout pass,
            // when it may change the adapter.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    onLoadMoreListener.onLoadMore();
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerAdapter<Object, CommonViewHolder> adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(RecyclerAdapter<Object, CommonViewHolder> adapter, View view, int position);
    }

    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(RecyclerAdapter<Object, CommonViewHolder> adapter, View view, int position);
    }

    /**
     * Called at most once until loadMoreComplete, loadMoreFail or setNewData clears loading. It is
     * not called after loadMoreEnd until setNewData.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
