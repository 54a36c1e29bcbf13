/*
 * Gives fragments a common skeleton: onCreateView inflates the subclass's getLayoutId, then
 * onViewCreated wires an optional swipe_refresh view to this fragment, creates the loading dialog,
 * and calls initData followed by loadData(false). Pulling to refresh calls loadData(true), so
 * subclasses tell a first load from a refresh by that flag. The protected helpers drive the
 * loading dialog, the refresh spinner and an optional empty_layout view once the view exists.
 */
package base

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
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

abstract class BaseFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {


    //系统显示的默认上下文

    lateinit var mContext: Context

    //自定义的dialog进度条
    lateinit var loadingDialog: SimpleMessageDialog

    //获取布局文件
    abstract fun getLayoutId(): Int

    //初始化Data
    abstract fun initData()

    //加载数据
    abstract fun loadData(isRefresh: Boolean)

    override fun onRefresh() {
        loadData(true)
    }

    /**
     * mContext is set only here, and the fragment lifecycle runs onActivityCreated after
     * onViewCreated, so initData and the first loadData must not read it.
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
        if (view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh) !=null) {
            SwipeRefreshHelper.setupRefresh(context!!, view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh),this)
        }
        // The dialog is created before initData and loadData run, so both may already call
        // showLoading and hideLoading.
        loadingDialog = SimpleMessageDialog(context!!)
        initData()
        loadData(false)
    }


    /**
     * 初始化Toolbar
     */
    protected fun initToolbar(title: String = "车友助理", toolbar: Toolbar, view: TextView?) {
        setHasOptionsMenu(true)
        if (null != view) {
            view.text = title
        }
        // The host activity must be an AppCompatActivity, or this cast throws; turning off the bar
        // title leaves the given TextView as the only place the title shows.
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
        // Unlike the helpers below, this throws if the view is gone or the layout has no
        // empty_layout.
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
     * Each helper from here on checks that the view exists and holds the target widget, so it does
     * nothing on layouts without that widget or after the view is destroyed.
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
