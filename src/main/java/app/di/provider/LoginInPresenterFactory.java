package app.di.provider;

import _b.e_2;
import _b.l_2;

import login.LoginPresenterImpl;

/**
 * Stores no result, so each get() calls the module and receives a new presenter. Any scoping is
 * left to the holder.
 */
public final class LoginInPresenterFactory implements e_2<LoginPresenterImpl> {
    public final LoginInModule module;

    public LoginInPresenterFactory(LoginInModule module) {
        this.module = module;
    }

    public static e_2<LoginPresenterImpl> create(LoginInModule module) {
        return new LoginInPresenterFactory(module);
    }

    @Override
    public LoginPresenterImpl get() {
        LoginPresenterImpl presenter = module.provideLoginInPresenter();
        l_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
