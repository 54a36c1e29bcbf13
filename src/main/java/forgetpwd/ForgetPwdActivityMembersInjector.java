package forgetpwd;

import Zb.g_2;
import ad.c_2;
import base.InjectionHelper;

import com.misara.cyzl.ACarWashSJ.module.login.forget.ForgetPwdActivity;

/**
 * Injects the presenter from the provider into a ForgetPwdActivity.
 */
public final class ForgetPwdActivityMembersInjector implements g_2<ForgetPwdActivity> {
    public final c_2<ForgetPwdPresenter> presenterProvider;

    /**
     * Same as the constructor; the provider is not checked for null here.
     */
    public static g_2<ForgetPwdActivity> create(c_2<ForgetPwdPresenter> presenterProvider) {
        return new ForgetPwdActivityMembersInjector(presenterProvider);
    }

    @Override
    public void a(ForgetPwdActivity instance) {
        // A null target is rejected before the provider is ever used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            InjectionHelper.inject(instance, this.presenterProvider);
        }
    }

    public ForgetPwdActivityMembersInjector(c_2<ForgetPwdPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }
}
