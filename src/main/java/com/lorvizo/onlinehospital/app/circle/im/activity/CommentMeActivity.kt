/*
 * Shows a paged list of system messages requested with "2" and routes a tapped item by originType
 * to a post, activity or information detail screen. The view model is fetched in onCreate before
 * any helper touches it. Refresh and load-more reuse the same argument, and three observers feed
 * the list, the loading view and the mark-read result. A tap on an item whose isRead is "1" sends
 * a mark request and records the item's id in selectedId. On success, markRead finds that row,
 * sets isRead to "2" and isChanged, and resubmits the list.
 */
package com.lorvizo.onlinehospital.app.circle.im.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorvizo.onlinehospital.app.circle.bean.DoctorSystemMessageDetailListBean
import com.lorvizo.onlinehospital.app.circle.im.adapter.CommentMeAdapter
import com.lorvizo.onlinehospital.app.circle.im.vm.DoctorSystemMessageViewModel
import com.lorvizo.onlinehospital.app.circle.net_post.NetPostDetailActivity
import com.lorvizo.onlinehospital.app.mydata.activity.InforDetailActivity
import com.lorvizo.onlinehospital.app.mydata.activity.NewestActInfoActivity
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityCommentMeBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ext.handleViewState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class CommentMeActivity : BaseActivity(){

    private var _binding: ActivityCommentMeBinding? = null
    private val binding: ActivityCommentMeBinding get() = _binding!!
    /**
     * Assigned in onCreate before initView. Any read before that throws
     * UninitializedPropertyAccessException, but the click lambda can only fire after items are
     * shown.
     */
    private lateinit var mDoctorSystemMessageViewModel:DoctorSystemMessageViewModel
    /**
     * Id of the item most recently sent for marking; markRead uses it to pick the row to update.
     */
    private var selectedId : String = ""
    /**
     * NetPostDetailActivity receives postId unchanged, while the other two screens get
     * postId.orEmpty().
     */
    private val mCommentMeAdapter = CommentMeAdapter{ _, doctorSystemMessageDetailItemBean, i ->
        when {
            // 用户发帖
            doctorSystemMessageDetailItemBean.originType == "1" -> {
                NetPostDetailActivity.start(this,doctorSystemMessageDetailItemBean.postId)
            }
            // 活动
            doctorSystemMessageDetailItemBean.originType == "2" -> {
                NewestActInfoActivity.start(this, doctorSystemMessageDetailItemBean.postId.orEmpty())
            }
            // 资讯
            doctorSystemMessageDetailItemBean.originType == "3" -> {
                InforDetailActivity.start(this, doctorSystemMessageDetailItemBean.postId.orEmpty())
            }
        }
        // The mark step runs apart from the when above. An item with originType "4" and isRead "1"
        // opens no screen, yet it is still sent for marking and its id is stored.
        if (doctorSystemMessageDetailItemBean.isRead == "1") {
            mDoctorSystemMessageViewModel.deleteMessage("2", doctorSystemMessageDetailItemBean.id.orEmpty())
            setSelectedId(doctorSystemMessageDetailItemBean.id.orEmpty())
        }
    }

    companion object {
        @JvmStatic
        fun start(context : Context) {
            context.startActivity(Intent(context, CommentMeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guards setup so the binding, view model, listeners and observers are created once per
        // activity instance.
        if (_binding == null) {
            _binding = ActivityCommentMeBinding.inflate(layoutInflater)
            setContentViewWithBase(binding.root)
            // Must come before initView, which calls loadMessageList at once.
            // ViewModelProvider(this) returns the same instance for this activity across
            // configuration changes.
            mDoctorSystemMessageViewModel = ViewModelProvider(this).get(DoctorSystemMessageViewModel::class.java)
            initView()
            setRefreshListeners()
            observeData()
        }
    }

    private fun initView(){
        setupBackTitle("评论我的")
        // The same "2" goes to markMessageRead in the click handler, so list and mark requests
        // share one argument.
        mDoctorSystemMessageViewModel.loadMessages("2")
        binding.recyclerView.adapter = mCommentMeAdapter
    }

    private fun setRefreshListeners(){
        binding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener {
            refreshData()
        })
        binding.smartRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            loadMoreData()
        })
    }

    private fun observeData(){
        mDoctorSystemMessageViewModel.messages.observe(this, Observer{ doctorSystemMessageDetailListBean ->
            showList(doctorSystemMessageDetailListBean)
        })
        mDoctorSystemMessageViewModel.loadingState.observe(this,Observer{
            setLoadingVisible(it)
        })
        mDoctorSystemMessageViewModel.operationResult.observe(this, Observer { vs ->
            markRead(vs)
        })
    }

    private fun showList(data : DoctorSystemMessageDetailListBean){
        mCommentMeAdapter.submitList(data.list)
        binding.smartRefreshLayout.finishRefresh()
        // Null page numbers count as 0. Page 4 of 4 takes the first branch, page 1 of 4 takes the
        // else branch, and both null give 0 >= 0, which also takes the first branch.
        if ((data.currentpage?:0) >= (data.totalpage?:0)) {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            binding.smartRefreshLayout.finishRefreshWithNoMoreData()
        } else {
            binding.smartRefreshLayout.finishLoadMore()
            binding.smartRefreshLayout.setNoMoreData(false)
        }
    }

    private fun setLoadingVisible(it : Boolean){
        binding.pageLoadingBinding.pageLoadingView.visibility = if (it) View.VISIBLE else View.GONE
    }

    private fun markRead(vs: Result<Any>){
        vs.handleViewState(
            onSuccess = {
                if (mCommentMeAdapter.currentList.isEmpty()) return@handleViewState
                // 更新消息状态
                val currentList = mCommentMeAdapter.currentList.toMutableList()
                val message = currentList.find { it.id == selectedId }
                if (message != null) {
                    message.isRead = "2"
                    message.isChanged = true
                    mCommentMeAdapter.submitList(currentList)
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
        // Repeats the initial request with "2"; the new data arrives through the same
        // messageListData observer.
        mDoctorSystemMessageViewModel.loadMessages("2")
    }

    /**
     * 加载更多数据
     */
    private fun loadMoreData(){
        // The result flows back through messageListData into showList, which replaces the adapter
        // contents with data.list.
        mDoctorSystemMessageViewModel.loadMessages("2",false)
    }

    /**
     * 设置选中的消息id
     */
    private fun setSelectedId(id: String) {
        // Set only by the click handler, after the mark request has been sent.
        selectedId = id
    }
}
