/*
 * Dagger module that binds its MyInfoActivity into a new MerchantInfoPresenter, under
 * @ActivityScope.
 */
package app.di.provider;

import com.misara.cyzl.ACarWashSJ.module.center.MyInfoActivity;

import merchant.MerchantInfoPresenter;

import scope.ActivityScope;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import dagger.Provides;
import dagger.Module;

@Module
public final class MerchantInfoModule {
    public final MyInfoActivity activity;

    public MerchantInfoModule(@NotNull MyInfoActivity activity) {
        // A null activity is rejected here with an exception, so provideMerchantInfoPresenter
        // always passes a real one.
        Intrinsics.checkParameterIsNotNull(activity, "v");
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final MerchantInfoPresenter provideMerchantInfoPresenter() {
        return new MerchantInfoPresenter(this.activity);
    }
}
