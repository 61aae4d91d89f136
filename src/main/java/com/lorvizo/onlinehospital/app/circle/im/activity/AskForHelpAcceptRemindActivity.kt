/*
 * Shows a paged list of system messages requested with the argument "5" and opens the post behind
 * a tapped item. onCreate inflates the layout, starts the first load, hooks pull-to-refresh and
 * load-more to the view model, and observes three streams: the page list, the loading flag and the
 * mark-read result. Tapping an item whose isRead is "1" sends a mark request and stores the item's
 * id in selectedId. When the result succeeds, markRead uses that id to find the row, set its
 * isRead to "2" and submit the list again.
 */
package com.lorvizo.onlinehospital.app.circle.im.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.lorvizo.onlinehospital.app.circle.bean.DoctorSystemMessageDetailListBean
import com.lorvizo.onlinehospital.app.circle.im.adapter.AskForHelpAcceptRemindAdapter
import com.lorvizo.onlinehospital.app.circle.im.vm.DoctorSystemMessageViewModel
import com.lorvizo.onlinehospital.app.circle.net_post.NetPostDetailActivity
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityAskForHelpAcceptRemindBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ext.handleViewState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class AskForHelpAcceptRemindActivity : BaseActivity() {

    private var _binding: ActivityAskForHelpAcceptRemindBinding? = null
    /**
     * Non-null view of _binding; the !! throws if this is read before onCreate inflates the
     * layout, so every helper here must run after that point.
     */
    private val binding: ActivityAskForHelpAcceptRemindBinding get() = _binding!!
    /**
     * The androidx viewModels delegate creates this on first access and keeps it for this activity
     * across configuration changes.
     */
    private val viewModel:DoctorSystemMessageViewModel by viewModels()
    /**
     * The post always opens, but the mark request and the selectedId update happen only when
     * isRead is "1". Tapping an item already at "2" sends nothing.
     */
    private val mAskForHelpAcceptRemindAdapter = AskForHelpAcceptRemindAdapter{ _, doctorSystemMessageDetailItemBean, i ->
        NetPostDetailActivity.start(this,doctorSystemMessageDetailItemBean.postId)
        if (doctorSystemMessageDetailItemBean.isRead == "1") {
            viewModel.deleteMessage("5", doctorSystemMessageDetailItemBean.id.orEmpty())
            setSelectedId(doctorSystemMessageDetailItemBean.id.orEmpty())
        }
    }
    /**
     * Id of the item most recently sent for marking; markRead matches rows against it.
     */
    private var selectedId: String = ""

    companion object {
        @JvmStatic
        fun start(context : Context) {
            context.startActivity(Intent(context, AskForHelpAcceptRemindActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup runs only while _binding is still null, so the views, listeners and observers are
        // created once per activity instance.
        if (_binding == null){
            _binding = ActivityAskForHelpAcceptRemindBinding.inflate(layoutInflater)
            setContentViewWithBase(binding.root)
            initView()
            setRefreshListeners()
            observeData()
        }
    }

    private fun initView(){
        setupBackTitle("求助采纳提醒")
        // The first request is made before observeData subscribes. If its result is posted first,
        // LiveData still hands the latest value to the observer once it subscribes.
        viewModel.loadMessages("5")
        binding.recyclerView.adapter = mAskForHelpAcceptRemindAdapter
    }

    private fun setRefreshListeners(){
        // Refresh and load-more pass the same "5" as the initial load, so they work on the same
        // list.
        binding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener {
            refreshData()
        })
        binding.smartRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            loadMoreData()
        })
    }

    private fun observeData(){
        viewModel.messages.observe(this, Observer{ doctorSystemMessageDetailListBean ->
            showList(doctorSystemMessageDetailListBean)
        })
        viewModel.loadingState.observe(this,Observer{
            setLoadingVisible(it)
        })
        viewModel.operationResult.observe(this, Observer { vs ->
            markRead(vs)
        })
    }

    private fun showList(data : DoctorSystemMessageDetailListBean){
        mAskForHelpAcceptRemindAdapter.submitList(data.list)
        binding.smartRefreshLayout.finishRefresh()
        // Null page numbers count as 0. Page 3 of 3 gives 3 >= 3 and takes the first branch, page
        // 2 of 3 takes the else branch, and both null give 0 >= 0, which takes the first branch.
        if ((data.currentpage?:0) >= (data.totalpage?:0)) {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            binding.smartRefreshLayout.finishRefreshWithNoMoreData()
        } else {
            binding.smartRefreshLayout.finishLoadMore()
            binding.smartRefreshLayout.setNoMoreData(false)
        }
    }

    private fun setLoadingVisible(it : Boolean){
        binding.loadingView.pageLoadingView.visibility= if (it) View.VISIBLE else View.GONE
    }

    private fun markRead(vs: Result<Any>){
        vs.handleViewState(
            onSuccess = {
                // 更新消息状态
                val currentList = mAskForHelpAcceptRemindAdapter.currentList.toMutableList()
                val message = currentList.find { it.id == selectedId }
                if (message != null) {
                    message.isRead = "2"
                    message.isChanged = true
                    mAskForHelpAcceptRemindAdapter.submitList(currentList)
                }
            }
        )
    }

    fun onPageRetry() {

    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // Repeats the same call initView makes; the result comes back through messageListData to
        // showList.
        viewModel.loadMessages("5")
    }

    /**
     * 加载更多数据
     */
    private fun loadMoreData(){
        // The result arrives through messageListData, and showList replaces the adapter contents
        // with data.list.
        viewModel.loadMessages("5",false)
    }

    /**
     * 设置选中的消息id
     */
    private fun setSelectedId(id: String) {
        // Called only from the item click, right after markMessageRead has been sent.
        selectedId = id
    }
}
