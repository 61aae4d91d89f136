/*
 * Shows, in a bottom dialog, the doctors already invited to a discussion post, with
 * pull-to-refresh and paged loading. It first displays the list passed in through the arguments,
 * then asks InviteDiscussViewModel for pages of 30 using the stored type and post id. Results
 * arrive through doctorFriendsLiveData: page 1 replaces the shown list, later pages are appended,
 * and a failed request rolls the page counter back. Both refresh indicators stop after every
 * result.
 */
package com.lorvizo.onlinehospital.app.circle.boards.dialog

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.boards.adapter.AlreadyInviteDoctorAdapter
import com.lorvizo.onlinehospital.app.circle.boards.data.InviteDoctorFriendsBean
import com.lorvizo.onlinehospital.app.circle.boards.data.InviteDoctorFriendsListBean
import com.lorvizo.onlinehospital.app.circle.boards.invite_discuss.viewmodel.InviteDiscussViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.ui.BaseCompatDialogFragment
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.utils.request.dispatchResultSimple
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 *  @描述：讨论话题--医生-已邀请列表
 */
class AlreadyInviteDoctorDialog : BaseCompatDialogFragment() {

    private var adapter: AlreadyInviteDoctorAdapter? = null
    private lateinit var rvDoctorItem: RecyclerView
    private lateinit var smartLayout: SmartRefreshLayout
    private lateinit var ivClose: ImageView
    private val viewModel: InviteDiscussViewModel by viewModels()

    /**
     * Accumulates every page loaded so far. It starts as the list from the arguments and is
     * cleared whenever page 1 succeeds.
     */
    private var doctorList = arrayListOf<InviteDoctorFriendsBean>()
    /**
     * Number of the last page requested. It starts at 1 because the list passed in stands in for
     * the first page.
     */
    private var page = 1
    private var mType = ""
    /**
     * Read once, on first use, from the arguments. It falls back to an empty string when absent.
     */
    private val postIdProvider by lazy { arguments?.getString(POST_ID_KEY) ?: "" }

    override fun initData() {
        positionAtBottom()
        val mContentView = contentView
        doctorList =
            arguments?.getParcelableArrayList<InviteDoctorFriendsBean>(DOCTOR_LIST_KEY) as ArrayList<InviteDoctorFriendsBean>
        mType = arguments?.getString("type") ?: ""
        if (mContentView != null) {
            rvDoctorItem = mContentView.findViewById(R.id.rv_invite_doctor)
            ivClose = mContentView.findViewById(R.id.iv_close_dialog)
            smartLayout = mContentView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout)
        }
        adapter = AlreadyInviteDoctorAdapter()
        rvDoctorItem.adapter = adapter
        // The passed-in list is shown before any network request is made.
        adapter?.submitList(doctorList)
        initListener()
        observeInviteList()
    }


    private fun initListener() {
        ivClose.setNoFastClickListener {
            dismiss()
        }
        smartLayout.setOnLoadMoreListener { onLoadMore(it) }
        smartLayout.setOnRefreshListener { onRefresh(it) }
    }

    private fun onLoadMore(it: RefreshLayout?) {
        // The counter is raised before the request is made. The error branch of
        // onInviteListChanged undoes this if the request fails.
        page++
        viewModel.loadDoctorFriends(page, 30, mType, postIdProvider)
    }


    private fun onRefresh(it: RefreshLayout?) {
        page = 1
        // Resetting to 1 makes a successful result replace the list instead of appending to it.
        viewModel.loadDoctorFriends(page, 30, mType, postIdProvider)
    }

    private fun observeInviteList() {
        viewModel.doctorFriendsLiveData.observe(this, ::onInviteListChanged)
    }

    private fun onInviteListChanged(result: Result<InviteDoctorFriendsListBean>) {
        dispatchResultSimple(result, {}, onError = {
            if (page > 1) {
                // Restores the counter after a failed load-more. For example, if page 3 fails the
                // counter goes back to 2, so the next load-more asks for 3 again. A failed refresh
                // leaves it at 1.
                page--
            }
        }, onFinally = {
            //关闭加载
            smartLayout.finishRefresh()
            smartLayout.finishLoadMore()

        }, success = { result ->
            result ?: return@dispatchResultSimple
            if (page == 1) {
                // A page-1 result replaces the accumulated entries rather than adding to them.
                doctorList.clear()
            }
            val list = result.list
            if (list != null && !list.isEmpty()) {
                doctorList.addAll(list)
            }
            adapter?.submitList(doctorList.toMutableList())
            runCatching {
                // Stops further loading once the server total is reached. For example, a total of
                // 45 after pages of 30 and 15 gives 45 <= 45. If toInt throws, runCatching skips
                // the check.
                if (result.totalcount != null && result.totalcount.toInt() <= doctorList.size) {
                    //加载完全部数据
                    smartLayout.finishLoadMoreWithNoMoreData()
                }
            }
        })
    }

    companion object {
        const val DOCTOR_LIST_KEY = "doctor_list"
        const val POST_ID_KEY = "post_id"

        @JvmStatic
        fun newInstance(
            fragmentManager: FragmentManager,
            list: ArrayList<InviteDoctorFriendsBean>?,
            type: String?,
            postId: String?
        ): AlreadyInviteDoctorDialog {
            // Builds the arguments and shows the dialog immediately, so callers only pass the
            // fragment manager and data.
            val messageDialog = AlreadyInviteDoctorDialog()
            val args = Bundle().apply {
                putParcelableArrayList(DOCTOR_LIST_KEY, list)
                putString("type", type)
                putString(POST_ID_KEY, postId)
            }
            messageDialog.arguments = args
            messageDialog.show(fragmentManager, "boardsApplyOwnerDialog")
            return messageDialog
        }
    }

    override fun getHeight(): Int {
        return CommonUtils.dp2px(context, 462f)
    }

    override fun getWidth(): Int {
        // The dialog spans the full screen width, and getHeight fixes its height at 462dp.
        return ScreenSizeUtil.getScreenSize(requireContext())[0]
    }

    override fun noOp() {

    }

    override fun isDismissibleByUser(): Boolean {
        // Returns false to the base dialog class.
        return false
    }


    override fun getStyle(): Int {
        return R.style.BottomAnimateDialog
    }

    override fun layoutId(): Int {
        return R.layout.dialog_already_invite_doctor_friends
    }

}
