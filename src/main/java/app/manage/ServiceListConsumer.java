package app.manage;

import com.misara.cyzl.ACarWashSJ.model.ServiceList;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ServiceListConsumer<T> implements Consumer<List<ServiceList>> {
    public final ManageServiceFragment fragment;

    /**
     * An empty list calls retryLoad instead of reaching the adapter. The list must not be null.
     */
    public final void accept(List<ServiceList> list) {
        if (list.isEmpty()) {
            ManageServiceFragment.retryLoad(this.fragment);
        } else {
            ManageServiceFragment.getAdapter(this.fragment).a(list);
        }
    }

    public ServiceListConsumer(ManageServiceFragment fragment) {
        this.fragment = fragment;
    }
}
