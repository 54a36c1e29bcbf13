package app.adapter;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.ComSettleList;

import annotations.meta.d_2;

import app.util3.StringUtils;

import V.l_2;
import V.p_2;

import xd.I_2;

public final class ComSettleAdapter extends l_2<ComSettleList, p_2> {
    public ComSettleAdapter() {
        super(R.layout.item_month_list);
    }

    @Override
    public void a(@d_2 p_2 helper, @d_2 ComSettleList item) {
        I_2.f(helper, "helper");
        I_2.f(item, "item");
        // The monthly total is cash paid by users plus voucher settlement; for example, 120.0 cash
        // and 35.5 settlement give 155.5. Each amount is formatted with the pattern "0.0", which
        // gives one decimal place.
        double settleAmount = item.getCuspayAmount() + item.getSettlePrice();
        String sumAmo = "" + item.getSettleMonth() + "月累计收入 " + StringUtils
                .formatDecimal(Double.valueOf(settleAmount), "0.0") + "元";//总金额
        String cusPayAmo = "用户现金支付:" + StringUtils
                .formatDecimal(Double.valueOf(item.getCuspayAmount()), "0.0") + "元";//现金支付
        String settlePriceAmo = "洗车券应结算:" + StringUtils
                .formatDecimal(Double.valueOf(item.getSettlePrice()), "0.0") + "元";//平台支付
        helper.a(R.id.sum_money, sumAmo)
                .a(R.id.now_money, cusPayAmo)
                .a(R.id.platform_money, settlePriceAmo);
    }
}
