/*
 * Click listener set on a NewBaseActivity toolbar's navigation button. It calls finish on the
 * activity it was built with and does nothing else.
 */
package base;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.base.NewBaseActivity;

/**
 * The toolbar's navigation button closes its screen.
 */
public final class ToolbarBackListener implements View.OnClickListener {

    private final NewBaseActivity<?> activity;

    public ToolbarBackListener(NewBaseActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
