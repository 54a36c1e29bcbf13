package app.di.provider;

import com.misara.cyzl.ACarWashSJ.module.income.IncomeActivity;

import app.income.IncomePresenter;

import scope.ActivityScope;

import xd.I_2;

@Zb.h_2
public final class IncomeModule {
    /**
     * The activity given at construction. Every presenter this module builds is bound to it.
     */
    public final IncomeActivity v;

    public IncomeModule(@_d.d_2 IncomeActivity IncomeActivity) {
        I_2.f(IncomeActivity, "v");
        this.v = IncomeActivity;
    }

    @ActivityScope
    @Zb.i_2
    @_d.d_2
    public final IncomePresenter provideIncomePresenter() {
        return new IncomePresenter(this.v);
    }
}
