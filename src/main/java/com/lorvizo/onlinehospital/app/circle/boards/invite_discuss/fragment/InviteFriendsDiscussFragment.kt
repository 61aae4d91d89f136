/*
 * Shows a post's doctor friends in a paged, refreshable list and lets the user invite one friend
 * or all of them to discuss the post, above a strip of already-invited avatars. initViews wires
 * the row adapter, the refresh, load-more and bulk-invite listeners, fires the first friend-page
 * and invited-list loads, then subscribes to three LiveData streams of InviteDiscussViewModel. One
 * stream rebuilds the friend list page by page, one rebuilds the avatar strip and the dialog's
 * data, and one applies an invite result by marking rows and reloading the strip. pageNum and
 * selectedIndex are the shared state that links each request to the observer that handles its
 * response.
 */
package com.lorvizo.onlinehospital.app.circle.boards.invite_discuss.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.boards.adapter.InviteDoctorFriendsAdapter
import com.lorvizo.onlinehospital.app.circle.boards.adapter.InviteHeadPicAdapter
import com.lorvizo.onlinehospital.app.circle.boards.data.InviteDoctorFriendsBean
import com.lorvizo.onlinehospital.app.circle.boards.dialog.AlreadyInviteDoctorDialog
import com.lorvizo.onlinehospital.app.circle.boards.invite_discuss.viewmodel.InviteDiscussViewModel
import com.lorvizo.onlinehospital.databinding.FragmentInviteMyFriendsLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResultSimple
import com.selrero.yx_im_trtc.trtc.utils.setNoFastClick

/**
 * 帖子邀请好友讨论fragment
 */
class InviteFriendsDiscussFragment : BaseFragment() {

    /**
     * Backing field for binding; the binding getter throws until createView has inflated the
     * layout.
     */
    private var _binding: FragmentInviteMyFriendsLayoutBinding? = null
    private val binding get() = _binding!!
    private lateinit var mMyDoctorFriendAdapter: InviteDoctorFriendsAdapter
    private lateinit var mHeadPicAdapter: InviteHeadPicAdapter
    /**
     * Loaded friend rows in display order; selectedIndex indexes into this list, so it must stay
     * aligned with the adapter's rows.
     */
    private val doctorFriends = mutableListOf<InviteDoctorFriendsBean>()
    private val headPicUrls = mutableListOf<String>()
    /**
     * Invited doctors from the latest invited-list response, handed to AlreadyInviteDoctorDialog.
     */
    private val invitableDoctors = mutableListOf<InviteDoctorFriendsBean>()

    private val viewModel: InviteDiscussViewModel by viewModels()

    /**
     * Falls back to an empty string when there are no arguments or newInstance was given a null
     * id.
     */
    private val postId: String by lazy {
        arguments?.getString(ARG_POST_ID) ?: ""
    }

    /**
     * Page to request next; page 1 makes the list observer replace rows instead of appending them.
     */
    private var pageNum = 1
    /**
     * Row position of a pending single invite, or -1 when the pending invite is the bulk one or
     * none is pending.
     */
    private var selectedIndex = -1

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInviteMyFriendsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        // A row click stores its position and sends type "2" with that doctor's id, the single
        // invite that the result observer resolves through selectedIndex.
        mMyDoctorFriendAdapter = InviteDoctorFriendsAdapter { v, b, position ->
            selectedIndex = position
            viewModel.inviteFriends("2", postId, b.doctor_id)
        }
        binding.doctorFriendsList.adapter = mMyDoctorFriendAdapter

        // 初始化数据
        loadDoctorFriends()
        loadInvitedDoctors()

        observeViewModel()

        // The header opens the dialog with the invited doctors recorded by the second observer.
        binding.topLayout.setNoFastClick {
            AlreadyInviteDoctorDialog.newInstance(requireActivity().supportFragmentManager, invitableDoctors as ArrayList<InviteDoctorFriendsBean>, "1", postId)
        }

        // 设置刷新和加载更多
        binding.refreshLayout.setOnRefreshListener {
            // Refresh restarts paging so the list observer clears the old rows before adding page
            // 1.
            pageNum=1
            loadDoctorFriends()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Advances the page; the error branch of the list observer decrements it again, so a
            // failed page is requested again on the next load-more.
            pageNum++
            loadDoctorFriends()
        }

        binding.oneKeyInviteText.setNoFastClick {
            if (binding.oneKeyInviteText.text == "一键邀请") {
                // Type "1" with an empty doctor id is the bulk invite; selectedIndex is reset to -1
                // so the result handler updates all rows.
                selectedIndex = -1
                viewModel.inviteFriends("1", postId, "")
            }
        }
    }

    /**
     * The first observer clears doctorFriends only on page 1 and appends otherwise, then submits a
     * copy of the list. On error it rolls pageNum back. Whatever the outcome, onFinally stops both
     * refresh indicators and the loading dialog.
     */
    private fun observeViewModel() {
        // Observe invite friends LiveData
        viewModel.inviteFriendsLiveData.observe(this) { vs ->
            dispatchResultSimple(vs, {}, success = { data ->
                if (data == null) return@dispatchResultSimple
                if (pageNum == 1) doctorFriends.clear()

                data.list?.takeIf { it.isNotEmpty() }?.let { doctorFriends.addAll(it) }
                mMyDoctorFriendAdapter.submitList(doctorFriends.toList())

                if (doctorFriends.size == 0) {
                    // With no rows loaded, the empty view replaces the friend count.
                    binding.emptyView.visibility = View.VISIBLE
                    binding.emptyView.setEmptyMsg("暂无好友")
                    binding.friendsCountText.visibility = View.GONE
                } else {
                    binding.friendsCountText.visibility = View.VISIBLE
                    // The count shows the server's totalcount, not the number of rows loaded so
                    // far.
                    binding.friendsCountText.text = "您的好友（${data.totalcount})"
                    binding.emptyView.visibility = View.GONE
                }

                refreshOneKeyState()

                // 已加载数量达到总数时，不再加载更多
                runCatching {
                    // With totalcount 45 and pages of 20, sizes go 20, 40, 45, and the third page
                    // stops load-more because 45 <= 45. If the conversion throws, runCatching
                    // swallows it and load-more stays enabled.
                    if (data.totalcount != null && data.totalcount.toInt() <= doctorFriends.size) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }

            }, onError = {
                if (pageNum > 1) pageNum--
            }, onFinally = {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                dismissLoading()
            })
        }

        // Observe doctor friends LiveData
        viewModel.doctorFriendsLiveData.observe(this) { vs ->
            dispatchResultSimple(vs, success = { data ->
                if (data == null) return@dispatchResultSimple
                mHeadPicAdapter = InviteHeadPicAdapter(data.totalcount) { v, b, position ->
                    AlreadyInviteDoctorDialog.newInstance(requireActivity().supportFragmentManager, invitableDoctors as ArrayList<InviteDoctorFriendsBean>, "1", postId)
                }

                val mLayoutManager = LinearLayoutManager(requireActivity())
                mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                mLayoutManager.stackFromEnd = true
                mLayoutManager.reverseLayout = true
                binding.headList.layoutManager = mLayoutManager
                binding.headList.adapter = mHeadPicAdapter

                if (binding.headList.itemDecorationCount == 0) {
                    // The count check keeps repeated emissions from stacking decorations. The
                    // decoration reads the mHeadPicAdapter property, so it always uses the adapter
                    // built by the latest emission.
                    binding.headList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            super.getItemOffsets(outRect, view, parent, state)
                            val pos = parent.getChildLayoutPosition(view)
                            if (pos != mHeadPicAdapter.itemCount - 1) {
                                // A negative left offset on every item except the last makes the
                                // avatars overlap by 16 pixels.
                                outRect.left = -16
                            }
                        }
                    })

                }

                // 如果一个已邀请的好友都没有，则隐藏
                if (data.list.isNullOrEmpty()) {
                    // Header and divider show only when at least one doctor has been invited.
                    binding.topLayout.visibility = View.GONE
                    binding.topLine.visibility = View.GONE
                } else {
                    binding.topLayout.visibility = View.VISIBLE
                    binding.topLine.visibility = View.VISIBLE
                }

                // 记录已邀请好友，打开"已邀请好友对话框"时使用
                invitableDoctors.clear()
                invitableDoctors.addAll(data.list)

                headPicUrls.clear()
                data.list.forEach {
                    // The strip shows at most the first six avatars, and a missing avatar becomes
                    // an empty string.
                    if (headPicUrls.size < 6) {
                        headPicUrls.add(it.avatar ?: "")
                    }
                }
                mHeadPicAdapter.submitList(headPicUrls)
            })
        }

        // Observe invite result LiveData
        viewModel.inviteResultLiveData.observe(this) { vs ->
            dispatchResultSimple(vs, success = { data ->
                if (selectedIndex != -1) {
                    // The invite was sent from a single row, so only that row is marked invited.
                    // The beans are changed in place, and the adapter's copy holds the same
                    // objects, so notifyDataSetChanged below is needed to rebind the rows.
                    doctorFriends[selectedIndex].invited = "2"
                    ToastUtils.showToast("邀请成功！")
                } else {
                    // The bulk invite marks every loaded row; rows on pages not yet loaded are
                    // marked only when their page arrives from the server.
                    doctorFriends.forEach {
                        it.invited = "2"
                    }
                    ToastUtils.showToast("一键邀请成功！")
                }
                loadInvitedDoctors()
                refreshOneKeyState()
                mMyDoctorFriendAdapter.notifyDataSetChanged()
                selectedIndex = -1
            })
        }
    }

    /**
     * 是否有“未邀请”的好友，确定"一键邀请"是否可用
     */
    private fun refreshOneKeyState () {
        // invited "1" marks a friend not yet invited and "2" one already invited, matching how the
        // result observer sets rows. The bulk button works only while the label reads "一键邀请".
        if (doctorFriends.any { it.invited == "1" }) {
            binding.oneKeyInviteText.text = "一键邀请"
            binding.oneKeyInviteText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_1e6fff))
        } else {
            binding.oneKeyInviteText.text = "已邀请"
            binding.oneKeyInviteText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_999))
        }
    }
    private fun loadDoctorFriends() {
        // Friend pages hold 20 rows each, which is the step used in the load-more example above.
        viewModel.loadInviteFriends(pageNum, 20, postId)
    }

    private fun loadInvitedDoctors() {
        // Always requests the first page of 20, so the strip and the dialog never hold more than
        // 20 invited doctors.
        viewModel.loadDoctorFriends(1, 20, "1", postId)
    }

    fun clearViewCache() {}

    companion object {
        const val ARG_POST_ID = "post_id"
        /**
         * Stores the post id in the arguments, where the lazy postId reads it back.
         */
        fun newInstance(postId: String?): InviteFriendsDiscussFragment {
            val fragment = InviteFriendsDiscussFragment()
            val args = Bundle()
            args.putString(ARG_POST_ID, postId)
            fragment.arguments = args
            return fragment
        }
    }
}
