/*
 * Shows a paged list of items for one store, loaded through StudyViewModel, with pull-to-refresh,
 * load-more and a follow/unfollow toggle on each item. createView inflates the binding once;
 * initViews then wires the adapter and refresh listeners, requests the current page and subscribes
 * to the view model's results. onResume also reloads page 1. List results either replace or extend
 * the shared schoolList, while follow results patch the item at selectedIndex in that same list.
 */
package com.lorvizo.onlinehospital.app.subject.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.app.subject.activity.SchoolHomeActivity
import com.lorvizo.onlinehospital.app.subject.adapter.SchoolListAdapter
import com.lorvizo.onlinehospital.app.subject.bean.SchoolDataBean
import com.lorvizo.onlinehospital.app.subject.bean.SchoolList
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.FragmentSchoolCareLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.request.dispatchResult

class SchoolListFragment : BaseFragment() {

    private val viewModel by viewModels<StudyViewModel>()

    private lateinit var binding: FragmentSchoolCareLayoutBinding
    private lateinit var schoolListAdapter: SchoolListAdapter
    /**
     * Single backing list for the adapter; the same instance is passed to submitList on every
     * result.
     */
    private val schoolList = mutableListOf<SchoolList>()
    /**
     * Last requested page number; handleListResult steps it back after a failed load so the next
     * load-more asks for the same page again.
     */
    private var page: Int = 1
    private var storeId: String = ""

    // Position of the item whose follow state is being changed
    private var selectedIndex: Int = 0


    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 初始化 binding
        if (!::binding.isInitialized) {
            // The binding is created only on the first call, so later view creations return the
            // same root view.
            binding = FragmentSchoolCareLayoutBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun initViews(view: View?) {
        initView()
        requestList()
        observeViewModel()
    }

    private fun initView() {
        // If arguments is null, toString turns the null into the text "null", which is then sent
        // as the store id.
        storeId = arguments?.getString("store_id", "").toString()
        schoolListAdapter = SchoolListAdapter(
            {
                SchoolHomeActivity.start(requireContext(),storeId, it.channelHashId.orEmpty(),it.channelName.orEmpty())
            },
            { item, index ->
                selectedIndex = index
                // Status 1 asks for confirmation before calling cancelFocus, status 0 calls
                // selectFocus at once, and any other status does nothing.
                when (item.status) {
                    1 -> DialogUtils2.createTitledDialog(requireActivity(), "", "确定不再关注？",
                        "确定", "取消", { btn -> if (btn.id == R.id.positive_btn_layout) {
                            item.channelHashId?.let { viewModel.cancelFocus(it,"2") }
                        }
                        }, false, false)
                    0 -> item.channelHashId?.let { viewModel.selectFocus(it,"2") }
                }
            }
        )
        binding.rvContent.apply {
            adapter = schoolListAdapter
            // With no item animator, notifyDataSetChanged redraws rows without change animations.
            itemAnimator = null
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request, and a failure rolls it back; for example, a
            // failed load of page 3 resets page to 2.
            page++
            viewModel.loadSchoolData(page, storeId)
        }
        binding.smartRefreshLayout.setOnRefreshListener {
              page = 1
           viewModel.loadSchoolData(page, storeId)
        }
    }

    private fun requestList() {
        showLoading()
        viewModel.loadSchoolData(page,storeId)
    }

    override fun onResume() {
        showLoading()
        // Returning to the fragment always restarts from page 1, and that result clears the list.
        page = 1
        viewModel.loadSchoolData(page,storeId)
        super.onResume()
    }

    private fun observeViewModel() {
        viewModel.getSchoolData.observe(this) { handleListResult(it) }

        viewModel.getFocusSelectResult.observe(this) { handleFollowResult(it) }
        //取消关注
        viewModel.getCancelFocusResult.observe(this) { handleUnfollowResult(it) }

    }

    private fun handleListResult(result: Result<SchoolDataBean>) {
        // On both error and fail, the refresh and load-more indicators are stopped and page 1 is
        // never decremented.
        dispatchResult(result, onError = {
            if (page > 1) page--
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            dismissLoading()
        }, onFail = { _, _ ->
            if (page > 1) page--
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            dismissLoading()
        }, success = {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            dismissLoading()
            if (it.currentpage == 1) {
                // The list is cleared based on the server's currentpage, not the local page
                // counter.
                schoolList.clear()
            }
            if (it.list.isNullOrEmpty()) {
                // An empty page disables further load-more, but the list and empty view are still
                // updated below.
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            schoolList.addAll(it.list.orEmpty())
            schoolListAdapter.submitList(schoolList)
            schoolListAdapter.notifyDataSetChanged()
            binding.llContentEmpty.isVisible = schoolList.isEmpty()
        })
    }

    private fun handleFollowResult(result: Result<Any>) {
        // Success marks the item at selectedIndex as followed, meaning whichever item was tapped
        // most recently.
        dispatchResult(result, onError = {
            dismissLoading()
        }, success = {
            schoolList[selectedIndex].status = 1
            schoolListAdapter.notifyDataSetChanged()
        })
    }

    /**
     * 取消关注结果
     */
    private fun handleUnfollowResult(result: Result<Any>) {
        // Success resets the item at selectedIndex to status 0, mirroring handleFollowResult.
        dispatchResult(result, onError = {
            dismissLoading()
        }, success = {
            schoolList[selectedIndex].status = 0
            schoolListAdapter.notifyDataSetChanged()
        })
    }


    companion object {
        /**
         * Stores storeId under the "store_id" key that initView reads back.
         */
        fun newInstance(storeId: String): SchoolListFragment {
            val fargment = SchoolListFragment()
            val bundle = Bundle().apply {
                putString("store_id", storeId)
            }
            fargment.arguments = bundle

            return fargment
        }
    }
}
