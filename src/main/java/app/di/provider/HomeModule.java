package app.di.provider;

import com.misara.cyzl.ACarWashSJ.module.home.HomeActivity;

import app.home.HomePresenter;

import scope.ActivityScope;

import xd.I_2;

@Zb.h_2
public final class HomeModule {
    /**
     * The activity given at construction. Every presenter this module builds is bound to it.
     */
    public final HomeActivity v;

    public HomeModule(@_d.d_2 HomeActivity HomeActivity) {
        I_2.f(HomeActivity, "v");
        this.v = HomeActivity;
    }

    @ActivityScope
    @Zb.i_2
    @_d.d_2
    public final HomePresenter provideHomePresenter() {
        HomePresenter presenter = new HomePresenter(this.v);
        return presenter;
    }
}
