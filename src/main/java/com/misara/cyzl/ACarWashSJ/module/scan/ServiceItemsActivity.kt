/*
 * Inflates activity_service_items and, in initData, reads the CardDataInfo passed under the
 * "cardModel" intent extra; the other lifecycle hooks do nothing.
 */
package com.misara.cyzl.ACarWashSJ.module.scan

import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.base.BaseActivity
import com.misara.cyzl.ACarWashSJ.model.CardDataInfo

class ServiceItemsActivity : BaseActivity() {




    override fun getLayoutId(): Int {
       return R.layout.activity_service_items
    }

    override fun initView() {

    }

    override fun initData() {
        val mCardModel:CardDataInfo = intent.getSerializableExtra("cardModel") as CardDataInfo
    }

    override fun updateViews(isRefresh: Boolean) {
    }

}
