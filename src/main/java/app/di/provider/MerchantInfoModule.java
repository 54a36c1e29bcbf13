package app.di.provider;

import com.misara.cyzl.ACarWashSJ.module.user.MerchantInfoActivity;

import merchant.MerchantInfoPresenter;

import scope.ActivityScope;

import xd.I_2;

@Zb.h_2
public final class MerchantInfoModule {
    /**
     * The activity given at construction. It is kept for the module's lifetime and passed to each
     * presenter the module builds.
     */
    public final MerchantInfoActivity activity;

    public MerchantInfoModule(@_d.d_2 MerchantInfoActivity MerchantInfoActivity) {
        I_2.f(MerchantInfoActivity, "v");
        this.activity = MerchantInfoActivity;
    }

    @ActivityScope
    @Zb.i_2
    @_d.d_2
    public final MerchantInfoPresenter provideMerchantInfoPresenter() {
        return new MerchantInfoPresenter(this.activity);
    }
}
