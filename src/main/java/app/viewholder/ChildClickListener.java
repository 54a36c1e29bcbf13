/*
 * Click listener that CommonViewHolder puts on child views. It forwards each click, together with
 * the tapped view, to the adapter's current item-child listener.
 */
package app.viewholder;

import android.view.View;

/**
 * Routes a click on a child view bound through CommonViewHolder.bindClick to the adapter's
 * item-child click listener, with the holder's data position.
 */
public final class ChildClickListener implements View.OnClickListener {
    public final CommonViewHolder holder;

    public ChildClickListener(CommonViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's listener is read when the click happens, so a listener set after binding
        // still receives it.
        RecyclerAdapter adapter = CommonViewHolder.adapterOf(holder);
        // Without a listener on the adapter the click is dropped.
        if (adapter.getOnItemChildClickListener() != null) {
            adapter.getOnItemChildClickListener().onItemChildClick(adapter, view, CommonViewHolder.dataPositionOf(holder));
        }
    }
}
