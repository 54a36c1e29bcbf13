package app.di.provider;

import _b.e_2;
import _b.l_2;

import forgetpwd.ForgetPwdPresenter;

/**
 * Stores no result, so each get() calls the module and receives a new presenter. Any scoping has
 * to come from the holder.
 */
public final class ForgetPwdPresenterFactory implements e_2<ForgetPwdPresenter> {
    public final ForgetPwdModule module;

    public ForgetPwdPresenterFactory(ForgetPwdModule module) {
        this.module = module;
    }

    public static e_2<ForgetPwdPresenter> create(ForgetPwdModule module) {
        return new ForgetPwdPresenterFactory(module);
    }

    @Override
    public ForgetPwdPresenter get() {
        ForgetPwdPresenter presenter = module.provideForgetPwdPresenter();
        l_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
