/*
 * Shows the history list for the tab index this fragment was created with, loading it page by page
 * through TakeMedicalViewModel. The first load in initView, pull-to-refresh and load-more all call
 * loadHistory. Results come back through the historyResult LiveData observed in observeData and
 * are handled in handleResult. Pages pile up in dataList, which is cleared only when page 1
 * succeeds, and the refresh layout is told when a short or empty page means there is no more data.
 */
package com.lorvizo.onlinehospital.app.newim.takemedical

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.takemedical.adapter.TakeMedicalHistoryAdapter
import com.lorvizo.onlinehospital.app.newim.takemedical.bean.TakeMedicalHistoryBean
import com.lorvizo.onlinehospital.app.newim.takemedical.bean.TakeMedicalHistoryItemBean
import com.lorvizo.onlinehospital.app.newim.takemedical.vm.TakeMedicalViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.FragmentTakeMedicalHistoryBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class TakeMedicalHistoryFragment : BaseFragment() {

    private var binding: FragmentTakeMedicalHistoryBinding? = null
    /**
     * Throws if read while binding is null; createView sets binding before initViews uses it.
     */
    private val requireBinding get() = binding!!
    private lateinit var mTakeMedicalHistoryAdapter: TakeMedicalHistoryAdapter
    /**
     * Last page that loaded successfully; it starts at 1 so the first request fetches page 1.
     */
    private var page = 1
    private var pageSize = "10"
    // Page of the latest request; page takes this value once that request succeeds.
    private var requestedPage = 1


    // 懒加载获取参数
    private val indexPosition by lazy {
        arguments?.getInt(ARG_INDEX_POSITION, 0) ?: 0
    }
    private val viewModel: TakeMedicalViewModel by viewModels()

    private var dataList = mutableListOf<TakeMedicalHistoryItemBean>()


    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is inflated only once and then reused, so a recreated view gets the same
        // root and keeps the listeners already set on it.
        if (binding == null) {
            // 视图绑定
            binding = FragmentTakeMedicalHistoryBinding.inflate(inflater, container, false)
        }
        return requireBinding.root
    }

    override fun initViews(view: View?) {
        initView()
        observeData()
    }

    private fun initView() {

        // 下拉刷新
        requireBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts at page 1, even after a failed load-more.
                page = 1
                requestedPage = page
                viewModel.loadHistory(indexPosition, page, pageSize)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

                // page advances only when the request succeeds. After page 2 has loaded, load-more
                // asks for page 3.
                requestedPage = page + 1
                viewModel.loadHistory(indexPosition, requestedPage, pageSize)

            }
        })

        //列表适配器
        mTakeMedicalHistoryAdapter = TakeMedicalHistoryAdapter {
            // Opens the detail screen for the tapped item, passing an empty id when it has none.
            TakeMedicalDetailActivity.start(requireActivity(), it.id ?: "")
        }
        requireBinding.rvTakeMedicalHistory.adapter = mTakeMedicalHistoryAdapter
        // 获取数据
        viewModel.loadHistory(indexPosition, page, pageSize)
    }

    private fun observeData() {
        // Observed with the fragment itself as lifecycle owner, so updates arrive only while the
        // fragment is started.
        viewModel.historyResult.observe(this@TakeMedicalHistoryFragment) {
            handleResult(it)
        }
    }


    private fun handleResult(vs: Result<TakeMedicalHistoryBean>) {
        dispatchResult(
            vs,
            {
                // 开始请求
                showLoading()
            },
            onFinally = {
                // 完成回调
                dismissLoading()
                requireBinding.refreshLayout.finishRefresh()
                requireBinding.refreshLayout.finishLoadMore()
            }
        ) {
            // 成功数据回调,处理返回的业务数据
            page = requestedPage

            // Because page is committed only on success, a failed request leaves it unchanged and
            // the next load-more asks for the same page again. A successful page 1 replaces the
            // list; later pages append to it.
            if (page == 1) {
                dataList.clear()
            }
            // Throws if the response has no list.
            val data = it.list!!
            if (data.size > 0) {
                dataList.addAll(data)
                // 10 matches pageSize, and a shorter page marks the end. Example: page 1 returns
                // 10 items, so load-more stays on; page 2 returns 4, dataList holds 14 and both
                // refresh and load-more are marked as having no more data.
                if (data.size < 10) {
                    requireBinding.refreshLayout.finishRefreshWithNoMoreData()
                    requireBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                requireBinding.refreshLayout.finishRefreshWithNoMoreData()
                requireBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            // The same dataList instance is passed each time, and notifyDataSetChanged then
            // rebinds every row.
            mTakeMedicalHistoryAdapter.submitList(dataList)
            mTakeMedicalHistoryAdapter.notifyDataSetChanged()
            // The empty view shows only when nothing has built up at all, not when just the latest
            // page is empty.
            requireBinding.emptyLayout.visibility =
                if (dataList.size != 0) View.GONE else View.VISIBLE
            requireBinding.emptyLayout.setEmptyMsg("暂无记录")
            requireBinding.emptyLayout.setEmptyIcon(R.drawable.service_pack_not_data)
            requireBinding.emptyLayout.mTextView?.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_999999
                )
            )
        }
    }

    companion object Factory {
        const val ARG_INDEX_POSITION = "index_position"
        /**
         * The position goes into the fragment's arguments, which the framework restores when it
         * recreates the fragment, so indexPosition keeps its value across that.
         */
        fun createWithIndex(position: Int): TakeMedicalHistoryFragment {
            val fragment = TakeMedicalHistoryFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_INDEX_POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }

}
