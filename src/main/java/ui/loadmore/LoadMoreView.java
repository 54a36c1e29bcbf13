/*
 * Base for a list footer with loading, load-failed and load-ended states. Subclasses supply the
 * layout id and the ids of the three state views. Callers set loadMoreStatus and then call
 * updateViews, which shows the view for that status through CommonViewHolder.setVisibleGone and
 * hides the others. The end view is optional: id 0 means there is none.
 */
package ui.loadmore;

import app.viewholder.CommonViewHolder;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;

public abstract class LoadMoreView {
    /**
     * Starts at STATUS_DEFAULT, which hides all three state views.
     */
    public int loadMoreStatus = STATUS_DEFAULT;
    /**
     * Request to keep the end view hidden; isLoadEndGone reports it only when an end view exists.
     */
    public boolean loadEndMoreGone = false;

    public static final int STATUS_DEFAULT = 1;//默认加载完成
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    public abstract @LayoutRes
    int getLayoutId();

    public abstract @IdRes
    int getLoadingViewId();

    public abstract @IdRes
    int getLoadFailViewId();

    public abstract @IdRes
    int getLoadEndViewId();

    private void setLoadingVisibility(CommonViewHolder holder, boolean visible) {
        holder.setVisibleGone(getLoadingViewId(), visible);
    }

    private void setLoadFailVisibility(CommonViewHolder holder, boolean visible) {
        holder.setVisibleGone(getLoadFailViewId(), visible);
    }

    private void setLoadEndVisibility(CommonViewHolder holder, boolean visible) {
        int id = getLoadEndViewId();
        // Id 0 skips the call, so a footer without an end view never touches it.
        if (id != 0) {
            holder.setVisibleGone(id, visible);
        }
    }

    /**
     * Any int is accepted; values other than 1 to 4 make updateViews leave the views as they are.
     */
    public void setLoadMoreStatus(int loadStatus) {
        this.loadMoreStatus = loadStatus;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public final void setLoadEndMoreGone(boolean loadEndMoreGone) {
        this.loadEndMoreGone = loadEndMoreGone;
    }

    /**
     * Returns the raw flag even when there is no end view; isLoadEndGone takes that case into
     * account.
     */
    @Deprecated
    public boolean isLoadEndMoreGone() {
        return loadEndMoreGone;
    }

    public final boolean isLoadEndGone() {
        // 如果没有加载结束的view，则该变量一直为true，取不到值
        if (getLoadEndViewId() == 0) {
            return true;
        }
        return loadEndMoreGone;
    }

    // shows only the view that belongs to the current status
    public void updateViews(CommonViewHolder holder) {
        // For example, STATUS_FAIL (3) hides the loading and end views and shows the fail view.
        switch (loadMoreStatus) {
            case STATUS_DEFAULT:
                setLoadingVisibility(holder, false);
                setLoadFailVisibility(holder, false);
                setLoadEndVisibility(holder, false);
                break;
            case STATUS_LOADING:
                setLoadingVisibility(holder, true);
                setLoadFailVisibility(holder, false);
                setLoadEndVisibility(holder, false);
                break;
            case STATUS_FAIL:
                setLoadingVisibility(holder, false);
                setLoadFailVisibility(holder, true);
                setLoadEndVisibility(holder, false);
                break;
            case STATUS_END:
                setLoadingVisibility(holder, false);
                setLoadFailVisibility(holder, false);
                setLoadEndVisibility(holder, true);
                break;
            // An unknown status changes nothing, so the previous visibility stays.
            default:
                break;
        }
    }
}
