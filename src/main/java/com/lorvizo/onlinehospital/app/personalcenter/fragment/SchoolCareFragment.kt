/*
 * Shows a paged, pull-to-refresh list of followed entries and lets the user follow or unfollow
 * each one. initViews builds the adapter and refresh listeners, requests page 1 and then registers
 * observers on StudyViewModel's LiveData. List results flow into handleListState, which keeps
 * careList and page in step with the server's reported page. Follow and unfollow clicks record
 * selectedPosition before calling the view model, and the two result handlers then change the
 * status of the item at that index.
 */
package com.lorvizo.onlinehospital.app.personalcenter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.adapter.SchoolCareAdapter
import com.lorvizo.onlinehospital.app.personalcenter.bean.SchoolCareBean
import com.lorvizo.onlinehospital.app.personalcenter.bean.SchoolCareList
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.app.subject.activity.SchoolHomeActivity
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.FragmentSchoolCareLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.scwang.smartrefresh.layout.api.RefreshLayout

class SchoolCareFragment : BaseFragment() {
    private var _binding: FragmentSchoolCareLayoutBinding? = null
    /**
     * Throws if read before createView has inflated the binding.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<StudyViewModel>()

    // Data holders
    private val careList = mutableListOf<SchoolCareList>()
    private lateinit var rvSchoolCareAdapter: SchoolCareAdapter
    /**
     * Holds the last page the server reported, not the last page requested.
     */
    private var page = 1
    /**
     * Index into careList, written on each follow or unfollow click and read by both result
     * handlers.
     */
    private var selectedPosition: Int = 0
    private var storeId = ""
    companion object {
        /**
         * The id travels in the arguments Bundle and is read back in initView.
         */
        fun newInstance(store_id: String): SchoolCareFragment {
            val fragment = SchoolCareFragment()
            val args = Bundle()
            args.putString("store_id", store_id)
            fragment.arguments = args
            return fragment
        }
    }
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An existing binding is reused, so a recreated view keeps the same inflated layout.
        if (_binding == null) {
            _binding = FragmentSchoolCareLayoutBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun initViews(view: View) {
        initView()
        requestFirstPage()
        observeViewModel()
    }

    private fun initView() {
        // A missing argument gives an empty storeId, so each click uses the clicked item's store.
        storeId = arguments?.getString("store_id") ?: ""
        // Setup RecyclerView
        rvSchoolCareAdapter = SchoolCareAdapter(
            itemClickListener = {
                // Without a store_id argument, each click uses that item's own storeHashId.
                val clickedStoreId = if (storeId.isEmpty()) it.storeHashId.toString() else storeId
                val ctx = requireContext()
                SchoolHomeActivity.start(
                    context = ctx,
                    storeId = clickedStoreId,
                    channelId = it.channelHashId ?: "",
                    channelName = it.channelName ?: ""
                )

            },
            itemDoctorCareClickListener = { item, position ->
                selectedPosition = position
                when (item.status) {
                    // Status 1 is the value the follow handlers set after the unfollow path
                    // succeeds; it needs confirmation, and cancelFocus runs only for the positive
                    // button and a non-null id.
                    1 -> {
                        // Show confirmation dialog
                        DialogUtils2.createTitledDialog(
                            requireActivity(),
                            "",
                            "确定不再关注？",
                            "确定",
                            "取消",
                            { view ->
                                if (view.id == R.id.positive_btn_layout && item.id != null) {
                                    viewModel.cancelFocus(item.channelHashId.toString(), "2")
                                }
                            },
                            false,
                            false
                        )
                    }

                    // Status 2 follows right away, with no dialog.
                    2 -> {
                        if (item.id != null) {
                            viewModel.selectFocus(item.channelHashId.toString(), "2")
                        }
                    }
                }
            }
        )

        binding.rvContent.apply {
            adapter = rvSchoolCareAdapter
            // Removing the animator means the full-list refreshes redraw rows without change
            // animations.
            itemAnimator = null
        }
        // Setup SmartRefreshLayout
        binding.smartRefreshLayout.apply {
            // Setup load more listener
            setOnLoadMoreListener { refreshLayout ->
                onLoadMore(refreshLayout)
            }
            // Setup refresh listener
            setOnRefreshListener { refreshLayout ->
                onRefresh(refreshLayout)
            }
        }
    }

    /**
     * Request first page data
     */
    private fun requestFirstPage() {
        showLoading()
        viewModel.loadSchoolCare(page)
    }

    /**
     * Reloads page 1 on every resume, so the first display sends two page-1 requests; each reply
     * clears careList before adding, so items are not doubled.
     */
    override fun onResume() {
        showLoading()
        page=1
        viewModel.loadSchoolCare(page)
        super.onResume()
    }
    /**
     * Observe ViewModel states
     */
    private fun observeViewModel() {
        // Observe school care list
        viewModel.getSchoolCare.observe(this) {
            handleListState(it)
        }
        // Observe follow operation results
        viewModel.getFocusSelectResult.observe(this) { result ->
            handleUnfollowState(result)
        }
        // The follow and unfollow results are separate LiveData, each wired to a handler that sets
        // the opposite status.
        viewModel.getCancelFocusResult.observe(this){result ->
            handleFollowState(result)
        }
    }

    /**
     * Handle load more action
     */
    private fun onLoadMore(it: RefreshLayout) {
        // The next page is requested; the page number goes up only once that page has loaded.
        viewModel.loadSchoolCare(page + 1)
    }

    /**
     * Handle refresh action
     */
    private fun onRefresh(it: RefreshLayout) {
        // Resetting here only matters until the reply arrives, since handleListState overwrites
        // page from the server.
        page = 1
        viewModel.loadSchoolCare(page)
    }

    /**
     * Handle list state changes
     */
    private fun handleListState(result: Result<SchoolCareBean>) {
        // Example: page 1 returns 10 items, so the list is cleared and holds 10; load-more asks
        // for page 2, which returns empty, so loading is marked finished with no more data and the
        // list stays at 10. onFinally stops both indicators whatever the outcome.
        dispatchResult(result,
            onFinally = {
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.finishRefresh()
                dismissLoading()
            },
            success = { response: SchoolCareBean ->
                response.currentpage?.let { page = it }
                if (response.currentpage == 1) {
                    // If currentpage is null, page is unchanged and the items are appended, not
                    // replaced.
                    careList.clear()
                }
                if (response.list.isNullOrEmpty()) {
                    // A refresh that returns nothing also lands here, leaving careList empty so
                    // the empty view shows.
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                careList.addAll(response.list.orEmpty())
                val adapter = rvSchoolCareAdapter
                adapter.submitList(careList)  // 方式1：submitList
                adapter.notifyDataSetChanged()
                binding.llContentEmpty.isVisible = careList.isEmpty()
            }
        )
    }

    /**
     * Sets status 1 on the item at selectedPosition, so the row again offers the unfollow dialog.
     */
    private fun handleUnfollowState(result: Result<Any>) {
        dispatchResult(result,
            onFinally = { dismissLoading() },
            success = {
                careList[selectedPosition].status=1
                rvSchoolCareAdapter.notifyDataSetChanged()

            }
        )
    }


    /**
     * Sets status 2 on the item at selectedPosition, so the next click follows without a dialog.
     */
    private fun handleFollowState(result: Result<Any>) {
        dispatchResult(result,
            onFinally = { dismissLoading() },
            success = {
                careList[selectedPosition].status=2
                rvSchoolCareAdapter.notifyDataSetChanged()
            }
        )
    }

    // Nothing extra to load here; data is requested in initViews
    fun initData() {}
}
