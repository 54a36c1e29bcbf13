/*
 * Shows one month of settlement per row: the month's total income, the cash users paid, and the
 * wash-coupon settlement, each formatted with the pattern 0.0.
 */
package app.adapter;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.ComSettleList;

import org.jetbrains.annotations.NotNull;

import app.util3.StringUtils;

import app.viewholder.RecyclerAdapter;
import app.viewholder.CommonViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ComSettleAdapter extends RecyclerAdapter<ComSettleList, CommonViewHolder> {
    public ComSettleAdapter() {
        super(R.layout.item_month_list);
    }

    @Override
    public void convert(@NotNull CommonViewHolder helper, @NotNull ComSettleList item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The total is the sum of the two parts. For example, cash 120.0 plus coupon settlement
        // 80.5 gives 200.5, shown after the month number as in 3月累计收入 followed by the formatted
        // amount and 元.
        double settleAmount = item.getCuspayAmount() + item.getSettlePrice();
        String sumAmo = "" + item.getSettleMonth() + "月累计收入 " + StringUtils
                .formatDecimal(Double.valueOf(settleAmount), "0.0") + "元";//总金额
        String cusPayAmo = "用户现金支付:" + StringUtils
                .formatDecimal(Double.valueOf(item.getCuspayAmount()), "0.0") + "元";//现金支付
        String settlePriceAmo = "洗车券应结算:" + StringUtils
                .formatDecimal(Double.valueOf(item.getSettlePrice()), "0.0") + "元";//平台支付
        helper.setText(R.id.sum_money, sumAmo)
                .setText(R.id.now_money, cusPayAmo)
                .setText(R.id.platform_money, settlePriceAmo);
    }
}
