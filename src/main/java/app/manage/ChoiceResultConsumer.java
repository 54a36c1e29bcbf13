/*
 * Applies a chosen category to the add-service form. The event's name goes into the service text
 * view, and its id and parent id are stored on the activity. SubmitServiceClickListener later
 * sends that id as VipCategoryID, and ChooseCategoryClickListener passes both ids back to the
 * chooser.
 */
package app.manage;

import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.manage.AddServiceActivity;

import app.model.ServiceEvent;
import app.util3.AppLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Description
 *  接收，回传的数据做处理
 */
public final class ChoiceResultConsumer implements Consumer<ServiceEvent> {
    public final AddServiceActivity activity;

    public ChoiceResultConsumer(AddServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(ServiceEvent it) {
        TextView mChooseService = (TextView) activity.findCachedView(R.id.mChooseService);
        Intrinsics.checkExpressionValueIsNotNull(mChooseService, "mChooseService");
        mChooseService.setText(it.getName());
        AddServiceActivity.setCategoryId(activity, it.getId()  );
        AddServiceActivity.setPCategoryId(activity, it.getParentId());
        AppLogger.logDebug(activity, "父id " + AddServiceActivity.getPCategoryId(activity) + "  子id " + it.getId());
    }

}
