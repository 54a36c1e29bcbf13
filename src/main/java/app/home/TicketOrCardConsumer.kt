/*
 * Handles the decrypted QR result by its type field. Type 1 sends the whole object as JSON to the
 * card screen. Type 2 shows data as a toast. Type 3 converts data into a UserQrCodeOrder for the
 * scan-order screen. Any other type is ignored.
 */
package app.home

import app.util3.AppLogger
import com.google.gson.Gson
import com.misara.cyzl.ACarWashSJ.model.CardDataInfo
import com.misara.cyzl.ACarWashSJ.model.TicketOrCard
import com.misara.cyzl.ACarWashSJ.model.UserQrCodeOrder
import io.reactivex.functions.Consumer

class TicketOrCardConsumer(private val presenter: HomePresenter) : Consumer<TicketOrCard> {

    override fun accept(ticketOrCard: TicketOrCard) {

        // 按类型处理：1 卡信息，2 文本消息，3 二维码订单
        when (ticketOrCard.type) {

            1 -> {

                val json=Gson().toJson(ticketOrCard)
                val cardDataInfo=Gson().fromJson(json, CardDataInfo::class.java)
                presenter.activity.goCardInfo(json)

            }

            2->{
                // Assumes data is a String for type 2; any other value throws ClassCastException.
                val str= ticketOrCard.data as String
                AppLogger.showToast(presenter.activity, str)
            }

           3 -> {
                // data arrives as a generic Gson structure, so it is serialized and parsed again
                // to get a typed UserQrCodeOrder.
                val json=Gson().toJson(ticketOrCard.data)
               val userQrCodeOrder=Gson().fromJson(json, UserQrCodeOrder::class.java)
         presenter.activity.goScanOrder(userQrCodeOrder)
            }
        }
    }

}
