/*
 * Routes taps on the home service grid to screens by item position, so the order of cases must
 * stay in step with the order of items in the adapter. Positions 0 to 10 are handled and any other
 * position does nothing. Most entries just start an activity. Position 0 opens the camera through
 * a permission check. Position 5 first requires a stored price image. Position 10 opens a web page
 * with extras.
 */
package app.home

import android.content.Intent
import android.support.v7.app.AlertDialog
import android.view.View
import app.util3.PreferenceHelper
import app.center.listeners.DismissClickListener
import com.misara.cyzl.ACarWashSJ.module.home.HomeActivity
import com.misara.cyzl.ACarWashSJ.module.home.showCameraWithPermissionCheck
import com.misara.cyzl.ACarWashSJ.module.income.IncomeActivity
import com.misara.cyzl.ACarWashSJ.module.local.LocalActivity
import com.misara.cyzl.ACarWashSJ.module.manage.ServiceManagerActivity
import com.misara.cyzl.ACarWashSJ.module.more.WebActivity
import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity
import com.misara.cyzl.ACarWashSJ.module.order.list.OrderListActivity
import com.misara.cyzl.ACarWashSJ.module.qrcode.EtcCodeActivity
import com.misara.cyzl.ACarWashSJ.module.qrcode.ReceiptActivity
import com.misara.cyzl.ACarWashSJ.module.qrcode.SpreadCodeActivity
import com.misara.cyzl.ACarWashSJ.module.sale.SaleActivity
import app.viewholder.CommonViewHolder
import app.viewholder.RecyclerAdapter

internal class ServiceMenuClickListener(val activity: HomeActivity) : RecyclerAdapter.OnItemClickListener {

    /**
     * Only the position is used; the adapter and the clicked view are ignored.
     */
    override fun onItemClick(adapter: RecyclerAdapter<Any, CommonViewHolder>, view: View, position: Int) {
        when (position) {
            0 -> {

                // The camera is opened through the permission-checking wrapper, so the user is
                // asked for camera access first when it has not been granted.
                activity.showCameraWithPermissionCheck()
            }

            1 -> {
                activity.startActivity(Intent(activity, ReceiptActivity::class.java))
            }

            2 -> {

                activity.startActivity(Intent(activity, BookListActivity::class.java))
            }

            3 -> {


                activity.startActivity(Intent(activity, SpreadCodeActivity::class.java))
            }

            4 -> {

                activity.startActivity(Intent(activity, EtcCodeActivity::class.java))
            }

            5 -> {

                // An empty string is the default when nothing is stored. The result is cast to
                // String.
                val priceImageUrl=PreferenceHelper.getValue(activity, "price_img","") as String
                if (priceImageUrl.isEmpty()){
                    // The message tells the user no store price list has been uploaded, so service
                    // item management can't be used, and asks whether to upload one now.
                    // Confirming hands control to ImageManagerClickListener; cancelling only
                    // dismisses the dialog.
                    AlertDialog.Builder(activity).setTitle("").setMessage("您当前未上传门店价目表，无法使用服务项目管理,是否立即去上传?").setPositiveButton("确定", ImageManagerClickListener(this)).setNegativeButton("取消", DismissClickListener.instance).create().show()
                }else{
                    activity.startActivity(Intent(activity,ServiceManagerActivity::class.java))

                }

            }

            6 -> {
                activity.startActivity(Intent(activity, OrderListActivity::class.java))

            }

            7 -> {

                activity.startActivity(Intent(activity, IncomeActivity::class.java))

            }

            8 -> {


                activity.startActivity(Intent(activity, SaleActivity::class.java))
            }

            9 -> {
                activity.startActivity(Intent(activity, LocalActivity::class.java))
            }

            10 -> {

                // WebActivity reads the title and localUrl extras to decide what to load.
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("title", "")
                intent.putExtra("localUrl", "https://help.example/modules/help2.html#/")
                activity.startActivity(intent)
            }

        }
    }

}
