package com.misara.cyzl.ACarWashSJ.module.income;

import app.di.provider.IncomeModule;
import income.CurrentDateListener;
import income.GoOrderListener;
import income.GoSpreadListener;
import income.IncomeContract;
import app.income.IncomePresenter;
import income.RuleListener;
import app.injection.DaggerIncomeActivityComponent;

import android.annotation.SuppressLint;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;


import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import com.misara.cyzl.ACarWashSJ.base.NewBaseActivity;
import com.misara.cyzl.ACarWashSJ.model.Income;

import java.util.Calendar;
import java.util.HashMap;

import com.misara.cyzl.ACarWashSJ.application.AppSingleton;

import kotlin.jvm.internal.Ref;

public final class IncomeActivity extends NewBaseActivity<IncomePresenter> implements IncomeContract.IIncomeView {
   public static final IncomePresenter getPresenter(IncomeActivity activity) {
      return activity.getPresenter();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      AppSingleton.INSTANCE.clear();
   }

   @Override
   public void initData() {
      this.getPresenter().loadIncome(this.currYear, this.currMonth);
   }

   @Override
   public void initInject() {
      DaggerIncomeActivityComponent.builder().appComponent(AWashCarApplication.getAppComponent()).setModule(new IncomeModule(this)).build().inject(this);
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_my_income;
   }

   @Override
   public void initView() {
      Toolbar toolbar = (Toolbar)this.findCachedView(R.id.mToolbar);
      this.initToolbar("我的收入", toolbar, true, (TextView)this.findCachedView(R.id.tool_bar_title));
      this.currYear = Calendar.getInstance().get(Calendar.YEAR);
      this.currMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
      String currDateText = this.currYear + "年" + this.currMonth + "月";
      TextView currentDate = (TextView)this.findCachedView(R.id.mCurrentDate);
      currentDate.setText(currDateText);
      TextView currentYear = (TextView)this.findCachedView(R.id.mCurrentYear);
      currentYear.setText(this.currYear + "年总收入(不含当月)");
      ((TextView)this.findCachedView(R.id.mGoSpread)).setOnClickListener(new GoSpreadListener(this));
      ((TextView)this.findCachedView(R.id.mGoOrder)).setOnClickListener(new GoOrderListener(this));
      Calendar calendar = Calendar.getInstance();
      Ref.IntRef currYear = new Ref.IntRef();
      currYear.element = calendar.get(Calendar.YEAR);
      Ref.IntRef currMonth = new Ref.IntRef();
      currMonth.element = calendar.get(Calendar.MONTH);
      ((TextView)this.findCachedView(R.id.mCurrentDate)).setOnClickListener(new CurrentDateListener(this, currYear, currMonth, calendar));
      ((TextView)this.findCachedView(R.id.mRule)).setOnClickListener(new RuleListener(this));
   }

   @Override
   public void updateViews(boolean isRefresh) {
   }

   @Override
   @SuppressLint({"SetTextI18n"})
   public void showIncomeResult(@NotNull Income income) {
      FrameLayout loadingLayout = (FrameLayout)this.findCachedView(R.id.loading_layout);
      loadingLayout.setVisibility(View.GONE);
      TextView totalIncome = (TextView)this.findCachedView(R.id.mTotalIncome);
      totalIncome.setText("￥" + String.valueOf(income.getTotalIncomeYear()));
      TextView orderIncome = (TextView)this.findCachedView(R.id.mOrderIncome);
      orderIncome.setText(String.valueOf(income.getOrderIncomeYear()));
      TextView spreadIncome = (TextView)this.findCachedView(R.id.mSpreadIncome);
      spreadIncome.setText(String.valueOf(income.getPushIncomeYear()));
      TextView currentIncome = (TextView)this.findCachedView(R.id.mCurrentIncome);
      currentIncome.setText(String.valueOf(income.getTotalIncomeMonth()));
      TextView currentOrder = (TextView)this.findCachedView(R.id.mCurrentOrder);
      currentOrder.setText(String.valueOf(income.getOrderIncomeMonth()));
      TextView currentSpread = (TextView)this.findCachedView(R.id.mCurrentSpread);
      currentSpread.setText(String.valueOf(income.getPushIncomeMonth()));
   }

   // Looks up a view by id, caching the result.
   @Override
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap<>();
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

   public static final int getCurrMonth(IncomeActivity activity) {
      return activity.currMonth;
   }

   public static final void setCurrMonth(IncomeActivity activity, int currMonth) {
      activity.currMonth = currMonth;
   }

   public static final int getCurrYear(IncomeActivity activity) {
      return activity.currYear;
   }

   public static final void setCurrYear(IncomeActivity activity, int currYear) {
      activity.currYear = currYear;
   }

   public static final void setPresenter(IncomeActivity activity, IncomePresenter presenter) {
      activity.setPresenter(presenter);
   }

   public HashMap viewCache;

   public int currYear;

   public int currMonth;

}
