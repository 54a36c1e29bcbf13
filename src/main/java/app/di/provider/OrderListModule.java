/*
 * Dagger module that hands its OrderListActivity to a new OrderListPresenter, bound under
 * @ActivityScope.
 */
package app.di.provider;

import com.misara.cyzl.ACarWashSJ.module.order.list.OrderListActivity;

import order.list.binding.OrderListPresenter;

import scope.ActivityScope;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import dagger.Provides;
import dagger.Module;

@Module
public final class OrderListModule {
    public final OrderListActivity activity;

    public OrderListModule(@NotNull OrderListActivity activity) {
        // A null activity fails here with an exception instead of being passed to the presenter.
        Intrinsics.checkParameterIsNotNull(activity, "v");
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final OrderListPresenter provideOrderListPresenter() {
        return new OrderListPresenter(this.activity);
    }
}
