/*
 * Lists live-stream entries supplied by MyLiveStreamingListViewModel and opens a different screen
 * for each tapped entry, chosen by its status codes. onCreate inflates the binding once, then
 * builds the adapter, the listeners and the observers in that order, and all three read the
 * binding. Pull-to-refresh, load-more and every onResume call viewModel.refresh. The view model's
 * loadingState and listState then drive the loading dialog, the list, the empty view and the
 * refresh layout's no-more-data flag. A button opens LiveApplyActivity.
 */
package com.lorvizo.onlinehospital.app.live.v2.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.live.v2.adapter.MyLSListAdapter
import com.lorvizo.onlinehospital.app.live.v2.vm.MyLiveStreamingListViewModel
import com.lorvizo.onlinehospital.databinding.ActivityMyLiveStreamingListBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class MyLiveStreamingListActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with a plain intent and no extras; all list data comes from the
            // view model.
            context.startActivity(Intent(context, MyLiveStreamingListActivity::class.java))
        }
    }

    private var _binding: ActivityMyLiveStreamingListBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so every helper called from onCreate must
     * run after the inflate.
     */
    private val binding: ActivityMyLiveStreamingListBinding get() = _binding!!

    private val viewModel: MyLiveStreamingListViewModel by viewModels()
    private var adapter: MyLSListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup runs only while no binding exists, so listeners and observers are registered once
        // per instance.
        if (_binding == null) {
            _binding = ActivityMyLiveStreamingListBinding.inflate(layoutInflater)
            setContentViewWithBase(binding.root)
            initView()
            bindListeners()
            observeViewModel()
        }
    }

    private fun initView() {
        setupBackTitle(resources.getString(R.string.my_live_streaming))

        // The tap handler first picks one status field: livePersonType "1" uses status, and any
        // other value, null included, uses trtcStatus.
        adapter = MyLSListAdapter { view, lsListItemBean, i ->

            val status = if (lsListItemBean.livePersonType == "1") {
                lsListItemBean.status
            } else {
                lsListItemBean.trtcStatus
            }
            // Example: status 1 with meetingAuditStatus 2 opens the room, and status 1 with audit
            // 1 or 3 shows a toast. Status 1 with any other audit value does nothing, and so does
            // any status outside 1 to 5.
            when (status) {
                1 -> {
                    when (lsListItemBean.meetingAuditStatus) {
                        // A null liveId is passed on as an empty string, so navigation still
                        // happens.
                        2 -> LiveStreamingRoomActivity.start(this, lsListItemBean.liveId ?: "")
                        1, 3 -> {
                            ToastUtils.showToastMessage("非正常直播状态，不能查看详情")

                        }

                        else -> {
                        }
                    }
                }

                // Statuses 2 and 5 open the room without checking meetingAuditStatus.
                2,5 -> {
                    LiveStreamingRoomActivity.start(this, lsListItemBean.liveId ?: "")
                }

                3 -> {
                    LiveStreamingFinishedActivity.launchById(this, lsListItemBean.liveId ?: "")
                }

                4 -> {
                    ToastUtils.showToastMessage("非正常直播状态，不能查看详情")
                }
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
    }

    override fun onResume() {
        super.onResume()
        // onCreate requests no data, so this call also makes the first load. Coming back from the
        // room, finished or apply screens reloads the list.
        viewModel.refresh(true)
    }

    private fun bindListeners() {
        binding.refreshLayout.apply {
            // Pull-down passes true and load-more passes false to the same refresh call. Both
            // animations stop only when loadingState turns false.
            setOnRefreshListener(OnRefreshListener { refreshLayout ->
                viewModel.refresh(true)
            })
            setOnLoadMoreListener(OnLoadMoreListener { refreshLayout ->
                viewModel.refresh(false)
            })
        }

        binding.applyLiveButton.setNoFastClickListener {
            LiveApplyActivity.start(this)
        }
    }

    private fun observeViewModel() {
        viewModel.loadingState.observe(this) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                dismissLoading()
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
            }
        }
        viewModel.listState.observe(this) { dataList ->
            adapter?.submitList(dataList.list)
            // Only an exact totalcount of 0 shows the empty view, so a null count hides it.
            binding.emptyListLayout.visibility =
                if (dataList.totalcount == 0) View.VISIBLE else View.GONE
            // The footer flag is set 300 ms after the list is submitted. Null page numbers count
            // as 0, so with both null the list counts as complete. With currentpage 2 and
            // totalpage 5, loading more stays enabled; with 5 of 5, refresh and load-more both
            // finish with no more data.
            binding.refreshLayout.postDelayed({
                dataList.let {
                    val currentPage = it.currentpage ?: 0
                    val totalPage = it.totalpage ?: 0
                    if (currentPage >= totalPage) {
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.setNoMoreData(false)
                    }
                }


            }, 300L)
        }
    }

    fun onBaseHook() {
    }

}
