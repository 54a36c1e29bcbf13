package app.adapter

import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import android.widget.TextView
import V.l_2
import V.p_2
import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.model.SaleList
import app.util3.AppUtils

class SaleListAdapter : l_2<SaleList, p_2>(R.layout.item_lv_sale) {


    override fun a(helper: p_2, item: SaleList) {
        helper.a(R.id.tv_sale_name,item.serviceName)

        var settlement = "结算价￥${item.settlePrice}"
        var sale = "活动价￥${item.activityPrice}"
        var market = "市场价￥${item.price}"
        val tvSettle = helper.c<TextView>(R.id.tv_settlement_price)
        val tvSale = helper.c<TextView>(R.id.tv_sale_price)
        val tvMarket = helper.c<TextView>(R.id.tv_market_price)
        // Index 3 skips the three-character label, so the span covers the ￥ sign and the price:
        // "结算价￥12.5" has length 8 and is styled from 3 to 8.
        AppUtils.setSizeAndColorSpan(settlement,3,settlement.length,tvSettle,2131034163,1.5f,H)
        AppUtils.setSizeAndColorSpan(sale,3,sale.length,tvSale,2131034163,1.5f,H)
        AppUtils.setSizeAndColorSpan(market,3,market.length,tvMarket,2131034263,1.5f,H)
        helper.a(R.id.tv_sale_status,item.statusStr)
            .a(R.id.tv_sale_start_time,"开始时间:${item.begTime}")
            .a(R.id.tv_sale_end_time,"结束时间:${item.endTime}")
            .a(R.id.tv_sale_line)

        var tvLine = helper.c<TextView>(R.id.tv_sale_line)
        var tvStatus = helper.c<TextView>(R.id.tv_sale_status)
        // Only these three status texts set a color; any other value keeps the color the view
        // already has.
        when(item.statusStr){
            "进行中" ->{
                tvStatus.setTextColor(ContextCompat.getColor(H,2131034263))
            }
            "已结束" ->{
                tvStatus.setTextColor(ContextCompat.getColor(H,2131034162))
            }
            "已暂停" ->{
                tvStatus.setTextColor(ContextCompat.getColor(H,2131034163))
            }
        }
        // The background of tv_sale_line must be a GradientDrawable, or this cast throws.
        var drawble = tvLine.background as GradientDrawable
        // Status 0 shows 上线 and 1 shows 下线; other values leave stroke, color and text unchanged.
        if (item.status == 0){
            drawble.setStroke(AppUtils.dp2px(H,1f),ContextCompat.getColor(H,2131034163))
            tvLine.setTextColor(ContextCompat.getColor(H,2131034163))
            tvLine.text = "上线"
        }else if (item.status == 1){
            drawble.setStroke(AppUtils.dp2px(H,1f),ContextCompat.getColor(H,2131034244))
            tvLine.setTextColor(ContextCompat.getColor(H,2131034244))
            tvLine.text = "下线"
        }

    }
}
