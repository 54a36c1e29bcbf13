package app.ticket.callback;

import android.widget.FrameLayout;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.ticket.CheckResultActivity;

import lc.a_2;
import xd.I_2;

public final class HideLoadingTask implements a_2 {
    public final CheckResultActivity activity;

    public HideLoadingTask(CheckResultActivity checkResultActivity) {
        this.activity = checkResultActivity;
    }

    @Override
    public final void run() {
        // 8 is View.GONE, so the loading layout is hidden and takes no space.
        FrameLayout frameLayout = (FrameLayout) this.activity._$_findCachedViewById(R.id.loading_layout);
        I_2.a((Object) frameLayout, "loading_layout");
        frameLayout.setVisibility(8);
    }
}
