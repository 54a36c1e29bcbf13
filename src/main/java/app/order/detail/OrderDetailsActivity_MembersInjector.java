/*
 * Dagger members injector for OrderDetailsActivity. It is built through create with a provider of
 * OrderDetailsPresenter and, on injection, passes the activity and that provider to
 * InjectionHelper.injectPresenter. A null activity is refused with NullPointerException before
 * InjectionHelper is called.
 */
package app.order.detail;

import com.misara.cyzl.ACarWashSJ.module.order.detail.OrderDetailsActivity;

import base.InjectionHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
    public final Provider<OrderDetailsPresenter> presenterProvider;

    public OrderDetailsActivity_MembersInjector(Provider<OrderDetailsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderDetailsActivity> create(Provider<OrderDetailsPresenter> presenterProvider) {
        return new OrderDetailsActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderDetailsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        InjectionHelper.injectPresenter(instance, presenterProvider);
    }
}
