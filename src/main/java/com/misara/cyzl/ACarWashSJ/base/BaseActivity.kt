/*
 * Abstract base screen that subclasses fill in through getLayoutId, initView, initData and
 * updateViews. onCreate sets the content view, hooks up a swipe_refresh layout if there is one,
 * tints the status bar and creates the loading dialog. It then calls initView, initData and
 * updateViews(false), in that order. A pull gesture calls updateViews(true), and the subclass ends
 * it with finishRefresh. Helpers toggle an optional empty_layout, show the message dialog, set up
 * the toolbar and pick category icons.
 */
package com.misara.cyzl.ACarWashSJ.base

import android.content.Context
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.dialog.SimpleMessageDialog
import app.util3.SwipeRefreshHelper
import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.view.EmptyLayout
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import statusbar.StatusBarUtils

abstract class BaseActivity : RxAppCompatActivity(),
    SwipeRefreshLayout.OnRefreshListener {

    protected lateinit var mContext: Context
    private lateinit var loadingDialog: SimpleMessageDialog
    private var inputMethodManager: InputMethodManager? = null

    /**
     * Needs onCreate to have created loadingDialog; called earlier, the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    protected fun dismissDialog() {
        loadingDialog.dismiss()
    }


    protected fun finishRefresh() {
        // Looked up on each call, so screens without a swipe_refresh view can still call this
        // harmlessly.
        val swipeRefresh: SwipeRefreshLayout? = findViewById(R.id.swipe_refresh)
        if (swipeRefresh != null) swipeRefresh.isRefreshing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the findViewById calls below, or they return null.
        setContentView(getLayoutId())
        inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mContext = this
        val swipeRefresh: SwipeRefreshLayout? = findViewById(R.id.swipe_refresh)
        // This activity is passed as the listener, so a pull gesture reaches onRefresh.
        if (swipeRefresh != null) SwipeRefreshHelper.setupRefresh(this,
            swipeRefresh,
            this)
        StatusBarUtils.setColor(this,
            ContextCompat.getColor(this, R.color.nav_bg_color_normal))
        //反射获取当前继承的类
        Log.d("which_class",
            javaClass.simpleName)
        // Created before the subclass hooks run, so initView and initData may already show it.
        loadingDialog = SimpleMessageDialog(this)
        initView()
        initData()
        // The first load passes false and onRefresh passes true, letting subclasses tell a pull
        // refresh from the initial load.
        updateViews(false)
    }

    abstract fun updateViews(isRefresh: Boolean)

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRefresh() {
        updateViews(true)
    }

    protected fun showLoadingDialog(msg: String) {
        loadingDialog.show()
        loadingDialog.setMessage(msg)
    }

    protected fun showLoading() {
        // The ?. makes these three helpers do nothing on layouts without an empty_layout view.
        findViewById<EmptyLayout>(R.id.empty_layout)?.setCurrentStatus(EmptyLayout.STATUS_LOADING)
    }

    protected fun hideLoading() {
        findViewById<EmptyLayout>(R.id.empty_layout)?.hide()
    }

    protected fun showNoData() {
        findViewById<EmptyLayout>(R.id.empty_layout)?.setCurrentStatus(EmptyLayout.STATUS_EMPTY)
    }

    abstract fun initView()

    abstract fun initData()


    /***
     * 绑定布局文件
     * @return 布局ID
     */
    abstract fun getLayoutId(): Int


    /**
     * Because title comes first and has a default, callers that skip it must name the rest, e.g.
     * initToolbar(toolbar = tb, homeAsUpEnabled = true, titleTV = tv); the navigation icon
     * finishes the activity.
     */
    protected fun initToolbar(
        title: String = "示例应用",
        toolbar: Toolbar,
        homeAsUpEnabled: Boolean,
        titleTV: TextView?
    ) {
        titleTV?.apply {
            text = title
        }
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(homeAsUpEnabled)
        toolbar.setNavigationOnClickListener { finish() }
    }

    fun updateIcon(name: String, textView: TextView) {
        // Each known category name gets its own icon, and any other name falls back to
        // ic_category_default.
        when (name) {
            "保养" -> {
                setLeftIcon(textView, R.mipmap.by_ic)
            }

            "其它" -> {
                setLeftIcon(textView, R.mipmap.qt_ic)
            }

            "洗车" -> {
                setLeftIcon(textView, R.mipmap.xc_ic)
            }

            "维修" -> {
                setLeftIcon(textView, R.mipmap.wx_ic)
            }

            "补漆" -> {
                setLeftIcon(textView, R.mipmap.bq_ic)
            }

            else -> {
                setLeftIcon(textView, R.drawable.ic_category_default)
            }
        }
    }

    /** Looks up a view by id; subclasses may cache the result. */
    open fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * The base findCachedView keeps no cache, so there is nothing to clear here.
     */
    open fun clearViewCache() {}

    private fun setLeftIcon(view: TextView, iconRes: Int) {
        var drawable = resources.getDrawable(iconRes)
        // setCompoundDrawables draws nothing for a drawable without bounds, so bounds are set to
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(drawable, null, null, null)
    }

}
