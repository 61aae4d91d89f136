/*
 * Shows a paged list of pending team invitations loaded through MyTeamViewModel and lets the user
 * answer each one. Pull-to-refresh resets pageIndex to 1 and load-more advances it;
 * handleListState then replaces or extends doctorList and steps pageIndex back when a load fails.
 * The two adapter callbacks store the doctor name and row index before calling the view model, and
 * the matching result handler later uses those fields for its toast and to remove that row. Every
 * handler finishes by updating the empty view and the count in the title to match the list.
 */
package com.lorvizo.onlinehospital.app.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamInviteTobeConfirmAdapter
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDoctorBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamInviteMedicalBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamInviteRecordBean
import com.lorvizo.onlinehospital.app.team.viewmodel.MyTeamViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityTeamInviteTobeConfirmBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.widget.notification.ToastHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 团队邀请待确认页
 */
class MyTeamInviteTobeConfirmActivity : BaseActivity() {

    private val viewModel: MyTeamViewModel by viewModels()
    private lateinit var binding: ActivityTeamInviteTobeConfirmBinding

    /**
     * RecyclerView 适配器
     */
    private lateinit var adapter: MyTeamInviteTobeConfirmAdapter

    /**
     * 待确认邀请的医生列表
     */
    private val doctorList = arrayListOf<MyTeamDoctorBean>()

    /**
     * 页码,初始化为1
     */
    private var pageIndex = 1

    /**
     * 每页加载的数据,初始化为10
     */
    private var pageSize = "10"

    /**
     * 选中item的索引
     */
    private var selectedIndex = 0

    /**
     * 邀请的医生姓名
     */
    private var doctorName = ""

    /**
     * The binding must be inflated before initView, because initView and every result handler read
     * views from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamInviteTobeConfirmBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)

        setTitle("团队邀请待确认")
        setLeftButton("", R.drawable.ic_top_left_back)

        // 初始化视图
        initView()

        // 监听业务方法执行情况
        observeViewModel()
    }

    /**
     * 基类钩子方法,此页为空实现
     */
    fun onEmptyHook() {

    }

    /**
     * 初始化视图
     */
    private fun initView() {

        // 顶部左侧按钮点击事件
        setClickListeners { view ->
            handleBackClick(view)
        }

        // Both callbacks overwrite the shared doctorName and selectedIndex before sending the
        // request, so only the most recent action is remembered and its result handler removes the
        // row at that index.
        adapter = MyTeamInviteTobeConfirmAdapter(
            doctorList,
            { id, name, index ->
                doctorName = name
                selectedIndex = index
                viewModel.acceptInvite(id)
            },
            { id, name, index ->
                doctorName = name
                selectedIndex = index
                viewModel.recallInvite(id)
            }
        )

        binding.rvTeamInviteTobeConfirm.adapter = adapter


        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts from page 1; handleListState clears doctorList only when
                // pageIndex is 1, so the fresh page replaces the old rows.
                pageIndex = 1
                viewModel.loadInviteRecords(pageIndex.toString(), pageSize)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request so that handleListState can undo it if
                // the load fails.
                pageIndex++
                viewModel.loadInviteRecords(pageIndex.toString(), pageSize)
            }
        })

        // First load of page 1 when the view is built, before any refresh gesture.
        viewModel.loadInviteRecords(pageIndex.toString(), pageSize)
    }

    private fun handleBackClick(view: View) {
        finish()
    }

    /**
     * 监听业务方法执行情况
     */
    private fun observeViewModel() {

        // Each list result, whether from the first load, a refresh or a load-more, goes through
        // handleListState.
        viewModel.inviteRecords.observe(this, this::handleListState)

        // The reject button calls acceptInvite, which sends the decline (its result lands in
        // inviteAccept), and the agree button calls recallInvite, which sends the accept.
        viewModel.inviteAccept.observe(this, this::handleRejectState)

        // On success, handleAcceptState shows the joined-team toast for whichever request reported
        // to inviteRefuse.
        viewModel.inviteRefuse.observe(this, this::handleAcceptState)
    }

    /**
     * 处理待确认邀请列表数据加载
     * @param result 查询待确认邀请列表返回结果
     */
    private fun handleListState(result: Result<MyTeamInviteRecordBean>) {
        // Failure and error undo the load-more increment so the same page is requested again, e.g.
        // page 3 fails, pageIndex returns to 2 and the next load-more asks for 3 again; page 1 is
        // never decremented.
        dispatchResult(
            result,
            onFail = { _, _ -> if (pageIndex > 1) pageIndex-- },
            onError = { if (pageIndex > 1) pageIndex-- },
            onLoading = {
                showLoading()
            },
            onFinally = {
                dismissLoading()

                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()

                binding.emptyLayout.visibility = if (doctorList.size == 0) View.VISIBLE else View.GONE
                setTitle(if (adapter.itemCount > 0) "团队邀请待确认(${adapter.itemCount})" else "团队邀请待确认")
            },
            success = {
                it as MyTeamInviteRecordBean
                if (it.list.isNotEmpty()) {

                    // Only a first-page result replaces the list; later pages are appended after
                    // the existing rows.
                    if (pageIndex == 1 ) {
                        doctorList.clear()
                    }
                    doctorList.addAll(it.list)
                    // A page with fewer than 10 rows, the same count as pageSize, is taken as the
                    // last, e.g. 7 rows on page 2 stops further load-more.
                    if (it.list.size < 10) {
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }

                } else {
                    // An empty first page empties the list; an empty later page keeps the shown
                    // rows and only marks that no more data exists.
                    if (pageIndex == 1) {
                        doctorList.clear()
                    }
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }

                adapter.notifyDataSetChanged()

            }
        )
    }

    /**
     * 处理接受邀请的医生
     * @param result 接受邀请医生返回结果
     */
    private fun handleAcceptState(result: Result<MyTeamInviteMedicalBean>) {
        // The result lands here through inviteRefuse; on success the row at selectedIndex is
        // removed with an item animation instead of a full reload.
        dispatchResult(
            result,
            onLoading = {
                showLoading()
            },
            onFinally = {
                dismissLoading()
                binding.emptyLayout.visibility = if (doctorList.size == 0) View.VISIBLE else View.GONE
                setTitle(if (adapter.itemCount > 0) "团队邀请待确认(${adapter.itemCount})" else "团队邀请待确认")
            },
            success = {
                it as MyTeamInviteMedicalBean
                ToastHelper.showToast("已加入${doctorName}医生的团队")
                doctorList.removeAt(selectedIndex)
                adapter.notifyItemRemoved(selectedIndex)
            })
    }

    /**
     * 处理拒绝邀请的医生
     * @param result 拒绝邀请医生返回结果
     */
    private fun handleRejectState(result: Result<MyTeamInviteMedicalBean>) {
        // The result lands here through inviteAccept; success shows the declined toast and drops
        // the row chosen by the last adapter callback.
        dispatchResult(
            result,
            onLoading = {
                showLoading()
            },
            onFinally = {
                dismissLoading()
                binding.emptyLayout.visibility = if (doctorList.size == 0) View.VISIBLE else View.GONE
                setTitle(if (adapter.itemCount > 0) "团队邀请待确认(${adapter.itemCount})" else "团队邀请待确认")
            },
            success = {
                it as MyTeamInviteMedicalBean
                ToastHelper.showToast("已拒绝加入${doctorName}医生的团队")
                doctorList.removeAt(selectedIndex)
                adapter.notifyItemRemoved(selectedIndex)
            })
    }

    /**
     * start needs only a Context and passes no extras, since the page loads all its data itself.
     */
    companion object {
        /**
         * 跳转到团队邀请待确认页面
         * @param context Context 上下文
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MyTeamInviteTobeConfirmActivity::class.java)
            context.startActivity(intent)
        }
    }


}
