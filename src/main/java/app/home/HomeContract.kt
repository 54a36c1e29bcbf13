/*
 * Declares the home screen's view callbacks and presenter requests. HomePresenter's consumers call
 * the view side, such as showUpdateDialog or showTodayOrder, with each reply.
 */
package app.home

import base.BasePresenter
import base.BaseView
import com.misara.cyzl.ACarWashSJ.model.FirAppInfo
import com.misara.cyzl.ACarWashSJ.model.TodayNum
import com.misara.cyzl.ACarWashSJ.model.UserQrCodeOrder

/**
 * 主界面: what the home screen shows and what its presenter asks the servers.
 */
interface HomeContract {

    interface IHomeView : BaseView {
        fun showMerchantInfo()
        fun finishProgress()
        fun showTicketResult(result: String)
        fun showScanFailDialog(result: String)
        fun goCardInfo(result: String)
        fun showBookOrderNumbers(number: Int)
        fun goScanOrder(result: UserQrCodeOrder)
        fun showUpdateDialog(result: FirAppInfo)
        fun showForbiddenScanResult(result: Int)
        fun showTodayOrder(result: TodayNum)
    }

    interface IHomePresenter : BasePresenter {
        /**
         * These empty bodies override BasePresenter's list methods, so implementations need not
         * write them and calling them does nothing.
         */
        override fun loadMoreData() {
        }

        override fun getData(isRefresh: Boolean) {
        }

        fun onCancel()
        fun checkUpdate()
        fun bindPushId()
        fun decryptQrCode(result: String)
        fun downloadApk()
        fun loadBookOrderCount()
        fun loadTodayNum()
        fun checkScanBan()
        /**
         * Receives whether the install permission was granted.
         */
        fun onInstallPermissionResult(succeed: Boolean)
    }
}
