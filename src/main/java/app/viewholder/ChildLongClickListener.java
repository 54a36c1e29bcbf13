/*
 * Long-click listener that CommonViewHolder puts on child views. It forwards the long click to the
 * adapter's current item-child long-click listener and returns that listener's answer to the
 * platform.
 */
package app.viewholder;

import android.view.View;

/**
 * Routes a long click on a child view bound through CommonViewHolder.bindLongClick to the
 * adapter's item-child long-click listener, with the holder's data position.
 */
public final class ChildLongClickListener implements View.OnLongClickListener {
    public final CommonViewHolder holder;

    public ChildLongClickListener(CommonViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The listener is read when the long click happens. A false result lets Android still fire
        // the child's ordinary click when the finger lifts, while true stops that.
        RecyclerAdapter adapter = CommonViewHolder.adapterOf(holder);
        // Without a listener the long click is not consumed.
        return adapter.getOnItemChildLongClickListener() != null
                && adapter.getOnItemChildLongClickListener().onItemChildLongClick(adapter, view, CommonViewHolder.dataPositionOf(holder));
    }
}
