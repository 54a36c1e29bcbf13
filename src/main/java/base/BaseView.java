/*
 * Callbacks a presenter uses to drive its screen's loading spinner, refresh state, progress dialog
 * and empty view.
 */
package base;

import org.jetbrains.annotations.NotNull;

/**
 * View side of a presenter: the loading and empty states that NewBaseActivity shows.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void finishRefresh();

    void showLoadingDialog(@NotNull String msg);

    void dismissDialog();

    void showNoData();
}
