/*
 * Used as the error handler of an RxJava stream for the income screen: only ApiException failures
 * reach the user as a toast, while every throwable's stack trace is printed.
 */
package myincome.listeners;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.myincome.MyIncomeActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

/**
 * The incomes failed: an error reply's message is shown.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final MyIncomeActivity activity;

    public ErrorConsumer(MyIncomeActivity myIncomeActivity) {
        this.activity = myIncomeActivity;
    }

    @Override
    public final void accept(Throwable th) {
        // Other failures, such as network or parsing errors, show nothing on screen.
        if (th instanceof ApiException) {
            AppLogger.showToast(this.activity, th.getMessage());
        }
        th.printStackTrace();
    }
}
