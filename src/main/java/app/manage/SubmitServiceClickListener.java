/*
 * Checks the add-service form and submits it. The checks run in order: the agreement checkbox, the
 * four text fields, the price ratio, the chosen category and the car model. Each failure shows a
 * toast and stops. When all pass, the values go into a JSON body sent through saveComService. The
 * response is mapped and scheduled, and the Submit callbacks show and close a loading dialog, post
 * a refresh event and close the screen.
 */
package app.manage;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.manage.AddServiceActivity;

import java.util.HashMap;

import app.http.ApiService;
import app.http.RequestBodyFactory;
import app.http.ResultMapper;
import app.http.SchedulerTransformer;
import app.http.SjServiceFactory;
import app.util3.AppLogger;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;

public final class SubmitServiceClickListener implements View.OnClickListener {
    public final AddServiceActivity activity;
    /**
     * Null for a new service; when set, it is sent as ServiceID.
     */
    public final String serviceId;
    public final int comId;

    public SubmitServiceClickListener(AddServiceActivity activity, String serviceId, int com) {
        this.activity = activity;
        this.serviceId = serviceId;
        this.comId = com;
    }

    @Override
    public final void onClick(View it) {
        CheckBox mCbx = (CheckBox) activity.findCachedView(R.id.mCbx);
        Intrinsics.checkExpressionValueIsNotNull(mCbx, "mCbx");
        if (!mCbx.isChecked()) {
            AppLogger.showToast(activity, "请先勾选同意《服务项目协议》");
            return;
        }
        EditText mInputService = (EditText) activity.findCachedView(R.id.mInputService);
        Intrinsics.checkExpressionValueIsNotNull(mInputService, "mInputService");
        String inputService = mInputService.getText().toString();
        EditText mOriginPrice = (EditText) activity.findCachedView(R.id.mOriginPrice);
        Intrinsics.checkExpressionValueIsNotNull(mOriginPrice, "mOriginPrice");
        final String originPrice = mOriginPrice.getText().toString();
        EditText marketPriceView = (EditText) activity.findCachedView(R.id.marketPrice);
        Intrinsics.checkExpressionValueIsNotNull(marketPriceView, "marketPrice");
        final String marketPrice = marketPriceView.getText().toString();
        EditText mRemark = (EditText) activity.findCachedView(R.id.mRemark);
        Intrinsics.checkExpressionValueIsNotNull(mRemark, "mRemark");
        String remark = mRemark.getText().toString();
        // The fields are checked in the order name, remark, settle price, market price, and only
        // the first empty one is reported. Whitespace counts as content.
        if (inputService.length() == 0/*无效*/) {
            AppLogger.showToast(activity, "请输入服务名称");
            return;
        }
        if (remark.length() == 0/*无效*/) {
            AppLogger.showToast(activity, "请输入服务描述");
            return;
        }
        if (originPrice.length() == 0/*无效*/) {
            AppLogger.showToast(activity, "请输入结算价");
            return;
        }
        if (marketPrice.length() == 0/*无效*/) {
            AppLogger.showToast(activity, "请输入市场价");
            return;
        }
        try {
            // Example: a market price of 100 allows a settle price up to 80, so 80.5 is rejected.
            // A non-numeric string throws NumberFormatException, which the catch below handles.
            if (Double.parseDouble(originPrice) > Double.parseDouble(marketPrice) * 0.8) {
                AppLogger.showToast(activity, "结算价需要小于或等于市场价的0.8倍");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.showToast(activity, "请检查是否输入的合法数字");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        if (serviceId != null) {
            map.put("ServiceID", serviceId);
        }
        //验证服务项目
        if (TextUtils.isEmpty(AddServiceActivity.getCategoryId(activity))) {
            // An empty or null category id means no category was chosen or loaded. This check
            // comes after the price checks, so price errors show first.
            AppLogger.showToast(activity, "服务项目选择异常,请重新选择");
            return;
        }else if(AddServiceActivity.getType(activity) == -1) {
            // A type of -1 is read as no car model picked; CarModelSelectListener and
            // ServiceDetailsConsumer set values from 0 to 3.
            AppLogger.showToast(activity, "请选择车型");
            return;
        }

        // The prices are sent as the raw input strings, while CarModel is the int type and ComID
        // is the int passed to the constructor.
        map.put("ComID", comId);
        map.put("VipCategoryID", AddServiceActivity.getCategoryId(activity));
        map.put("Remark", remark);
        map.put("Price", marketPrice);
        map.put("CarModel", AddServiceActivity.getType(activity));
        map.put("SettlePrice", originPrice);
        map.put("ServiceName", inputService);
        RequestBody requestBody = RequestBodyFactory.buildJsonBody(map);
        ApiService apiService = SjServiceFactory.createService(ApiService.class);
        // doOnSubscribe shows the dialog. On success a refresh event is posted and the screen
        // finishes; errors show a toast and close the dialog, and completion also closes it.
        apiService.saveComService(requestBody)
                .map(new ResultMapper())
                .compose(new SchedulerTransformer())
                .doOnSubscribe(new SubmitProgressConsumer(this))
                .subscribe(new SubmitResultConsumer(this),
                        new SubmitErrorConsumer(this),
                        new SubmitCompleteAction(this));
    }
}
