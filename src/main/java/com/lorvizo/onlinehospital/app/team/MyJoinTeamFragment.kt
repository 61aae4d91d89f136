/*
 * Shows the pages of teams the user has joined, each of which opens a team detail screen when
 * tapped. initViews registers for EventBus events, binds the adapter to joinList, wires
 * pull-to-refresh and load-more, and requests page 1. Each request result from viewModel.joinList
 * goes to handleViewStatus, which commits requestedPage into pageNum, then replaces or appends
 * joinList and marks the end of the data. A TeamStatus event resets everything to page 1 and
 * reloads.
 */
package com.lorvizo.onlinehospital.app.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamJoinAdapter
import com.lorvizo.onlinehospital.app.team.bean.MyTeamJoinItemBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamJoinListBean
import com.lorvizo.onlinehospital.app.team.model.TeamStatus
import com.lorvizo.onlinehospital.app.team.viewmodel.MyTeamViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.FragmentMyJoinTeamBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import de.greenrobot.event.EventBus

class MyJoinTeamFragment : BaseFragment() {

    private val viewModel: MyTeamViewModel by viewModels()

    private lateinit var binding: FragmentMyJoinTeamBinding

    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private val joinList = mutableListOf<MyTeamJoinItemBean>()

    private lateinit var mJoinAdapter: MyTeamJoinAdapter

    /**
     * The last page whose data reached the handler. For example, with pageNum 2, load-more asks
     * for 3, and pageNum becomes 3 only when that page arrives.
     */
    private var pageNum = 1

    private var requestedPage = 1

    /**
     * Sent as a string, but the handler compares page length against the literal 10, so the two
     * must change together.
     */
    private var pageSize = "10"

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyJoinTeamBinding.inflate(inflater)
        return binding.root
    }

    override fun initViews(view: View?) {
        // Needed for onEventMainThread to be called, and paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        mJoinAdapter = MyTeamJoinAdapter(joinList) { teamId, teamType ->
            MyJoinTeamDetailActivity.startTeamDetail(requireActivity(), teamId, teamType)
        }
        binding.recyclerView.adapter = mJoinAdapter

        binding.refreshLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page is recorded before the request and the counter moves to it only
                // when the result handler receives it.
                requestedPage = pageNum + 1
                viewModel.loadJoinList(requestedPage.toString(), pageSize,"1")
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting both counters makes the handler see page 1 and clear joinList before
                // adding the fresh rows.
                pageNum = 1
                requestedPage = 1
                viewModel.loadJoinList(pageNum.toString(), pageSize,"1")
            }
        })
        // Initial load of the first page when the views are set up.
        viewModel.loadJoinList(pageNum.toString(), pageSize,"1")

        observeViewStatus()
    }

    private fun observeViewStatus() {
        viewModel
            .joinList
            .observe(this){ viewStatus ->
                handleViewStatus(viewStatus)
            }
    }


    private fun handleViewStatus(viewStatus: Result<MyTeamJoinListBean>) {
        dispatchResult(
            data = viewStatus,
            onLoading = {
                showLoading()
            },
            onFinally = {
                dismissLoading()
                binding.emptyView.isVisible = joinList.size == 0
                binding.emptyView.setEmptyMsg("暂无加入团队的记录")
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            },
        ){ data: MyTeamJoinListBean ->
            pageNum = requestedPage
            val list = data.list
            if (list.isNotEmpty()) {
                if (pageNum == 1) {
                    joinList.clear()
                }
                joinList.addAll(list)
                // A page shorter than the page size is taken as the last one. For example, 7 of 10
                // rows stops further load-more.
                if (list.size < 10) {
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                // An empty page is also treated as the end of the list. An empty first page
                // empties joinList.
                if (pageNum == 1) {
                    joinList.clear()
                }
                binding.refreshLayout.finishRefreshWithNoMoreData()
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            mJoinAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Called on the main thread by EventBus for each posted TeamStatus. The list is cleared and
     * redrawn at once, so old rows disappear before page 1 is fetched again.
     */
    fun onEventMainThread(event: TeamStatus){
        pageNum = 1
        requestedPage = 1
        joinList.clear()
        mJoinAdapter.notifyDataSetChanged()
        viewModel.loadJoinList(pageNum.toString(), pageSize,"1")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun newInstance(): MyJoinTeamFragment {
            return MyJoinTeamFragment()
        }
    }
}
