package app.di.provider;

import _b.e_2;
import _b.l_2;

import orderdetails.OrderDetailsPresenter;

/**
 * Stores no result, so each get() calls the module and receives a new presenter. Any scoping has
 * to come from the holder of this factory.
 */
public final class OrderDetailsPresenterFactory implements e_2<OrderDetailsPresenter> {
    public final OrderDetailsModule module;

    public OrderDetailsPresenterFactory(OrderDetailsModule module) {
        this.module = module;
    }

    public static e_2<OrderDetailsPresenter> create(OrderDetailsModule module) {
        return new OrderDetailsPresenterFactory(module);
    }

    @Override
    public OrderDetailsPresenter get() {
        OrderDetailsPresenter presenter = module.provideOrderDetailsPresenter();
        l_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
