/*
 * Holds the same layout, refresh, dialog and empty_layout plumbing as the plain base fragment, but
 * defers the first load until the fragment is both laid out and visible, as signalled through
 * setUserVisibleHint. onViewCreated marks the layout prepared and setUserVisibleHint records
 * visibility; both then call lazyLoad, which issues loadData(false) only when both flags are true.
 * Being an RxFragment, it also lets subclasses bind Rx streams to its lifecycle.
 */
package base

import android.content.Context
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialog.SimpleMessageDialog
import app.util3.SwipeRefreshHelper
import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.view.EmptyLayout
import com.trello.rxlifecycle2.components.support.RxFragment

/**
 * description:懒加载Fragment
 */
abstract class LazyFragment : RxFragment(), SwipeRefreshLayout.OnRefreshListener {


    //布局是否准备
    private var isPrepared = false
    //当前界面是否可见
    private var isVisibleToUser = false
    //系统显示的默认上下文

    lateinit var mContext: Context

    //自定义的dialog进度条
    lateinit var loadingDialog: SimpleMessageDialog

    //获取布局文件
    abstract fun getLayoutId(): Int

    //初始化Data
    abstract fun initData()

    //懒加载的数据
    abstract fun loadData(isRefresh: Boolean)

    //懒加载，判断是否用户可见也调用数据处理
    private fun lazyLoad() {
        // Either order works: a hint of true before the view exists does nothing here and
        // onViewCreated loads later, while a view created while hidden waits for the hint.
        // isPrepared is never cleared, so each later change to visible loads again; swiping away
        // and back, for example, gives two loadData(false) calls.
        if (isVisibleToUser && isPrepared) {
            loadData(false)
        }
    }

    override fun onRefresh() {
        loadData(true)
    }

    /**
     * mContext is set only here, after onViewCreated has already run initData and possibly
     * lazyLoad, so those must not read it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mContext = activity!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before lazyLoad below so that a fragment already marked visible loads now.
        isPrepared = true
        if (view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh) != null) {
            SwipeRefreshHelper.setupRefresh(
                context!!,
                view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh),
                this
            )
        }
        // Created before initData and lazyLoad so that either can use showLoading.
        loadingDialog = SimpleMessageDialog(context!!)
        initData()
        lazyLoad()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            this.isVisibleToUser = true
            lazyLoad()
        } else {
            this.isVisibleToUser = false
        }
    }

    /**
     * 初始化Toolbar
     */
    protected fun initToolbar(title: String = "车友助理", toolbar: Toolbar, view: TextView?) {
        setHasOptionsMenu(true)
        if (null != view) {
            view.text = title
        }
        // The host activity must be an AppCompatActivity, or this cast throws; hiding the bar
        // title leaves the given TextView as the only title.
        val appCompatActivity: AppCompatActivity = activity!! as AppCompatActivity
        appCompatActivity.setSupportActionBar(toolbar)
        appCompatActivity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
        }
        appCompatActivity.supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
        }
    }

    protected fun showEmptyMessage(str : String) {
        // Throws if the view is gone or lacks empty_layout, unlike the checked helpers below.
        view!!.findViewById<EmptyLayout>(R.id.empty_layout)!!.setEmptyStr(str)
    }

    protected fun showLoading(msg: String) {
        loadingDialog.show()
        loadingDialog.setMessage(msg)
    }

    protected fun hideLoading() {
        loadingDialog.dismiss()
    }

    /**
     * The helpers from here on look up their widget each time and do nothing when the view or the
     * widget is missing.
     */
    protected fun hideRefresh() {
        if (view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh) != null) {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing = false
        }
    }

    //内容显示
    protected fun showContent() {
        if (view?.findViewById<EmptyLayout>(R.id.empty_layout) != null) {
            view?.findViewById<EmptyLayout>(R.id.empty_layout)?.hide()
        }
    }

    //网络超时
    protected fun showNoNetwork() {
        if (view?.findViewById<EmptyLayout>(R.id.empty_layout) != null) {
            view?.findViewById<EmptyLayout>(R.id.empty_layout)
                ?.setCurrentStatus(EmptyLayout.STATUS_LOADING)
        }
    }

    //数据为空
    protected fun showEmptyData() {
        if (view?.findViewById<EmptyLayout>(R.id.empty_layout) !=null) {
            view?.findViewById<EmptyLayout>(R.id.empty_layout)
                ?.setCurrentStatus(EmptyLayout.STATUS_EMPTY)
        }
    }

    //请求出错
    protected fun showError() {
        if (view?.findViewById<EmptyLayout>(R.id.empty_layout) != null) {
            view?.findViewById<EmptyLayout>(R.id.empty_layout)?.setCurrentStatus(EmptyLayout.STATUS_CONTENT)
        }
    }
}
