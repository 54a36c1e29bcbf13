/*
 * Dagger Factory that delegates OrderDetailsPresenter creation to an OrderDetailsModule; create
 * simply wraps the constructor.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.order.detail.OrderDetailsPresenter;

public final class OrderDetailsPresenterFactory implements Factory<OrderDetailsPresenter> {
    public final OrderDetailsModule module;

    public OrderDetailsPresenterFactory(OrderDetailsModule module) {
        this.module = module;
    }

    public static Factory<OrderDetailsPresenter> create(OrderDetailsModule module) {
        return new OrderDetailsPresenterFactory(module);
    }

    @Override
    public OrderDetailsPresenter get() {
        // Each get returns a newly constructed presenter, and a null result from the module makes
        // checkNotNull throw a NullPointerException with this message.
        OrderDetailsPresenter presenter = module.provideOrderDetailsPresenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
