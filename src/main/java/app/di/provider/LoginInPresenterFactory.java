/*
 * Dagger Factory that returns LoginPresenterImpl instances obtained from a LoginInModule; create
 * wraps the constructor.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import login.LoginPresenterImpl;

public final class LoginInPresenterFactory implements Factory<LoginPresenterImpl> {
    public final LoginInModule module;

    public LoginInPresenterFactory(LoginInModule module) {
        this.module = module;
    }

    public static Factory<LoginPresenterImpl> create(LoginInModule module) {
        return new LoginInPresenterFactory(module);
    }

    @Override
    public LoginPresenterImpl get() {
        // A fresh presenter comes back on each get, and a null from the module throws a
        // NullPointerException with this message.
        LoginPresenterImpl presenter = module.provideLoginInPresenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
