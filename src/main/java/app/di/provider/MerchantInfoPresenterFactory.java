/*
 * Dagger Factory that obtains each MerchantInfoPresenter from a MerchantInfoModule; create is
 * shorthand for the constructor.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import merchant.MerchantInfoPresenter;

public final class MerchantInfoPresenterFactory implements Factory<MerchantInfoPresenter> {
    public final MerchantInfoModule module;

    public MerchantInfoPresenterFactory(MerchantInfoModule module) {
        this.module = module;
    }

    public static Factory<MerchantInfoPresenter> create(MerchantInfoModule module) {
        return new MerchantInfoPresenterFactory(module);
    }

    @Override
    public MerchantInfoPresenter get() {
        // The module constructs a new presenter on every get call, and checkNotNull throws a
        // NullPointerException with this message if the module returns null.
        MerchantInfoPresenter presenter = module.provideMerchantInfoPresenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
