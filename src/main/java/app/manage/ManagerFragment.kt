package app.manage

import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import app.adapter.ManagerServiceAdapter
import app.http.ApiService
import app.http.HttpUtils
import app.http.RequestBodyFactory
import app.http.ResultMapper
import app.http.SchedulerTransformer
import app.model.SaleRefreshEvent
import app.util3.PreferenceHelper
import app.util3.RxBus
import base.LazyBaseFragment
import com.misara.cyzl.ACarWashSJ.R

/**
 * 服务列表
 */
class ManagerFragment : LazyBaseFragment() {
    private var mParam1: String? = null
    /**
     * Sent as AuditStatus, so each instance lists services of one audit status; stays 0 when no
     * argument was given.
     */
    private var mParam2 = 0 //服务审核状态
    private lateinit var mAdapter: ManagerServiceAdapter

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        fun newInstance(param1: String, param2: Int) = ManagerFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putInt(ARG_PARAM2, param2)
            }
        }
    }

    override fun getLayoutId(): Int {
        return 2131427449
    }

    override fun initViews() {
        mAdapter = ManagerServiceAdapter()

        with(requireView().findViewById<RecyclerView>(R.id.mCommonList)) {
            layoutManager = LinearLayoutManager(this@ManagerFragment.context)
            adapter = this@ManagerFragment.mAdapter
        }
        // Only items of type ITEM_LEFT open the delete dialog; clicks on other item types do
        // nothing.
        mAdapter.a { _, _, position ->
            val entity = mAdapter.data[position] as ServiceAuditEntity
            if (entity.itemType == ITEM_LEFT) {
                deleteService(entity.Code)
            }
        }
        // Each SaleRefreshEvent reloads the list as a refresh; posting to the view defers the
        // reload to the main thread's queue instead of running it inside the event callback.
        Ub.a_2.a(RxBus.toObservable(SaleRefreshEvent::class.java), this)
                .k {
                    requireView().post {
                        setRefreshing(true)
                        getData(true)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both fields keep their defaults, null and 0.
        arguments?.let {
            mParam1 = it.getString(ARG_PARAM1)
            mParam2 = it.getInt(ARG_PARAM2)
        }
    }


    override fun updateViews(isRefresh: Boolean) {
        getData(isRefresh)
    }

    /**
     * 按审核状态获取服务列表
     */
    private fun getData(isRefresh: Boolean) {
        val comId = PreferenceHelper.getValue(context, "com_id", 0) as Int
        val map = HashMap<String, Any>()
        // ComID goes out as a string here, while AuditStatus stays a number.
        map["ComID"] = comId.toString()
        map["AuditStatus"] = mParam2
        val params = RequestBodyFactory.buildJsonBody(map)
        HttpUtils.createService(ApiService::class.java)
                .getComServiceList(params)
                .p (ResultMapper())
                .a (SchedulerTransformer())
                .g {
                    // Only a refresh switches the screen to its content state.
                    if (isRefresh) {
                        showContent()
                    }
                }
                .b(ServiceListConsumer(this), ErrorConsumer(this))
    }

    /**
     * 构建删除dialog
     */
    private fun deleteService(id: String) {
        AlertDialog.Builder(context!!)
                .setTitle("提示")
                .setMessage("您确定要删除此服务吗?")
                .setPositiveButton("确定", ServiceDeleteClickListener(this, id))
                .setNegativeButton("取消", DismissClickListener)
                .create().show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
