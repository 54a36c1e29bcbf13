/*
 * Dagger module that passes its OrderDetailsActivity into a new OrderDetailsPresenter, bound under
 * @ActivityScope.
 */
package app.di.provider;

import com.misara.cyzl.ACarWashSJ.module.order.detail.OrderDetailsActivity;

import app.order.detail.OrderDetailsPresenter;

import scope.ActivityScope;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import dagger.Provides;
import dagger.Module;

@Module
public final class OrderDetailsModule {
    public final OrderDetailsActivity activity;

    public OrderDetailsModule(@NotNull OrderDetailsActivity activity) {
        // Throws on a null activity, so the presenter built by provideOrderDetailsPresenter never
        // holds null.
        Intrinsics.checkParameterIsNotNull(activity, "v");
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final OrderDetailsPresenter provideOrderDetailsPresenter() {
        return new OrderDetailsPresenter(this.activity);
    }
}
