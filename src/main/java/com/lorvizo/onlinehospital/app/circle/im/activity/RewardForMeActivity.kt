/*
 * Shows the doctor's reward messages in a paged, pull-to-refresh list backed by
 * DoctorSystemMessageViewModel. The first load, refresh and load-more all request TYPE_REWARD_ME.
 * Each messages update replaces the adapter's list and settles the refresh layout. Tapping an
 * unread row sends deleteMessage for it and records its id in selectedId, and a later successful
 * operationResult marks that row read.
 */
package com.lorvizo.onlinehospital.app.circle.im.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.app.circle.bean.DoctorSystemMessageDetailItemBean
import com.lorvizo.onlinehospital.app.circle.im.adapter.RewardForMeAdapter
import com.lorvizo.onlinehospital.app.circle.im.vm.DoctorSystemMessageViewModel
import com.lorvizo.onlinehospital.app.circle.net_post.NetPostDetailActivity
import com.lorvizo.onlinehospital.databinding.ActivityRewardForMeBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.result.dispatchResult
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/** "打赏我的" 消息列表：打赏消息（类型 "4"），点击打开被打赏的帖子，未读的标记已读 */
class RewardForMeActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RewardForMeActivity::class.java))
        }
    }

    private lateinit var binding: ActivityRewardForMeBinding
    private val adapter = RewardForMeAdapter(::onItemClick)
    private val viewModel: DoctorSystemMessageViewModel by viewModels()
    /**
     * Holds the id of the last unread item tapped, which the operationResult observer matches rows
     * against. It stays "" until such a tap, and is "" when the tapped item has no id.
     */
    private var selectedId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRewardForMeBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setupBackTitle("打赏我的")
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener {
            viewModel.loadMessages(DoctorSystemMessageViewModel.TYPE_REWARD_ME)
        })
        binding.smartRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            // Load-more passes false, while refresh and the first load use the view model's
            // default.
            viewModel.loadMessages(DoctorSystemMessageViewModel.TYPE_REWARD_ME, false)
        })
        viewModel.messages.observe(this) { bean ->
            adapter.submitList(bean.list)
            binding.pageNoData.pageNoDataView.visibility = if (bean.list.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.smartRefreshLayout.finishRefresh()
            // Missing page numbers count as 0. Page 2 of 3 keeps load-more open, while 3 of 3, or
            // both null (0 >= 0), ends it.
            if ((bean.currentpage ?: 0) >= (bean.totalpage ?: 0)) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.smartRefreshLayout.finishLoadMore()
                // Clears a no-more-data state left from an earlier last page, as after a refresh.
                binding.smartRefreshLayout.setNoMoreData(false)
            }
        }
        viewModel.loadingState.observe(this) { isLoading ->
            binding.pageLoading.pageLoadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        viewModel.operationResult.observe(this) { result ->
            result.dispatchResult {
                // Submits a new list, but the matched item is the same object the adapter already
                // holds, changed in place.
                val list = adapter.currentList.toMutableList()
                list.firstOrNull { it.id == selectedId }?.let {
                    it.isRead = "2"
                    it.isChanged = true
                    adapter.submitList(list)
                }
            }
        }
        viewModel.loadMessages(DoctorSystemMessageViewModel.TYPE_REWARD_ME)
    }

    private fun onItemClick(view: View, item: DoctorSystemMessageDetailItemBean, position: Int) {
        NetPostDetailActivity.start(this, item.postId)
        // Only unread items ("1") send the request; the post opens either way.
        if (item.isRead == "1") {
            viewModel.deleteMessage(DoctorSystemMessageViewModel.TYPE_REWARD_ME, item.id ?: "")
            selectedId = item.id ?: ""
        }
    }
}
