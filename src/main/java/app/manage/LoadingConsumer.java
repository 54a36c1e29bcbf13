package app.manage;

import ic.c_2;

import lc.g_2;

public final class LoadingConsumer<T> implements g_2<c_2> {
    public final ManageServiceFragment fragment;
    public final boolean showLoading;

    /**
     * The received value is ignored; the flag alone picks loadInitialData when true and reloadData
     * otherwise.
     */
    public final void accept(c_2 it) {
        if (this.showLoading) {
            ManageServiceFragment.loadInitialData(this.fragment);
        } else {
            ManageServiceFragment.reloadData(this.fragment);
        }
    }

    public LoadingConsumer(ManageServiceFragment fragment, boolean showLoading) {
        this.fragment = fragment;
        this.showLoading = showLoading;
    }
}
