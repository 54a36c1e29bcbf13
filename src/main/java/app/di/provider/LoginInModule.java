package app.di.provider;

import com.misara.cyzl.ACarWashSJ.module.login.LoginInActivity;

import login.LoginPresenterImpl;

import scope.ActivityScope;

import xd.I_2;

@Zb.h_2
public final class LoginInModule {
    /**
     * The activity given at construction. Every presenter this module builds is bound to it.
     */
    public final LoginInActivity v;

    public LoginInModule(@_d.d_2 LoginInActivity LoginInActivity) {
        I_2.f(LoginInActivity, "v");
        this.v = LoginInActivity;
    }

    @ActivityScope
    @Zb.i_2
    @_d.d_2
    public final LoginPresenterImpl provideLoginInPresenter() {
        return new LoginPresenterImpl(this.v);
    }
}
