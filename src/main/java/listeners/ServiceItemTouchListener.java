/*
 * Touch listener set on an amount row's view; it records the row's position in the adapter's
 * focusedPosition.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.scan.ServiceItemActivity;

/**
 * Remembers the amount row the merchant touched, so that it keeps the input focus when the list is bound again.
 */
public final class ServiceItemTouchListener implements View.OnTouchListener {
    public final ServiceItemActivity.BusinessServiceAdapter adapter;
    public final int position;
    public final ServiceItemActivity.BusinessServiceAdapter.ItemHolder holder;

    public ServiceItemTouchListener(ServiceItemActivity.BusinessServiceAdapter adapter, int position,
                                    ServiceItemActivity.BusinessServiceAdapter.ItemHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only the finger lift counts, so a row is recorded once per tap rather than on every move
        // event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.adapter.focusedPosition = this.position;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling, such as
        // taking focus, still runs.
        return false;
    }
}
