package app.di.provider;

import com.misara.cyzl.ACarWashSJ.module.login.forget.ForgetPwdActivity;

import forgetpwd.ForgetPwdPresenter;

import scope.ActivityScope;

import xd.I_2;

@Zb.h_2
public final class ForgetPwdModule {
    /**
     * The activity given at construction. It is kept for the module's lifetime and passed to each
     * presenter the module builds.
     */
    public final ForgetPwdActivity activity;

    public ForgetPwdModule(@_d.d_2 ForgetPwdActivity ForgetPwdActivity) {
        I_2.f(ForgetPwdActivity, "v");
        this.activity = ForgetPwdActivity;
    }

    @ActivityScope
    @Zb.i_2
    @_d.d_2
    public final ForgetPwdPresenter provideForgetPwdPresenter() {
        ForgetPwdPresenter v = new ForgetPwdPresenter(this.activity);
        return v;
    }
}
