/*
 * Dagger members injector for ForgetPwdActivity: it keeps the ForgetPwdPresenter provider and, on
 * each injectMembers call, hands the activity and that provider to
 * InjectionHelper.injectPresenter. create is a static factory that does the same as the
 * constructor.
 */
package forgetpwd;

import dagger.MembersInjector;
import javax.inject.Provider;
import base.InjectionHelper;

import com.misara.cyzl.ACarWashSJ.module.login.forget.ForgetPwdActivity;

public final class ForgetPwdActivityMembersInjector implements MembersInjector<ForgetPwdActivity> {
    public final Provider<ForgetPwdPresenter> presenterProvider;

    public static MembersInjector<ForgetPwdActivity> create(Provider<ForgetPwdPresenter> presenterProvider) {
        return new ForgetPwdActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ForgetPwdActivity instance) {
        // A null instance is rejected with an explicit NullPointerException before InjectionHelper
        // is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            InjectionHelper.injectPresenter(instance, this.presenterProvider);
        }
    }

    public ForgetPwdActivityMembersInjector(Provider<ForgetPwdPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }
}
