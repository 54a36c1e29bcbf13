/*
 * Click handler for the web screen's toolbar back arrow. It only calls finish on the WebActivity
 * it holds, so nothing is saved or asked before the screen closes.
 */
package app.spread;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.more.WebActivity;

/**
 * The toolbar's back arrow of the web page: closes the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final WebActivity activity;

    public BackClickListener(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }
}
