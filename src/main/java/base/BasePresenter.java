/*
 * Loading calls every screen presenter implements: a full load or refresh, and the next page.
 */
package base;

/**
 * Presenter of a NewBaseActivity screen.
 */
public interface BasePresenter {

    void loadMoreData();

    void getData(boolean isRefresh);
}
