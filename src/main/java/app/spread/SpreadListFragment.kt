/*
 * Shows promotion records for one time and type as a paged list. getData resets page to 1 and
 * requests the first page of pageSize rows. When the list scrolls to the end, the adapter calls
 * loadMore, which requests the next page while page is below totalPage. SpreadListConsumer, the
 * load-more consumers and the error consumers are separate types. They read and write page,
 * totalPage and the adapter through the companion's static functions.
 */
package app.spread

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import app.adapter.SpreadAdapter
import app.http.ApiService
import app.http.RequestBodyFactory
import app.http.ResultMapper
import app.http.SchedulerTransformer
import app.http.SjServiceFactory
import app.util3.PreferenceHelper
import base.BaseFragment
import com.misara.cyzl.ACarWashSJ.R

/**
 * 推广中心列表fragment
 */
class SpreadListFragment : BaseFragment() {
    /**
     * Stays null unless newInstance supplied it. loadData and loadMore both dereference it with
     * !!.
     */
    private var mTime: String? = null
    private var mType = 0
    private lateinit var mAdapter: SpreadAdapter
    /**
     * The last page requested, counted from 1.
     */
    private var page = 1
    /**
     * Sent as PageSize on every request, for both the first page and later pages.
     */
    private var pageSize = 10
    /**
     * Set by SpreadListConsumer from the first page's TotalPages; while it stays 0, loadMore never
     * sends a request and goes straight to mAdapter.loadMoreEnd().
     */
    private var totalPage = 0

    companion object {
        private const val ARG_TIME = "param1"
        private const val ARG_TYPE = "param2"

        /**
         * The time and type arrive through the arguments, and onCreate copies them into mTime and
         * mType.
         */
        fun newInstance(time: String, type: Int) = SpreadListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TIME, time)
                putInt(ARG_TYPE, type)
            }
        }

        // What the app.spread consumers reach of this fragment
        @JvmStatic fun getAdapter(fragment: SpreadListFragment) = fragment.mAdapter
        /**
         * These let the consumers update paging state: page, totalPage and the refresh spinner.
         */
        @JvmStatic fun getPage(fragment: SpreadListFragment) = fragment.page
        @JvmStatic fun setPage(fragment: SpreadListFragment, page: Int) { fragment.page = page }
        @JvmStatic fun setTotalPage(fragment: SpreadListFragment, totalPage: Int) { fragment.totalPage = totalPage }
        @JvmStatic fun stopRefreshing(fragment: SpreadListFragment) = fragment.hideRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_list
    }

    override fun initData() {
        mAdapter = SpreadAdapter()

        with(view!!.findViewById<RecyclerView>(R.id.mCommonList)!!) {
            layoutManager = LinearLayoutManager(this@SpreadListFragment.context)
            adapter = this@SpreadListFragment.mAdapter
        }
        // The listener is attached to the mCommonList RecyclerView and calls loadMore each time
        // the adapter asks for more.
        mAdapter.setOnLoadMoreListener(
                {
                    loadMore()
                },
                view!!.findViewById(R.id.mCommonList))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mTime = it.getString(ARG_TIME)
            mType = it.getInt(ARG_TYPE)
        }
    }


    override fun loadData(isRefresh: Boolean) {
        // mTime must have been passed to newInstance; it is sent as Time.
        getData(isRefresh, mTime!!)
    }

    /**
     * 从第一页重新加载列表
     */
    private fun getData(isRefresh: Boolean, date: String) {
        // Resetting here makes the next loadMore request page 2, even after deeper pages were
        // loaded.
        page = 1
        val comId = PreferenceHelper.getValue(context, "com_id", 0) as Int
        val map = HashMap<String, Any>()
        map["ComID"] = comId
        map["PageIndex"] = page
        map["PageSize"] = pageSize
        map["Type"] = mType
        // loadData passes mTime here, so the first page and later pages send the same Time.
        map["Time"] = date
        val params = RequestBodyFactory.buildJsonBody(map)
        SjServiceFactory.createService(ApiService::class.java)
                .getGeneralizeDetail(params)
                .map(ResultMapper())
                .compose(SchedulerTransformer())
                .doOnSubscribe {
                    // As in the service list, only refresh loads switch back to the content view.
                    if (isRefresh) {
                        showContent()
                    }
                }
                .subscribe(SpreadListConsumer(this), SpreadErrorConsumer(this))
    }

    /**
     * 加载更多信息
     */
    private fun loadMore() {
        // Example: with totalPage 3, the two calls after a reload fetch pages 2 and 3, and the
        // third calls mAdapter.loadMoreEnd().
        if (page < totalPage) {
            // page moves forward before the request is sent, so the load-more consumers see the
            // page number that was asked for.
            page += 1
            val comId = PreferenceHelper.getValue(mContext, "com_id", 0) as Int
            val map = HashMap<String, Any>()
            map["ComID"] = comId
            map["Time"] = mTime!!
            map["Type"] = mType
            map["PageIndex"] = page
            map["PageSize"] = pageSize
            val params = RequestBodyFactory.buildJsonBody(map)
            // The last lambda is the completion callback, and it does nothing.
            SjServiceFactory.createService(ApiService::class.java)
                    .getGeneralizeDetail(params)
                    .map(ResultMapper())
                    .compose(SchedulerTransformer())
                    .subscribe(SpreadLoadMoreConsumer(this), SpreadLoadMoreErrorConsumer(this)) {
            }
        } else {
            // Tells the adapter that there are no more pages, which happens once page reaches
            // totalPage.
            mAdapter.loadMoreEnd()
        }
    }
}
