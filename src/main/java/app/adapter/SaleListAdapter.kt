package app.adapter

import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import android.widget.TextView
import app.viewholder.RecyclerAdapter
import app.viewholder.CommonViewHolder
import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.model.SaleList
import app.util3.AppUtils

class SaleListAdapter : RecyclerAdapter<SaleList, CommonViewHolder>(R.layout.item_lv_sale) {


    override fun convert(helper: CommonViewHolder, item: SaleList) {
        helper.setText(R.id.tv_sale_name,item.serviceName)

        var settlement = "结算价￥${item.settlePrice}"
        var sale = "活动价￥${item.activityPrice}"
        var market = "市场价￥${item.price}"
        val tvSettle = helper.getView<TextView>(R.id.tv_settlement_price)
        val tvSale = helper.getView<TextView>(R.id.tv_sale_price)
        val tvMarket = helper.getView<TextView>(R.id.tv_market_price)
        // Index 3 skips the three-character label, so the span covers the ￥ sign and the price:
        // "结算价￥12.5" has length 8 and is styled from 3 to 8.
        AppUtils.setSizeAndColorSpan(settlement,3,settlement.length,tvSettle,2131034163,1.5f,mContext)
        AppUtils.setSizeAndColorSpan(sale,3,sale.length,tvSale,2131034163,1.5f,mContext)
        AppUtils.setSizeAndColorSpan(market,3,market.length,tvMarket,2131034263,1.5f,mContext)
        helper.setText(R.id.tv_sale_status,item.statusStr)
            .setText(R.id.tv_sale_start_time,"开始时间:${item.begTime}")
            .setText(R.id.tv_sale_end_time,"结束时间:${item.endTime}")
            .bindClick(R.id.tv_sale_line)

        var tvLine = helper.getView<TextView>(R.id.tv_sale_line)
        var tvStatus = helper.getView<TextView>(R.id.tv_sale_status)
        // Only these three status texts set a color; any other value keeps the color the view
        // already has.
        when(item.statusStr){
            "进行中" ->{
                tvStatus.setTextColor(ContextCompat.getColor(mContext,2131034263))
            }
            "已结束" ->{
                tvStatus.setTextColor(ContextCompat.getColor(mContext,2131034162))
            }
            "已暂停" ->{
                tvStatus.setTextColor(ContextCompat.getColor(mContext,2131034163))
            }
        }
        // The background of tv_sale_line must be a GradientDrawable, or this cast throws.
        var drawble = tvLine.background as GradientDrawable
        // Status 0 shows 上线 and 1 shows 下线; other values leave stroke, color and text unchanged.
        if (item.status == 0){
            drawble.setStroke(AppUtils.dp2px(mContext,1f),ContextCompat.getColor(mContext,2131034163))
            tvLine.setTextColor(ContextCompat.getColor(mContext,2131034163))
            tvLine.text = "上线"
        }else if (item.status == 1){
            drawble.setStroke(AppUtils.dp2px(mContext,1f),ContextCompat.getColor(mContext,2131034244))
            tvLine.setTextColor(ContextCompat.getColor(mContext,2131034244))
            tvLine.text = "下线"
        }

    }
}
