/*
 * Provides the members injector for OrderListActivity used with Dagger. It holds the presenter
 * provider and hands it to InjectionHelper.injectPresenter for each activity passed in.
 */
package order.list.binding;

import com.misara.cyzl.ACarWashSJ.module.order.list.OrderListActivity;

import base.InjectionHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderListActivityMembersInjector implements MembersInjector<OrderListActivity> {
    public final Provider<OrderListPresenter> presenterProvider;

    public OrderListActivityMembersInjector(Provider<OrderListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * A static factory with the same effect as the constructor.
     */
    public static MembersInjector<OrderListActivity> create(
            Provider<OrderListPresenter> presenterProvider) {
        return new OrderListActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderListActivity instance) {
        // A null activity fails at once with a clear message, before the helper is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        InjectionHelper.injectPresenter(instance, presenterProvider);
    }
}
