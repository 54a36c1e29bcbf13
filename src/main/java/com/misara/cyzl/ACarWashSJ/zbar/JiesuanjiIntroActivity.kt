/*
 * Static information screen made of the layout and a titled toolbar. initData and updateViews do
 * nothing, so no data is loaded.
 */
package com.misara.cyzl.ACarWashSJ.zbar

import android.support.v7.widget.Toolbar
import android.widget.TextView
import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.base.BaseActivity

/**
 * 结算机介绍: the scanner's intro button opens this page about the settlement machine.
 */
class JiesuanjiIntroActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_jiesuanji_intro
    }

    override fun initView() {
        initToolbar("结算机介绍", findViewById<Toolbar>(R.id.mToolbar)!!, true, findViewById<TextView>(R.id.tool_bar_title))
    }

    override fun initData() {}

    override fun updateViews(isRefresh: Boolean) {}
}
