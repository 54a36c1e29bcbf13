/*
 * Dagger members injector for MyInfoActivity, built from a provider of MerchantInfoPresenter.
 * create is the static factory and only wraps the constructor, and injectMembers does no more than
 * reject a null target.
 */
package app.user;

import com.misara.cyzl.ACarWashSJ.module.center.MyInfoActivity;

import dagger.MembersInjector;
import javax.inject.Provider;
import merchant.MerchantInfoPresenter;

/**
 * Members injector of the merchant's info screen. MyInfoActivity has no injected field, so injecting only checks
 * the target, as Dagger's injector of a class without @Inject members does.
 */
public final class MerchantInfoActivity_MembersInjector implements MembersInjector<MyInfoActivity> {
    public final Provider<MerchantInfoPresenter> presenterProvider;

    public MerchantInfoActivity_MembersInjector(Provider<MerchantInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyInfoActivity> create(Provider<MerchantInfoPresenter> presenterProvider) {
        return new MerchantInfoActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyInfoActivity instance) {
        // A null activity throws NullPointerException with Dagger's usual message. Any other
        // instance is returned from unchanged, with its fields untouched.
        if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
    }
}
