/*
 * Shows the pending friend requests in a paged list with pull-to-refresh and load-more, and lets
 * the user accept or reject each one. initView wires the adapter's clicks to the view model's
 * reject and accept calls, and it wires the refresh and load-more gestures to loadWaitFriends.
 * observeViewModel sends the three results from the view model to their handlers. The list handler
 * keeps page and mList in step with the page number the server returns. A successful accept or
 * reject resets page to 1 and reloads, so the list is rebuilt from the first page rather than
 * patched locally.
 */
package com.lorvizo.onlinehospital.app.circle.friend.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.bean.AcceptFriendBean
import com.lorvizo.onlinehospital.app.circle.bean.WaitFriendBean
import com.lorvizo.onlinehospital.app.circle.bean.WaitFriendsListBean
import com.lorvizo.onlinehospital.app.circle.friend.adapter.WaitFriendAdapter
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorCircleViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityWaitFriendsBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

class WaitFriendActivity : BaseActivity() {

    private var _binding: ActivityWaitFriendsBinding? = null

    /**
     * Non-null view of _binding that throws if read before onCreate assigns it.
     */
    private val binding get() = _binding!!

    private val viewModel: DoctorCircleViewModel by viewModels()

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, WaitFriendActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Assigned in initView, which runs before observeViewModel, so it is set before
     * onFriendListState can call submitList on it.
     */
    private lateinit var waitFriendAdapter: WaitFriendAdapter

    /**
     * Starts at 0 for the first request. Load-more requests the next page and takes the server's
     * page on success. Refresh, accept and reject reset it to 1.
     */
    private var page = 0

    /**
     * Holds every page loaded so far; a page-1 response replaces it with that response's own list
     * object, and later pages are appended to it.
     */
    private var mList = mutableListOf<WaitFriendBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityWaitFriendsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        observeViewModel()
    }

    private fun initView() {
        binding.ivLeftBack.setNoFastClickListener {
            finish()
        }

        // The callback gets the clicked view and the doctor id; the view id picks reject
        // (iv_cancel) or accept (iv_ok), and any other id does nothing.
        waitFriendAdapter = WaitFriendAdapter { view, doctorId, _ ->
            when (view.id) {
                R.id.iv_cancel -> {
                    viewModel.rejectFriend(doctorId)
                }

                R.id.iv_ok -> {
                    viewModel.acceptFriend(doctorId)
                }
            }
        }
        binding.rvList.adapter = waitFriendAdapter

        binding.smartRefreshLayout.setOnLoadMoreListener {
            loadMore(it)
        }

        binding.smartRefreshLayout.setOnRefreshListener {
            onRefresh(it)
        }

        // Start loading
        viewModel.loadWaitFriends(page)
        // The loading indicator shown here is dismissed in the onFinally block of
        // onFriendListState.
        showLoading()
    }

    private fun loadMore(refreshLayout: RefreshLayout) {
        // page is not incremented here; it only moves when a success copies currentpage, so two
        // load-mores before a response both ask for the same page.
        viewModel.loadWaitFriends(page + 1)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        viewModel.loadWaitFriends(page)
    }

    private fun observeViewModel() {
        viewModel.getWaitFriendsResult().observe(this) { state ->
            onFriendListState(state)
        }
        viewModel.getAcceptFriendResult().observe(this) { why ->
            onAcceptState(why)
        }
        viewModel.getRejectFriendResult().observe(this) { why ->
            onRejectState(why)
        }
    }

    private fun onFriendListState(state: com.lorvizo.onlinehospital.data.Result<WaitFriendsListBean>) {
        // onFinally ends both the refresh and the load-more animation and dismisses the loading
        // indicator, so whichever request came back, the UI leaves its busy state.
        dispatchResult(
            data = state,
            onFinally = {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                dismissLoading()
            },
            success = {
                // Every successful response resyncs page with the server's page.
                page = it.currentpage
                if (it.currentpage == 1) {
                    // A response for page 1 replaces the list. Any other page is appended.
                    mList = it.list
                } else {
                    // Example: with 10 items from page 1, a response for page 2 carrying 10 items
                    // gives 20 rows; the title count comes from totalcount, not from the size of
                    // mList.
                    mList.addAll(it.list)
                }
                binding.tvTitle.text = "待处理请求(${it.totalcount})"

                binding.layoutEmpty.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
                waitFriendAdapter.submitList(mList.toList())
            }
        )
    }

    /**
     * On success the list is reloaded from page 1 instead of removing the accepted row locally.
     */
    private fun onAcceptState(state: com.lorvizo.onlinehospital.data.Result<AcceptFriendBean>) {
        dispatchResult(
            data = state,
            success = {
                page = 1
                viewModel.loadWaitFriends(page)
            }
        )
    }

    /**
     * Same reload as accept; the success payload is ignored.
     */
    private fun onRejectState(state: com.lorvizo.onlinehospital.data.Result<Any>) {
        dispatchResult(
            data = state,
            success = {
                page = 1
                viewModel.loadWaitFriends(page)
            }
        )
    }

    fun onEmptyRetry() {}
}
