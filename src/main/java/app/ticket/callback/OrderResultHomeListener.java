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
        Intent intent = new Intent(this.activity, (Class<?>) HomeActivity.class);
        // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, so the home screen
        // starts with an emptied back stack.
        intent.setFlags(268468224);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
