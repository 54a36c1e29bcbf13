/*
 * Dagger Factory that returns ForgetPwdPresenter instances built by a ForgetPwdModule; create
 * simply wraps the constructor.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import forgetpwd.ForgetPwdPresenter;

public final class ForgetPwdPresenterFactory implements Factory<ForgetPwdPresenter> {
    public final ForgetPwdModule module;

    public ForgetPwdPresenterFactory(ForgetPwdModule module) {
        this.module = module;
    }

    public static Factory<ForgetPwdPresenter> create(ForgetPwdModule module) {
        return new ForgetPwdPresenterFactory(module);
    }

    @Override
    public ForgetPwdPresenter get() {
        // The module constructs a fresh presenter on every get, and a null result makes
        // checkNotNull throw with this message.
        ForgetPwdPresenter presenter = module.provideForgetPwdPresenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
