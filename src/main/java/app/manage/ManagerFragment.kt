/*
 * Shows the company's services filtered by one audit status, in a list that supports refresh and
 * delete. getData posts the company id and auditStatus to getComServiceList. ServiceListConsumer
 * and ErrorConsumer then fill mAdapter or show the empty state. Those classes, along with
 * ServiceItemClickListener and ServiceDeleteClickListener, are separate types in this package.
 * They reach the fragment's private members only through the companion's static functions. A
 * SaleRefreshEvent posted on RxBus turns the refresh spinner on and reloads the list.
 */
package app.manage

import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import app.adapter.ManagerServiceAdapter
import app.http.ApiService
import app.http.RequestBodyFactory
import app.http.ResultMapper
import app.http.SchedulerTransformer
import app.http.SjServiceFactory
import app.model.SaleRefreshEvent
import app.util3.PreferenceHelper
import app.util3.RxBus
import app.util3.SwipeRefreshHelper
import base.LazyFragment
import com.misara.cyzl.ACarWashSJ.R
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

/**
 * 服务列表
 */
class ManagerFragment : LazyFragment() {
    private var mParam1: String? = null
    /**
     * Stays 0 unless newInstance supplied a value, because onCreate copies it from the arguments.
     */
    private var auditStatus = 0 //服务审核状态
    private lateinit var mAdapter: ManagerServiceAdapter

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Puts both values in the arguments, so onCreate can read them back after the fragment is
         * recreated.
         */
        fun newInstance(param1: String, param2: Int) = ManagerFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putInt(ARG_PARAM2, param2)
            }
        }

        // What the app.manage listeners and consumers reach of this fragment
        @JvmStatic fun getAdapter(fragment: ManagerFragment) = fragment.mAdapter
        /**
         * Each function below forwards to the matching private member of the given fragment.
         */
        @JvmStatic fun showEmptyData(fragment: ManagerFragment) = fragment.showEmptyData()
        @JvmStatic fun fetchData(fragment: ManagerFragment, isRefresh: Boolean) = fragment.getData(isRefresh)
        @JvmStatic fun showContent(fragment: ManagerFragment) = fragment.showContent()
        @JvmStatic fun hideRefresh(fragment: ManagerFragment) = fragment.hideRefresh()
        @JvmStatic fun showDeleteConfirm(fragment: ManagerFragment, id: String) = fragment.showDeleteConfirm(id)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_list
    }

    override fun initData() {
        mAdapter = ManagerServiceAdapter()

        // Both !! require the layout to be inflated before initData runs, with a view whose id is
        // mCommonList.
        with(view!!.findViewById<RecyclerView>(R.id.mCommonList)!!) {
            layoutManager = LinearLayoutManager(this@ManagerFragment.context)
            adapter = this@ManagerFragment.mAdapter
        }
        // A row's delete and edit buttons, unless the service is locked
        mAdapter.setOnItemChildClickListener(ServiceItemClickListener(this))
        // bindToLifecycle ends this subscription along with the fragment's lifecycle, so events
        // stop reloading a fragment that is gone.
        RxBus.toObservable(SaleRefreshEvent::class.java).bindToLifecycle(this)
                .subscribe {
                    // Posting to the view runs the spinner change and the reload on the view's
                    // thread, after the current event.
                    view!!.post {
                        SwipeRefreshHelper.INSTANCE.setRefreshing(view!!.findViewById(R.id.swipe_refresh), true)
                        getData(true)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = it.getString(ARG_PARAM1)
            auditStatus = it.getInt(ARG_PARAM2)
        }
    }


    override fun loadData(isRefresh: Boolean) {
        getData(isRefresh)
    }

    /**
     * 按审核状态获取服务列表
     */
    private fun getData(isRefresh: Boolean) {
        // A missing com_id defaults to 0. The cast holds only if the stored value is an Int.
        val comId = PreferenceHelper.getValue(context, "com_id", 0) as Int
        val map = HashMap<String, Any>()
        // ComID goes out here as a string. The income and spread requests send it as an Int.
        map["ComID"] = comId.toString()
        map["AuditStatus"] = auditStatus
        val params = RequestBodyFactory.buildJsonBody(map)
        SjServiceFactory.createService(ApiService::class.java)
                .getComServiceList(params)
                .map(ResultMapper())
                .compose(SchedulerTransformer())
                .doOnSubscribe {
                    // Only refresh loads switch back to the content view when the request starts.
                    if (isRefresh) {
                        showContent()
                    }
                }
                // the refresh spinner (pull or refresh event) stops once the answer is in
                .doFinally { hideRefresh() }
                .subscribe(ServiceListConsumer(this), ErrorConsumer(this))
    }

    /**
     * 构建删除dialog
     */
    private fun showDeleteConfirm(id: String) {
        // Needs the fragment to be attached, or context!! throws.
        AlertDialog.Builder(context!!)
                .setTitle("提示")
                .setMessage("您确定要删除此服务吗?")
                .setPositiveButton("确定", ServiceDeleteClickListener(this, id))
                .setNegativeButton("取消", DismissClickListener.INSTANCE)
                .create().show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
