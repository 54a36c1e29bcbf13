package com.misara.cyzl.ACarWashSJ.module.order.detail;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.adapter.OrderServiceAdapter;
import app.injection.DaggerOrderDetailsActivityComponent;
import app.di.provider.OrderDetailsModule;
import orderdetail.OrderDetailClickListener;
import orderdetail.OrderDetailContract;
import app.order.detail.OrderDetailsPresenter;
import app.util3.AppLogger;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import com.misara.cyzl.ACarWashSJ.base.NewBaseActivity;
import com.misara.cyzl.ACarWashSJ.model.OrderList;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OrderDetailsActivity extends NewBaseActivity<OrderDetailsPresenter> implements OrderDetailContract.IOrderDetailView {
   public OrderServiceAdapter mAdapter;
   public String orderNo = "";
   public HashMap viewCache;

   public static final OrderDetailsPresenter getPresenter(OrderDetailsActivity activity) {
      return activity.getPresenter();
   }

   public static final String getOrderNo(OrderDetailsActivity activity) {
      return activity.orderNo;
   }

   public static final void setPresenter(OrderDetailsActivity activity, OrderDetailsPresenter presenter) {
      activity.setPresenter(presenter);
   }

   public static final void setOrderNo(OrderDetailsActivity activity, String orderNo) {
      activity.orderNo = orderNo;
   }

   @Override
   public void initData() {
      this.getPresenter().loadOrderDetail(this.orderNo);
   }

   @Override
   public void initInject() {
      DaggerOrderDetailsActivityComponent.builder().appComponent(AWashCarApplication.getAppComponent()).setModule(new OrderDetailsModule(this)).build().inject(this);
   }

   @Override
   public void initView() {
      Toolbar toolbar = (Toolbar)this.findCachedView(R.id.mToolbar);
      Intrinsics.checkExpressionValueIsNotNull(toolbar, "mToolbar");
      this.initToolbar("订单详情", toolbar, true, (TextView)this.findCachedView(R.id.tool_bar_title));
      this.mAdapter = new OrderServiceAdapter();
      String orderNoExtra = this.getIntent().getStringExtra("order_no");
      Intrinsics.checkExpressionValueIsNotNull(orderNoExtra, "intent.getStringExtra(SysConstants.EXTRA_ORDER_NO)");
      this.orderNo = orderNoExtra;
      StringBuilder builder = new StringBuilder();
      builder.append("结算价:");
      String extra = this.getIntent().getStringExtra("settle");
      builder.append(extra);
      builder.append("元");
      String settleStr = builder.toString();
      StringBuilder payBuilder = new StringBuilder();
      payBuilder.append("应结算:");
      extra = this.getIntent().getStringExtra("pay_amount");
      payBuilder.append(extra);
      payBuilder.append("元");
      String payStr = payBuilder.toString();
      StringBuilder labelBuilder = new StringBuilder();
      labelBuilder.append("订单金额:");
      String totalPrice = this.getIntent().getStringExtra("total_price");
      labelBuilder.append(totalPrice);
      labelBuilder.append("元");
      String amountStr = labelBuilder.toString();
      labelBuilder = new StringBuilder();
      labelBuilder.append("用户补现:");
      String userPay = this.getIntent().getStringExtra("user_pay");
      labelBuilder.append(userPay);
      labelBuilder.append("元");
      String userCashStr = labelBuilder.toString();
      int orderStatus = this.getIntent().getIntExtra("order_status", -1);
      String orderStatusStr = this.getIntent().getStringExtra("order_status_str");
      String carNoStr = this.getIntent().getStringExtra("order_car_no");
      if (orderStatus != 0) {
         Button confirmButton = (Button)this.findCachedView(R.id.mConfirm);
         Intrinsics.checkExpressionValueIsNotNull(confirmButton, "mConfirm");
         confirmButton.setVisibility(View.GONE);
      }

      TextView textView = (TextView)this.findCachedView(R.id.mOrderNo);
      Intrinsics.checkExpressionValueIsNotNull(textView, "mOrderNo");
      builder = new StringBuilder();
      builder.append("订单号:");
      builder.append(this.orderNo);
      textView.setText(builder.toString());
      labelBuilder = new StringBuilder();
      labelBuilder.append("订单状态:");
      labelBuilder.append(orderStatusStr);
      String statusLabel = labelBuilder.toString();
      if (!TextUtils.isEmpty(carNoStr)) {
         labelBuilder = new StringBuilder();
         labelBuilder.append("车牌号码:");
         labelBuilder.append(carNoStr);
         String carNoLabel = labelBuilder.toString();
         int carNoEnd = carNoLabel.length();
         textView = (TextView)this.findCachedView(R.id.mCarNum);
         Intrinsics.checkExpressionValueIsNotNull(textView, "mCarNum");
         this.changeTextColor(carNoLabel, 5, carNoEnd, textView);
      }

      // Amounts are highlighted between the label and the trailing currency sign
      int end = settleStr.length() - 1;
      textView = (TextView)this.findCachedView(R.id.mOrderSettle);
      Intrinsics.checkExpressionValueIsNotNull(textView, "mOrderSettle");
      this.changeTextColor(settleStr, 4, end, textView);
      int payEnd = payStr.length() - 1;
      textView = (TextView)this.findCachedView(R.id.mTotalSettle);
      Intrinsics.checkExpressionValueIsNotNull(textView, "mTotalSettle");
      this.changeTextColor(payStr, 4, payEnd, textView);
      end = amountStr.length() - 1;
      textView = (TextView)this.findCachedView(R.id.mOrderPrice);
      Intrinsics.checkExpressionValueIsNotNull(textView, "mOrderPrice");
      this.changeTextColor(amountStr, 5, end, textView);
      end = userCashStr.length() - 1;
      textView = (TextView)this.findCachedView(R.id.mUserPay);
      Intrinsics.checkExpressionValueIsNotNull(textView, "mUserPay");
      this.changeTextColor(userCashStr, 5, end, textView);
      end = statusLabel.length();
      textView = (TextView)this.findCachedView(R.id.mOrderStatus);
      Intrinsics.checkExpressionValueIsNotNull(textView, "mOrderStatus");
      this.changeTextColor(statusLabel, 5, end, textView);
      RecyclerView serviceList = (RecyclerView)this.findCachedView(R.id.mServiceList);
      Intrinsics.checkExpressionValueIsNotNull(serviceList, "mServiceList");
      serviceList.setLayoutManager(new LinearLayoutManager(this));
      serviceList = (RecyclerView)this.findCachedView(R.id.mServiceList);
      Intrinsics.checkExpressionValueIsNotNull(serviceList, "mServiceList");
      OrderServiceAdapter serviceAdapter = this.mAdapter;
      if (serviceAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
      }

      serviceList.setAdapter(serviceAdapter);
      ((Button)this.findCachedView(R.id.mConfirm)).setOnClickListener(new OrderDetailClickListener(this));
   }

   @Override
   public void showCompleteResult(@NotNull String it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      AppLogger.showToast(this, it);
   }

   @Override
   public void showOrderServiceList(@NotNull List<OrderList> list) {
      Intrinsics.checkParameterIsNotNull(list, "list");
      OrderServiceAdapter serviceAdapter = this.mAdapter;
      if (serviceAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
      }

      serviceAdapter.setNewData(list);
   }

   @Override
   public void updateViews(boolean isRefresh) {
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_order_details;
   }

   // Looks a view up by id once and keeps it for later calls
   @Override
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   private final void changeTextColor(String str, int start, int end, TextView tv) {
      String color = "#fd6f37";
      SpannableString spannable = new SpannableString(str);
      spannable.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      tv.setText(spannable);
   }
}
