/*
 * Pairs the income screen with its presenter: the view receives one Income through
 * showIncomeResult. Paging and refresh from BasePresenter are empty defaults, so implementers only
 * have to provide loadIncome and onLoadingChanged.
 */
package income;

import com.misara.cyzl.ACarWashSJ.model.Income;

import org.jetbrains.annotations.NotNull;

import base.BasePresenter;
import base.BaseView;

/**
 * 我的收入: the screen shows the incomes of a month and of its year, the presenter loads them.
 */
public interface IncomeContract {

    interface IIncomeView extends BaseView {
        void showIncomeResult(@NotNull Income income);
    }

    interface Presenter extends BasePresenter {
        @Override
        default void loadMoreData() {
        }

        @Override
        default void getData(boolean isRefresh) {
        }

        /** Loads the incomes of the month (1 to 12) and of its year. */
        void loadIncome(int year, int month);

        void onLoadingChanged(boolean isLoading);
    }
}
