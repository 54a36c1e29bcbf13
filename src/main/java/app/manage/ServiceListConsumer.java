package app.manage;

import com.misara.cyzl.ACarWashSJ.model.ServiceList;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ServiceListConsumer implements Consumer<List<ServiceList>> {
    public final ManagerFragment fragment;

    /**
     * An empty list also shows the empty state; the adapter always takes the list, so a deleted last
     * service leaves no row behind. The list must not be null.
     */
    public final void accept(List<ServiceList> list) {
        if (list.isEmpty()) {
            ManagerFragment.showEmptyData(this.fragment);
        }
        ManagerFragment.getAdapter(this.fragment).setNewData(list);
    }

    public ServiceListConsumer(ManagerFragment fragment) {
        this.fragment = fragment;
    }
}
