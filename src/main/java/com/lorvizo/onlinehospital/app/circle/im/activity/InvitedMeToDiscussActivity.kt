/*
 * Shows the "invited me to discuss" messages (category "3") in a paged list with pull-to-refresh
 * and load-more, and opens a post's detail screen when an item is tapped.
 * DoctorSystemMessageViewModel is asked to load pages, and the activity observes three of its
 * LiveData streams. messages fills the adapter and sets the refresh layout's paging state,
 * loadingState shows or hides the page spinner, and operationResult marks a tapped message as
 * read. currentMessageId links the click handler to the result handler, so only the latest
 * remembered id is updated.
 */
package com.lorvizo.onlinehospital.app.circle.im.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.lorvizo.onlinehospital.app.circle.bean.DoctorSystemMessageDetailItemBean
import com.lorvizo.onlinehospital.app.circle.bean.DoctorSystemMessageDetailListBean
import com.lorvizo.onlinehospital.app.circle.im.adapter.InvitedMeToDiscussAdapter
import com.lorvizo.onlinehospital.app.circle.im.vm.DoctorSystemMessageViewModel
import com.lorvizo.onlinehospital.app.circle.net_post.NetPostDetailActivity
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityInvitedMeToDiscussBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResultSimple
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class InvitedMeToDiscussActivity : BaseActivity(){
    companion object{
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, InvitedMeToDiscussActivity::class.java))
        }
    }

    private var _binding: ActivityInvitedMeToDiscussBinding? = null
    private val binding get() = _binding!!
    private val viewModel by viewModels<DoctorSystemMessageViewModel>()
    /**
     * Every tap opens the post, but only items whose isRead is "1" trigger deleteMessage and have
     * their id remembered for the success handler. A null id is sent and stored as an empty
     * string.
     */
    private val adapter = InvitedMeToDiscussAdapter { _, item: DoctorSystemMessageDetailItemBean, _ ->
        NetPostDetailActivity.start(this, item.postId)
        if (item.isRead == "1") {
            viewModel.deleteMessage("3", item.id ?: "")
            currentMessageId = item.id ?: ""
        }
    }

    // id of the message just opened; marked as read once the request succeeds
    private var currentMessageId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null check keeps inflation, listeners and observers from being set up twice on the
        // same instance.
        if(_binding == null){
            _binding = ActivityInvitedMeToDiscussBinding.inflate(layoutInflater)
            setContentViewWithBase(binding.root)

            initView()
            bindListeners()
            observeViewModel()
        }
    }

    private fun initView() {
        setupBackTitle("邀请我讨论")

        viewModel.loadMessages("3")

        binding.recyclerView.adapter = adapter
    }

    private fun bindListeners() {
        binding.smartRefreshLayout.run {
            setOnRefreshListener(OnRefreshListener { onRefreshList(it) })
            setOnLoadMoreListener(OnLoadMoreListener { onLoadMore(it) })
        }
    }

    private fun onRefreshList(it: RefreshLayout) {
        viewModel.loadMessages("3")
    }

    private fun onLoadMore(it: RefreshLayout) {
        // Passing false separates load-more from refresh and the first load, which both use the
        // view model's default.
        viewModel.loadMessages("3", false)
    }

    /**
     * 监听ViewModel
     */
    private fun observeViewModel() {
        viewModel.messages.observe(this, Observer(::showMessageList))
        viewModel.loadingState.observe(this, Observer(::setLoadingVisible))
        viewModel.operationResult.observe(this, Observer(::onViewStateChanged))
    }

    private fun showMessageList(bean: DoctorSystemMessageDetailListBean) {
        // The adapter shows bean.list as given, so any merging of pages has to happen in the view
        // model.
        adapter.submitList(bean.list)
        binding.smartRefreshLayout.finishRefresh()

        // Missing page numbers count as 0, so a bean with neither ends paging. A bean at page 2 of
        // 3 keeps load-more on and clears the no-more-data flag.
        if ((bean.currentpage ?: 0) >= (bean.totalpage ?: 0)) {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            binding.smartRefreshLayout.finishRefreshWithNoMoreData()
        } else {
            binding.smartRefreshLayout.finishLoadMore()
            binding.smartRefreshLayout.setNoMoreData(false)
        }
    }

    private fun setLoadingVisible(loading: Boolean) {
        binding.progressBarLayout.pageLoadingView.visibility = if(loading) View.VISIBLE else View.GONE
    }

    private fun onViewStateChanged(vs: Result<*>) {
        // On success the adapter's list is copied and the matching item is changed in place to
        // isRead "2" and isChanged true. The copy is then resubmitted. If no item has
        // currentMessageId, nothing is submitted.
        dispatchResultSimple(vs, success = {
            val list = adapter.currentList
                .toMutableList()

            val bean = list.firstOrNull { it.id == currentMessageId }
            if (bean != null) {
                bean.isRead = "2"
                bean.isChanged = true
                adapter.submitList(list)
            }
        })
    }

}
