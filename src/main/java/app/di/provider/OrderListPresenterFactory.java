/*
 * Dagger Factory that obtains each OrderListPresenter from an OrderListModule; create is shorthand
 * for the constructor.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import order.list.binding.OrderListPresenter;

public final class OrderListPresenterFactory implements Factory<OrderListPresenter> {
    public final OrderListModule module;

    public OrderListPresenterFactory(OrderListModule module) {
        this.module = module;
    }

    public static Factory<OrderListPresenter> create(OrderListModule module) {
        return new OrderListPresenterFactory(module);
    }

    @Override
    public OrderListPresenter get() {
        // The module builds a new presenter on every get call, and checkNotNull throws a
        // NullPointerException with this message if it returns null.
        OrderListPresenter presenter = module.provideOrderListPresenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
