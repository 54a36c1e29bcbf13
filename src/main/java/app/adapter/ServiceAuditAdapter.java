package app.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.ServiceList;

import org.jetbrains.annotations.NotNull;

import app.viewholder.RecyclerAdapter;
import app.viewholder.CommonViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceAuditAdapter extends RecyclerAdapter<ServiceList, CommonViewHolder> {
    public ServiceAuditAdapter() {
        super(R.layout.item_service_audit);
    }

    @Override
    public void convert(@NotNull CommonViewHolder helper, @NotNull ServiceList item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");

        //车型：0=全车型 1=小轿车 2=SUV 3=商务车
        int varCarModel = item.getCarModel();

        String varModelName = "";
        // Same car model names as in ServiceCarModelAdapter; any other value leaves the name
        // empty.
        switch (varCarModel) {
            case 0:
                varModelName = "全车型";
                break;
            case 1:
                varModelName = "小轿车";
                break;
            case 2:
                varModelName = "SUV";
                break;
            case 3:
                varModelName = "商务车";
                break;
        }
        TextView tvFailTip = (TextView) helper.getView(R.id.tv_service_audit_fail_tip);
        TextView currentStatus = (TextView) helper.getView(R.id.item_service_status);
        int varAuditStatus = item.getAuditStatus();
        // Audit status 0 is pending: blue 等待审核, with the config view and failure tip hidden.
        // Status 2 is failed: red 审核失败, with the config view shown and a failure tip giving the
        // reason. Every other value makes the config view visible and puts the status and tip back
        // as the layout has them, so a row once bound to a failed service shows no failure.
        switch (varAuditStatus) {
            case 0:
                Intrinsics.checkExpressionValueIsNotNull(currentStatus, "currentStatus");
                currentStatus.setText("等待审核");
                TextView configs = (TextView) helper.getView(R.id.item_service_config);
                Intrinsics.checkExpressionValueIsNotNull(configs, "helper.getView<TextView>(R.id.item_service_config)");
                configs.setVisibility(View.GONE);
                currentStatus.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
                Intrinsics.checkExpressionValueIsNotNull(tvFailTip, "tvFailTip");
                tvFailTip.setVisibility(View.GONE);
                break;
            case 2:
                /**
                 * 显示提示失败  并且重新设置显示红色
                 *
                 * */
                TextView configs2 = (TextView) helper.getView(R.id.item_service_config);
                Intrinsics.checkExpressionValueIsNotNull(configs2, "helper.getView<TextView>(R.id.item_service_config)");
                configs2.setVisibility(View.VISIBLE);
                currentStatus.setTextColor(ContextCompat.getColor(mContext, R.color.red_text));
                Intrinsics.checkExpressionValueIsNotNull(currentStatus, "currentStatus");
                currentStatus.setText("审核失败");

                Intrinsics.checkExpressionValueIsNotNull(tvFailTip, "tvFailTip");
                tvFailTip.setVisibility(View.VISIBLE);
                // The reason is appended exactly as getReseason returns it.
                tvFailTip.setText("失败原因:" + item.getReseason());
                break;
            default:
                TextView configs1 = (TextView) helper.getView(R.id.item_service_config);
                Intrinsics.checkExpressionValueIsNotNull(configs1, "helper.getView<TextView>(R.id.item_service_config)");
                configs1.setVisibility(View.VISIBLE);
                currentStatus.setText("");
                currentStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray));
                tvFailTip.setVisibility(View.GONE);
                break;
        }

        // Title, settlement price and price are bound for every audit status.
        helper
                .setText(R.id.service_car_title, item.getServiceName() + "(" + varModelName + ")")
                .setText(R.id.service_service_price, "¥" + item.getSettlePrice() + "元")
                .setText(R.id.service_price, "¥" + item.getPrice() + "元")
                .bindClick(R.id.item_service_upload)
                .bindClick(R.id.item_service_config);
    }
}
