/*
 * RxJava success handler of the income screen. It writes one Income into six text views, three for
 * the year and three for the month, and looks each view up by id on every call.
 */
package myincome.listeners;

import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.Income;
import com.misara.cyzl.ACarWashSJ.module.myincome.MyIncomeActivity;

import io.reactivex.functions.Consumer;

/**
 * The incomes arrived: the year's and the month's total, order and promotion incomes are shown.
 */
public final class IncomeUpdateConsumer implements Consumer<Income> {
    public final MyIncomeActivity activity;

    public IncomeUpdateConsumer(MyIncomeActivity myIncomeActivity) {
        this.activity = myIncomeActivity;
    }

    /**
     * Only the year total gets the ￥ sign; the other five values are plain String.valueOf text.
     * mTotalIncome shows the year total, and the mCurrent views show the month's values.
     */
    @Override
    public final void accept(Income income) {
        ((TextView) this.activity.findViewById(R.id.mTotalIncome)).setText("￥" + income.getTotalIncomeYear());
        ((TextView) this.activity.findViewById(R.id.mOrderIncome)).setText(String.valueOf(income.getOrderIncomeYear()));
        ((TextView) this.activity.findViewById(R.id.mSpreadIncome)).setText(String.valueOf(income.getPushIncomeYear()));
        ((TextView) this.activity.findViewById(R.id.mCurrentIncome)).setText(String.valueOf(income.getTotalIncomeMonth()));
        ((TextView) this.activity.findViewById(R.id.mCurrentOrder)).setText(String.valueOf(income.getOrderIncomeMonth()));
        ((TextView) this.activity.findViewById(R.id.mCurrentSpread)).setText(String.valueOf(income.getPushIncomeMonth()));
    }
}
