/*
 * Runs with the subscription's Disposable and ignores it. It sets loading_layout to GONE, so that
 * view no longer takes space, and nothing here shows it again.
 */
package myincome.listeners;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.myincome.MyIncomeActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The incomes are requested: the loading cover is taken away.
 */
public final class HideLoadingConsumer implements Consumer<Disposable> {
    public final MyIncomeActivity activity;

    public HideLoadingConsumer(MyIncomeActivity myIncomeActivity) {
        this.activity = myIncomeActivity;
    }

    @Override
    public final void accept(Disposable it) {
        this.activity.findViewById(R.id.loading_layout).setVisibility(View.GONE);
    }
}
