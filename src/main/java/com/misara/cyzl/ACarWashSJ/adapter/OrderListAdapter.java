/*
 * Binds each OrderList to an item_order_list row. Texts are joined by string concatenation, so a
 * null order number or amount prints as null. Only the plate line hides itself, through
 * TextUtils.isEmpty, when the plate is null or empty.
 */
package com.misara.cyzl.ACarWashSJ.adapter;

import android.text.TextUtils;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.OrderList;

import app.viewholder.CommonViewHolder;
import app.viewholder.RecyclerAdapter;

/**
 * Rows of the order lists: number, plate, amount and status; the complete button (a child click)
 * shows only for an order that can still be completed (status 0, as on the detail screens).
 */
public final class OrderListAdapter extends RecyclerAdapter<OrderList, CommonViewHolder> {

    public OrderListAdapter() {
        super(R.layout.item_order_list);
    }

    @Override
    protected void convert(CommonViewHolder helper, OrderList item) {
        // For an amount of 25 the amount line reads 订单金额:25元.
        helper.setText(R.id.item_order_no, "订单号:" + item.getOrderNo())
                .setText(R.id.item_order_car, "车牌号码:" + item.getLicenseNumber())
                .setVisibleGone(R.id.item_order_car, !TextUtils.isEmpty(item.getLicenseNumber()))
                .setText(R.id.item_order_amount, "订单金额:" + item.getAmount() + "元")
                .setText(R.id.item_order_status, item.getStatusStr())
                .setVisibleGone(R.id.mConfirm, item.getStatus() == 0)
                .bindClick(R.id.mConfirm);
    }
}
