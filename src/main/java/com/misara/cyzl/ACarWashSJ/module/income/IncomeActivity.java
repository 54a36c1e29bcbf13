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

import annotations.NotNullable;

import app.util2.KotlinMetadata;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import com.misara.cyzl.ACarWashSJ.base.NewBaseActivity;
import com.misara.cyzl.ACarWashSJ.model.Income;

import java.util.Calendar;
import java.util.HashMap;

import unnamed.AppSingleton;

import refs.Refs;

@KotlinMetadata(
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\b\u001a\u00020\u0006H\u0016J\b\u0010\t\u001a\u00020\nH\u0016J\b\u0010\u000b\u001a\u00020\nH\u0016J\b\u0010\f\u001a\u00020\nH\u0016J\b\u0010\r\u001a\u00020\nH\u0014J\u0010\u0010\u000e\u001a\u00020\n2\u0006\u0010\u000f\u001a\u00020\u0010H\u0017J\u0010\u0010\u0011\u001a\u00020\n2\u0006\u0010\u0012\u001a\u00020\u0013H\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014"},
        d2 = {"Lcom/misara/cyzl/ACarWashSJ/module/income/IncomeActivity;", "Lcom/misara/cyzl/ACarWashSJ/base/NewBaseActivity;", "Lcom/misara/cyzl/ACarWashSJ/module/income/IncomePresenter;", "Lcom/misara/cyzl/ACarWashSJ/module/income/IncomeContract$IIncomeView;", "()V", "currMonth", "", "currYear", "getLayoutId", "initData", "", "initInject", "initView", "onDestroy", "showIncomeResult", "income", "Lcom/misara/cyzl/ACarWashSJ/model/Income;", "updateViews", "isRefresh", "", "app_release"},
        mv = {1, 1, 13}
)
public final class IncomeActivity extends NewBaseActivity<IncomePresenter> implements IncomeContract.IIncomeView {
   public static final IncomePresenter access$getPresenter$p(com.misara.cyzl.ACarWashSJ.module.income.IncomeActivity $this) {
      return $this.getPresenter();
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
      DaggerIncomeActivityComponent.builder().initialize(AWashCarApplication.getApiService()).incomeModule(new IncomeModule(this)).build().inject(this);
   }

   @Override
   public int getLayoutId() {
      return 2131427370;
   }

   @Override
   public void initView() {
      Toolbar toolbar = (Toolbar)this.findViewCached(R.id.mToolbar);
      this.initToolbar("我的收入", toolbar, true, (TextView)this.findViewCached(R.id.tool_bar_title));
      this.currYear = Calendar.getInstance().get(1);
      this.currMonth = Calendar.getInstance().get(2) + 1;
      String currDateText = this.currYear + "年" + this.currMonth + "月";
      TextView currentDate = (TextView)this.findViewCached(R.id.mCurrentDate);
      currentDate.setText(currDateText);
      TextView currentYear = (TextView)this.findViewCached(R.id.mCurrentYear);
      currentYear.setText(this.currYear + "年总收入(不含当月)");
      ((TextView)this.findViewCached(R.id.mGoSpread)).setOnClickListener(new GoSpreadListener(this));
      ((TextView)this.findViewCached(R.id.mGoOrder)).setOnClickListener(new GoOrderListener(this));
      Calendar calendar = Calendar.getInstance();
      Refs.IntHolder currYear = new Refs.IntHolder();
      currYear.element = calendar.get(1);
      Refs.IntHolder currMonth = new Refs.IntHolder();
      currMonth.element = calendar.get(2);
      ((TextView)this.findViewCached(R.id.mCurrentDate)).setOnClickListener(new CurrentDateListener(this, currYear, currMonth, calendar));
      ((TextView)this.findViewCached(R.id.mRule)).setOnClickListener(new RuleListener(this));
   }

   @Override
   public void updateViews(boolean isRefresh) {
   }

   @Override
   @SuppressLint({"SetTextI18n"})
   public void showIncomeResult(@NotNullable Income income) {
      FrameLayout loadingLayout = (FrameLayout)this.findViewCached(R.id.loading_layout);
      loadingLayout.setVisibility(8);
      TextView totalIncome = (TextView)this.findViewCached(R.id.mTotalIncome);
      totalIncome.setText("￥" + String.valueOf(income.getTotalIncomeYear()));
      TextView orderIncome = (TextView)this.findViewCached(R.id.mOrderIncome);
      orderIncome.setText(String.valueOf(income.getOrderIncomeYear()));
      TextView spreadIncome = (TextView)this.findViewCached(R.id.mSpreadIncome);
      spreadIncome.setText(String.valueOf(income.getPushIncomeYear()));
      TextView currentIncome = (TextView)this.findViewCached(R.id.mCurrentIncome);
      currentIncome.setText(String.valueOf(income.getTotalIncomeMonth()));
      TextView currentOrder = (TextView)this.findViewCached(R.id.mCurrentOrder);
      currentOrder.setText(String.valueOf(income.getOrderIncomeMonth()));
      TextView currentSpread = (TextView)this.findViewCached(R.id.mCurrentSpread);
      currentSpread.setText(String.valueOf(income.getPushIncomeMonth()));
   }

   // Looks up a view by id, caching the result.
   @Override
   public View findViewCached(int id) {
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

   public static final int access$getCurrMonth$p(com.misara.cyzl.ACarWashSJ.module.income.IncomeActivity $this) {
      return $this.currMonth;
   }

   public static final void access$setCurrMonth$p(com.misara.cyzl.ACarWashSJ.module.income.IncomeActivity $this, int currMonth) {
      $this.currMonth = currMonth;
   }

   public static final int access$getCurrYear$p(com.misara.cyzl.ACarWashSJ.module.income.IncomeActivity $this) {
      return $this.currYear;
   }

   public static final void access$setCurrYear$p(com.misara.cyzl.ACarWashSJ.module.income.IncomeActivity $this, int currYear) {
      $this.currYear = currYear;
   }

   public static final void access$setPresenter$p(com.misara.cyzl.ACarWashSJ.module.income.IncomeActivity $this, IncomePresenter presenter) {
      $this.setPresenter(presenter);
   }

   public HashMap viewCache;

   public int currYear;

   public int currMonth;

}
