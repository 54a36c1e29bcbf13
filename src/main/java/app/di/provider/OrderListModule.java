package app.di.provider;

import com.misara.cyzl.ACarWashSJ.module.order.list.OrderListActivity;

import order.list.binding.OrderListPresenter;

import scope.ActivityScope;

import xd.I_2;

@Zb.h_2
public final class OrderListModule {
    /**
     * The activity given at construction. Every presenter this module builds is bound to it.
     */
    public final OrderListActivity v;

    public OrderListModule(@_d.d_2 OrderListActivity OrderListActivity) {
        I_2.f(OrderListActivity, "v");
        this.v = OrderListActivity;
    }

    @ActivityScope
    @Zb.i_2
    @_d.d_2
    public final OrderListPresenter provideOrderListPresenter() {
        return new OrderListPresenter(this.v);
    }
}
