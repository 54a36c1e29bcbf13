/*
 * Handles errors from the category list request on the chooser: an ApiException's message is shown
 * as a toast, the stack trace is printed, and the loading overlay is hidden so the screen is not
 * left covered.
 */
package app.manage;

import android.view.View;
import android.widget.FrameLayout;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.manage.ChoiceActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceLoadErrorConsumer implements Consumer<Throwable> {
    public final ChoiceActivity activity;

    public ChoiceLoadErrorConsumer(ChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable t) {
        if (t instanceof ApiException) {
            String message = t.getMessage();
            // A null message throws here, which skips the printing and leaves the overlay showing.
            if (message == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            AppLogger.showToast(activity, message);
        }
        t.printStackTrace();
        FrameLayout loadingLayout = (FrameLayout) activity.findCachedView(R.id.loading_layout);
        Intrinsics.checkExpressionValueIsNotNull(loadingLayout, "loading_layout");
        loadingLayout.setVisibility(View.GONE);
    }

}
