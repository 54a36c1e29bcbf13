package app.di.provider;

import _b.e_2;
import _b.l_2;

import merchant.MerchantInfoPresenter;

/**
 * Stores no result, so each get() calls the module and receives a new presenter. Any scoping has
 * to come from the holder of this factory.
 */
public final class MerchantInfoPresenterFactory implements e_2<MerchantInfoPresenter> {
    public final MerchantInfoModule module;

    public MerchantInfoPresenterFactory(MerchantInfoModule module) {
        this.module = module;
    }

    public static e_2<MerchantInfoPresenter> create(MerchantInfoModule module) {
        return new MerchantInfoPresenterFactory(module);
    }

    @Override
    public MerchantInfoPresenter get() {
        MerchantInfoPresenter presenter = module.provideMerchantInfoPresenter();
        l_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
