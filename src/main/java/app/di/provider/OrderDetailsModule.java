package app.di.provider;

import com.misara.cyzl.ACarWashSJ.module.order.detail.OrderDetailsActivity;

import orderdetails.OrderDetailsPresenter;

import scope.ActivityScope;

import xd.I_2;

@Zb.h_2
public final class OrderDetailsModule {
    /**
     * The activity given at construction. It is kept for the module's lifetime and passed to each
     * presenter the module builds.
     */
    public final OrderDetailsActivity v;

    public OrderDetailsModule(@_d.d_2 OrderDetailsActivity OrderDetailsActivity) {
        I_2.f(OrderDetailsActivity, "v");
        this.v = OrderDetailsActivity;
    }

    @ActivityScope
    @Zb.i_2
    @_d.d_2
    public final OrderDetailsPresenter provideOrderDetailsPresenter() {
        return new OrderDetailsPresenter(this.v);
    }
}
