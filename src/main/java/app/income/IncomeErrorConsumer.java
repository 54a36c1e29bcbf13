/*
 * Error callback for the income request. Only an ApiException's message is toasted, other failures
 * are just printed, and the screen's data is left as it was.
 */
package app.income;

import com.misara.cyzl.ACarWashSJ.http.ApiException;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

/**
 * The incomes failed: an error reply's message is shown.
 */
public final class IncomeErrorConsumer implements Consumer<Throwable> {
    public final IncomePresenter presenter;

    public IncomeErrorConsumer(IncomePresenter incomePresenter) {
        this.presenter = incomePresenter;
    }

    @Override
    public final void accept(Throwable th) {
        if (th instanceof ApiException) {
            AppLogger.showToast(this.presenter.getActivity(), th.getMessage());
        }
        th.printStackTrace();
    }
}
