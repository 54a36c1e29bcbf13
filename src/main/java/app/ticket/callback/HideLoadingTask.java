package app.ticket.callback;

import android.widget.FrameLayout;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.ticket.CheckResultActivity;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class HideLoadingTask implements Action {
    public final CheckResultActivity activity;

    public HideLoadingTask(CheckResultActivity checkResultActivity) {
        this.activity = checkResultActivity;
    }

    @Override
    public final void run() {
        // 8 is View.GONE, so the loading layout is hidden and takes no space.
        FrameLayout frameLayout = (FrameLayout) this.activity.findCachedView(R.id.loading_layout);
        Intrinsics.checkExpressionValueIsNotNull((Object) frameLayout, "loading_layout");
        frameLayout.setVisibility(8);
    }
}
