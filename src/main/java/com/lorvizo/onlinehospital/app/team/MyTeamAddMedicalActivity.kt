/*
 * Shows a team's medical invite screen: a search entry row followed by a paged list of invite
 * records fetched through MyTeamViewModel. Navigator.start passes the team id as an extra, and
 * initView reads it, builds both adapters and requests page 1. Refresh, load-more and onNewIntent
 * each set the shared page counter before calling loadTeamInviteRecords, and handleInviteListState
 * uses that counter to decide whether to replace or append rows in doctors, the list the invite
 * adapter renders. Accepting an invite stores the row position and calls agreeJoin, and
 * handleRemoveState removes that row when the join succeeds.
 */
package com.lorvizo.onlinehospital.app.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamAddMedicalInviteAdapter
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamAddMedicalSearchDescAdapter
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDoctorBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamInviteMedicalBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamInviteRecordBean
import com.lorvizo.onlinehospital.app.team.viewmodel.MyTeamViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityTeamAddMedicalBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class MyTeamAddMedicalActivity : BaseActivity() {

    companion object Navigator {
        // Extras key carrying the team id into this activity
        const val teamIdExtra = "team_id"

        fun start(context: Context, teamId: String) {
            val intent = Intent(context, MyTeamAddMedicalActivity::class.java)
            intent.putExtra(teamIdExtra, teamId)
            context.startActivity(intent)
        }
    }
    private lateinit var binding: ActivityTeamAddMedicalBinding
    private lateinit var mTeamSearchDescAdapter: MyTeamAddMedicalSearchDescAdapter
    private lateinit var mTeamInviteAdapter: MyTeamAddMedicalInviteAdapter
    /**
     * Position from the most recent agree tap, read later by handleRemoveState when the join
     * result arrives.
     */
    private var selectedPosition = 0


    private val viewModel :MyTeamViewModel by viewModels()
    private val doctors = mutableListOf<MyTeamDoctorBean>()
    private  val mConcatAdapter = ConcatAdapter()
    private var teamId = ""
    /**
     * Shared page cursor: refresh resets it to 1, load-more increments it, and a failed or errored
     * load decrements it so the same page is requested again.
     */
    private var page = 1
    /**
     * Kept as a string because loadTeamInviteRecords takes string arguments; the no-more-data
     * check in handleInviteListState compares against a literal 10 that matches this value.
     */
    private var pageSize = "10"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamAddMedicalBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setTitle("添加医护")
        setLeftButton("",R.drawable.ic_top_left_back)
        initView()
        observeViewModel()
    }

    /**
     * Restarts paging from page 1 with an empty list and reloads, using the teamId stored when
     * initView ran.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        page = 1
        doctors.clear()
        mTeamInviteAdapter.notifyDataSetChanged()
        viewModel.loadTeamInviteRecords(page.toString(),pageSize,teamId)
    }

    private fun initView() {
        teamId = intent.getStringExtra(teamIdExtra)?:""
        setClickListeners {
            finish()
        }
        mTeamSearchDescAdapter = MyTeamAddMedicalSearchDescAdapter{
            MyTeamAddMedicalSearchActivity.start(this,teamId)
        }
        // The first callback opens the invite detail for a row; the second records the tapped
        // position before calling agreeJoin, so the success handler knows which row to drop.
        mTeamInviteAdapter = MyTeamAddMedicalInviteAdapter(doctors,{ item->
            MyTeamInviteAddActivity.start(this,item,teamId,true)
        },{ inviteId, position->
            selectedPosition = position
            viewModel.agreeJoin(inviteId)
        })
        //设置ConcatAdapter
        binding.teamRecyclerView.apply {
            adapter = mConcatAdapter
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.loadTeamInviteRecords(page.toString(),pageSize,teamId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                viewModel.loadTeamInviteRecords(page.toString(),pageSize,teamId)
            }

        })
        // Adapter order sets display order, so the search description row sits above the invite
        // rows.
        mConcatAdapter.addAdapter(mTeamSearchDescAdapter)
        mConcatAdapter.addAdapter(mTeamInviteAdapter)
        viewModel.loadTeamInviteRecords(page.toString(),pageSize,teamId)
    }
    private fun observeViewModel() {
        viewModel.inviteRecords.observe(this){
            handleInviteListState(it)
        }
        viewModel.joinAgree.observe(this){
            handleRemoveState(it)
        }
    }

    private fun handleInviteListState(viewStatus: Result<MyTeamInviteRecordBean>) {
        // Example: load-more moves page from 2 to 3; if that load fails, page returns to 2 and the
        // next load-more asks for page 3 again. The page > 1 guard keeps the counter from falling
        // below 1.
        dispatchResult(
            viewStatus,
            onFail = { _, _ -> if (page > 1) page-- },
            onError = { if (page > 1) page-- },
            onLoading = {
                showLoading()
            },
            onFinally = {
                dismissLoading()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            },
            success = { data: MyTeamInviteRecordBean ->
                if(data.list.isNotEmpty()){
                    // Only the first page replaces the list, so a refresh starts over while
                    // load-more appends. An empty first page empties the list.
                    if(page == 1) doctors.clear()
                    doctors.addAll(data.list)
                    mTeamInviteAdapter.notifyDataSetChanged()
                    // A page shorter than the page size is taken as the last page. For example, 7
                    // rows stops further load-more, while exactly 10 rows leaves load-more
                    // enabled.
                    if(data.list.size<10){
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }else{
                    // Ends the list on an empty page. On page 1 it also clears rows left from an
                    // earlier load, while an empty later page leaves the loaded rows in place.
                    if(page == 1) {
                        doctors.clear()
                        mTeamInviteAdapter.notifyDataSetChanged()
                    }
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        )
    }

    /**
     * Removes the accepted invite locally instead of reloading the whole list, so the current
     * paging position is kept.
     */
    private fun handleRemoveState(viewStatus: Result<MyTeamInviteMedicalBean>) {
        dispatchResult(
            viewStatus,
            onLoading = {
                showLoading()
            },
            onFinally = {
                dismissLoading()
            },
            success = { it: MyTeamInviteMedicalBean ->
                doctors.removeAt(selectedPosition)
                mTeamInviteAdapter.notifyItemRemoved(selectedPosition)
            }
        )
    }


}
