package app.di.provider;

import _b.e_2;
import _b.l_2;

import order.list.binding.OrderListPresenter;

/**
 * Stores no result, so each get() calls the module and receives a new presenter. Any scoping has
 * to come from the holder.
 */
public final class OrderListPresenterFactory implements e_2<OrderListPresenter> {
    public final OrderListModule module;

    public OrderListPresenterFactory(OrderListModule module) {
        this.module = module;
    }

    public static e_2<OrderListPresenter> create(OrderListModule module) {
        return new OrderListPresenterFactory(module);
    }

    @Override
    public OrderListPresenter get() {
        OrderListPresenter presenter = module.provideOrderListPresenter();
        l_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
