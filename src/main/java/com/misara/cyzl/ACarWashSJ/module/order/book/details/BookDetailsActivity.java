package com.misara.cyzl.ACarWashSJ.module.order.book.details;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import bookdetail.BookDetailContract;
import bookdetail.BookDetailPresenter;
import bookdetail.CancelClickListener;
import bookdetail.ConfirmClickListener;
import app.injection.DaggerBookDetailsActivityComponent;
import app.di.provider.BookDetailsModule;
import app.dialog.InputDialog;
import app.model.SaleRefreshEvent;
import app.util3.RxBus;
import com.squareup.picasso.Picasso;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import com.misara.cyzl.ACarWashSJ.base.NewBaseActivity;
import com.misara.cyzl.ACarWashSJ.model.BookInfo;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BookDetailsActivity extends NewBaseActivity<BookDetailPresenter> implements BookDetailContract.IBookDetailView {
   public InputDialog cancelDialog;
   public String orderNo = "";
   public HashMap viewCache;

   public static final InputDialog getCancelDialog(BookDetailsActivity activity) {
      return activity.cancelDialog;
   }

   public static final BookDetailPresenter getPresenter(BookDetailsActivity activity) {
      return activity.getPresenter();
   }

   public static final String getOrderNo(BookDetailsActivity activity) {
      return activity.orderNo;
   }

   public static final void setCancelDialog(BookDetailsActivity activity, InputDialog cancelDialog) {
      activity.cancelDialog = cancelDialog;
   }

   public static final void setPresenter(BookDetailsActivity activity, BookDetailPresenter presenter) {
      activity.setPresenter(presenter);
   }

   public static final void setOrderNo(BookDetailsActivity activity, String orderNo) {
      activity.orderNo = orderNo;
   }

   @Override
   public void initData() {
      String bookOrderNo = this.getIntent().getStringExtra("book_order_no");
      Intrinsics.checkExpressionValueIsNotNull(bookOrderNo, "intent.getStringExtra(Sy…ants.EXTRA_BOOK_ORDER_NO)");
      this.orderNo = bookOrderNo;
      this.getPresenter().loadBookDetail(this.orderNo);
   }

   @Override
   public void initInject() {
      DaggerBookDetailsActivityComponent.builder().appComponent(AWashCarApplication.getAppComponent()).setModule(new BookDetailsModule(this)).build().inject(this);
   }

   @Override
   public void initView() {
      Toolbar toolbar = (Toolbar)this.findCachedView(R.id.mToolbar);
      Intrinsics.checkExpressionValueIsNotNull(toolbar, "mToolbar");
      this.initToolbar("订单详情", toolbar, true, (TextView)this.findCachedView(R.id.tool_bar_title));
      this.cancelDialog = new InputDialog(this);
      ((Button)this.findCachedView(R.id.mConfirm)).setOnClickListener(new ConfirmClickListener(this));
      ((Button)this.findCachedView(R.id.mCancel)).setOnClickListener(new CancelClickListener(this));
   }

   @Override
   public void showApplyOrderResult(int status) {
      this.dismissDialog();
      if (status == 3) {
         this.finish();
      } else if (status == 1) {
         this.getPresenter().loadBookDetail(this.orderNo);
      }

      RxBus.post(new SaleRefreshEvent());
   }

   @Override
   public void showBookInfo(@NotNull BookInfo result) {
      Intrinsics.checkParameterIsNotNull(result, "result");
      TextView textView = (TextView)this.findCachedView(R.id.mBookService);
      Intrinsics.checkExpressionValueIsNotNull(textView, "mBookService");
      StringBuilder builder = new StringBuilder();
      builder.append("服务项目：");
      builder.append(result.getCategoryName());
      textView.setText(builder.toString());
      textView = (TextView)this.findCachedView(R.id.mOrderNo);
      Intrinsics.checkExpressionValueIsNotNull(textView, "mOrderNo");
      builder = new StringBuilder();
      builder.append("订单号：");
      builder.append(result.getOrderNo());
      textView.setText(builder.toString());
      textView = (TextView)this.findCachedView(R.id.mPhone);
      Intrinsics.checkExpressionValueIsNotNull(textView, "mPhone");
      builder = new StringBuilder();
      builder.append("预约客户：");
      builder.append(result.getCusID());
      textView.setText(builder.toString());
      textView = (TextView)this.findCachedView(R.id.mPlate);
      Intrinsics.checkExpressionValueIsNotNull(textView, "mPlate");
      builder = new StringBuilder();
      builder.append("预约车牌：");
      builder.append(result.getCarNo());
      textView.setText(builder.toString());
      textView = (TextView)this.findCachedView(R.id.mAddress);
      Intrinsics.checkExpressionValueIsNotNull(textView, "mAddress");
      builder = new StringBuilder();
      builder.append("预约地址：");
      builder.append(result.getAddress());
      textView.setText(builder.toString());
      textView = (TextView)this.findCachedView(R.id.mDate);
      Intrinsics.checkExpressionValueIsNotNull(textView, "mDate");
      builder = new StringBuilder();
      builder.append("预约时间：");
      builder.append(result.getSubscribedDate());
      textView.setText(builder.toString());
      textView = (TextView)this.findCachedView(R.id.mMerchant);
      Intrinsics.checkExpressionValueIsNotNull(textView, "mMerchant");
      builder = new StringBuilder();
      builder.append("预约门店：");
      builder.append(result.getComName());
      textView.setText(builder.toString());
      String cStatus = "";
      String color;
      int res;
      Button button;
      // Status drives the action buttons, the status icon and the status text colour
      switch(result.getStatus()) {
      case 0:
         button = (Button)this.findCachedView(R.id.mConfirm);
         Intrinsics.checkExpressionValueIsNotNull(button, "mConfirm");
         button.setVisibility(View.VISIBLE);
         cStatus = "等待接单";
         color = "#F74949";
         res = R.drawable.order_dengdaijiedan;
         break;
      case 1:
         button = (Button)this.findCachedView(R.id.mConfirm);
         Intrinsics.checkExpressionValueIsNotNull(button, "mConfirm");
         button.setVisibility(View.GONE);
         cStatus = "接单中";
         color = "#2BBB6C";
         res = R.drawable.order_jiedanzhong;
         break;
      case 2:
         button = (Button)this.findCachedView(R.id.mConfirm);
         Intrinsics.checkExpressionValueIsNotNull(button, "mConfirm");
         button.setVisibility(View.GONE);
         button = (Button)this.findCachedView(R.id.mCancel);
         Intrinsics.checkExpressionValueIsNotNull(button, "mCancel");
         button.setVisibility(View.GONE);
         color = "#0582C4";
         cStatus = "已处理";
         res = R.drawable.order_yichuli;
         break;
      case 3:
         button = (Button)this.findCachedView(R.id.mConfirm);
         Intrinsics.checkExpressionValueIsNotNull(button, "mConfirm");
         button.setVisibility(View.GONE);
         Button cancelButton = (Button)this.findCachedView(R.id.mCancel);
         Intrinsics.checkExpressionValueIsNotNull(cancelButton, "mCancel");
         cancelButton.setVisibility(View.GONE);
         color = "#F74949";
         cStatus = "已取消";
         res = R.drawable.order_dengdaijiedan;
         break;
      default:
         color = "#2BBB6C";
         res = R.drawable.order_jiedanzhong;
      }

      Picasso.with(this).load(res).into((ImageView)this.findCachedView(R.id.mStatusIv));
      textView = (TextView)this.findCachedView(R.id.mStatus);
      Intrinsics.checkExpressionValueIsNotNull(textView, "mStatus");
      textView.setText(cStatus);
      ((TextView)this.findCachedView(R.id.mStatus)).setTextColor(Color.parseColor(color));
   }

   @Override
   public void updateViews(boolean isRefresh) {
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_book_details;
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
}
