/*
 * Action that hides the loading_layout overlay of CheckResultActivity when it runs; it does the
 * same as HideLoadingTask.
 */
package app.ticket.callback;

import android.view.View;
import android.widget.FrameLayout;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.ticket.CheckResultActivity;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class HideLoadingRunnable implements Action {
    public final CheckResultActivity activity;

    public HideLoadingRunnable(CheckResultActivity checkResultActivity) {
        this.activity = checkResultActivity;
    }

    @Override
    public final void run() {
        // GONE: the loading layout is hidden and takes no space.
        FrameLayout frameLayout = (FrameLayout) this.activity.findCachedView(R.id.loading_layout);
        // A null lookup throws an IllegalStateException naming loading_layout here, rather than a
        // NullPointerException on the next line.
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "loading_layout");
        frameLayout.setVisibility(View.GONE);
    }
}
