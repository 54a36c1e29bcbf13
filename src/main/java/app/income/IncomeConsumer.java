/*
 * Success callback that forwards the Income from the income request, unchanged, to the presenter's
 * activity for display.
 */
package app.income;

import com.misara.cyzl.ACarWashSJ.model.Income;

import io.reactivex.functions.Consumer;

/**
 * The incomes arrived: the screen shows them.
 */
public final class IncomeConsumer implements Consumer<Income> {
    public final IncomePresenter presenter;

    public IncomeConsumer(IncomePresenter incomePresenter) {
        this.presenter = incomePresenter;
    }

    @Override
    public final void accept(Income income) {
        this.presenter.getActivity().showIncomeResult(income);
    }
}
