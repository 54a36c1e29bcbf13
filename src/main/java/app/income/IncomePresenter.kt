/*
 * Loads the company's income list for one year and month. It reads the stored company id, puts it
 * with the year and month into a JSON request body, and sends it through getIncomeList. Results
 * and errors go to IncomeConsumer and IncomeErrorConsumer, which both get this presenter.
 * AppSingleton receives the subscription.
 */
package app.income

import app.http.ApiService
import app.http.RequestBodyFactory
import app.http.ResultMapper
import app.http.SchedulerTransformer
import app.http.SjServiceFactory
import app.util3.PreferenceHelper
import com.misara.cyzl.ACarWashSJ.module.income.IncomeActivity
import income.IncomeContract
import com.misara.cyzl.ACarWashSJ.application.AppSingleton

class IncomePresenter(val activity: IncomeActivity) : IncomeContract.Presenter {

    override fun loadIncome(year: Int, month: Int) {
        // A missing com_id gives 0, and that 0 is still sent as ComID.
        val comId = PreferenceHelper.getValue(activity, "com_id", 0) as Int
        val pairs = hashMapOf<String, Any>(
                "ComID" to comId,
                "Year" to year,
                "Month" to month)
        val params = RequestBodyFactory.buildJsonBody(pairs)

        val disposable = SjServiceFactory.createService(ApiService::class.java)
                .getIncomeList(params)
                .map(ResultMapper())
                .compose(SchedulerTransformer())
                .subscribe(IncomeConsumer(this), IncomeErrorConsumer(this))
        // The subscription goes to AppSingleton rather than to this presenter or the activity.
        AppSingleton.add(disposable)
    }

    override fun onLoadingChanged(isLoading: Boolean) {

    }

}
