/*
 * Click handler on OrderResultActivity that opens HomeActivity as the root of a fresh task, so the
 * screens below it are removed, and then finishes the result screen itself.
 */
package app.ticket.callback;

import android.content.Intent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.home.HomeActivity;
import com.misara.cyzl.ACarWashSJ.module.ticket.OrderResultActivity;

public final class OrderResultHomeListener implements View.OnClickListener {
    public final OrderResultActivity activity;

    public OrderResultHomeListener(OrderResultActivity orderResultActivity) {
        this.activity = orderResultActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, HomeActivity.class);
        // The home screen starts with an emptied back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
