/*
 * Shows a paged list of like notifications. onCreate inflates the layout once, attaches the
 * adapter, wires pull-to-refresh and load-more to the view model, and observes three of its
 * LiveData streams. Each page result replaces the adapter list and decides whether load-more stays
 * active. Clicking a row opens a detail screen chosen by origin type. For an unread row it also
 * sends a request and remembers its id, so that a successful operationResult can flip that row to
 * read.
 */
package com.lorvizo.onlinehospital.app.circle.im.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.app.circle.bean.DoctorSystemMessageDetailItemBean
import com.lorvizo.onlinehospital.app.circle.im.adapter.ThumbsUpMeAdapter
import com.lorvizo.onlinehospital.app.circle.im.vm.DoctorSystemMessageViewModel
import com.lorvizo.onlinehospital.app.circle.net_post.NetPostDetailActivity
import com.lorvizo.onlinehospital.app.mydata.activity.InforDetailActivity
import com.lorvizo.onlinehospital.app.mydata.activity.NewestActInfoActivity
import com.lorvizo.onlinehospital.databinding.ActivityThumbsUpMeBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.result.dispatchResult

/** "赞了我的" 消息列表 */
class ThumbsUpMeActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ThumbsUpMeActivity::class.java))
        }
    }

    private var binding: ActivityThumbsUpMeBinding? = null
    private val mThumbsUpMeAdapter = ThumbsUpMeAdapter(::onItemClick)
    private val viewModel: DoctorSystemMessageViewModel by viewModels()
    /**
     * Only the latest unread click is kept here. A second click before the first result arrives
     * replaces it, so only that later id gets marked.
     */
    private var selectedId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null check runs setup once per instance, so listeners and observers are not
        // registered twice.
        if (binding == null) {
            binding = ActivityThumbsUpMeBinding.inflate(layoutInflater)
            setContentViewWithBase(requireBinding().root)
            initView()
            setupRefreshListeners()
            observeViewModel()
        }
    }

    /**
     * Throws NullPointerException if called before onCreate assigns binding.
     */
    private fun requireBinding(): ActivityThumbsUpMeBinding = binding!!

    private fun initView() {
        setupBackTitle("赞了我的")
        viewModel.loadMessages("1")
        requireBinding().recyclerView.adapter = mThumbsUpMeAdapter
    }

    private fun setupRefreshListeners() {
        val b = requireBinding()
        b.smartRefreshLayout.setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener { _ ->
            viewModel.loadMessages("1")
        })
        // Load-more passes false as the second argument, while refresh passes only the type.
        b.smartRefreshLayout.setOnLoadMoreListener(com.scwang.smartrefresh.layout.listener.OnLoadMoreListener { _ ->
            viewModel.loadMessages("1", false)
        })
    }

    private fun observeViewModel() {
        // Every emission replaces the whole adapter list with bean.list.
        viewModel.messages.observe(this) { bean ->
            mThumbsUpMeAdapter.submitList(bean.list)
            requireBinding().smartRefreshLayout.finishRefresh()
            // Null page numbers fall back to 0, so 0 >= 0 counts as the last page. For example,
            // currentpage 2 of totalpage 5 re-arms load-more, while 5 of 5 shows no more data.
            val current = bean.currentpage ?: 0
            val total = bean.totalpage ?: 0
            if (current >= total) {
                requireBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData()
                requireBinding().smartRefreshLayout.finishRefreshWithNoMoreData()
            } else {
                requireBinding().smartRefreshLayout.finishLoadMore()
                requireBinding().smartRefreshLayout.setNoMoreData(false)
            }
        }
        viewModel.loadingState.observe(this) { isLoading ->
            requireBinding().loadingView.pageLoadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        viewModel.operationResult.observe(this) { result ->
            result.dispatchResult {
                // 标记为已读
                val newList = mThumbsUpMeAdapter.currentList.toMutableList()
                val item = newList.firstOrNull { it.id == selectedId }
                // If a refresh has already replaced the list and the id is gone, nothing is
                // updated.
                if (item != null) {
                    item.isRead = "2"
                    item.isChanged = true
                    mThumbsUpMeAdapter.submitList(newList)
                }
            }
        }
    }


    private fun onItemClick(itemView: View, item: DoctorSystemMessageDetailItemBean, pos: Int) {
        // Type "1" passes postId unchanged, while "2" and "3" turn null into an empty string. Any
        // other type opens nothing but still reaches the unread check below.
        when (item.originType) {
            "1" -> NetPostDetailActivity.start(this@ThumbsUpMeActivity, item.postId)
            "2" -> NewestActInfoActivity.start(this@ThumbsUpMeActivity, item.postId ?: "")
            "3" -> InforDetailActivity.start(this@ThumbsUpMeActivity, item.postId ?: "")
            else -> {}
        }
        // 点击时，如果未读，提交请求并记下该消息 id
        if (item.isRead == "1") {
            viewModel.deleteMessage("1", item.id ?: "")
            selectedId = item.id ?: ""
        }
    }

    fun onEmptyStateAction() {}

}
