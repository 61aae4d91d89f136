/*
 * Shows a paged list of doctors recommended for one post, lets the user invite one of them or all
 * of them, and shows a strip of avatars of doctors already invited. initViews builds the list
 * adapter, starts both loads (invited doctors and the first recommended page), wires the listeners
 * and then attaches three LiveData observers. The fields page, selectedPosition,
 * recommendedDoctors and invitedDoctors are shared between the click handlers and those observers.
 * A successful invite marks the local beans, reloads the invited list and redraws the button and
 * rows.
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
import com.lorvizo.onlinehospital.app.circle.boards.data.InviteDoctorFriendsListBean
import com.lorvizo.onlinehospital.app.circle.boards.dialog.AlreadyInviteDoctorDialog
import com.lorvizo.onlinehospital.app.circle.boards.invite_discuss.viewmodel.InviteDiscussViewModel
import com.lorvizo.onlinehospital.databinding.FragmentRecommendedDoctorFriendsLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResultSimple
import com.selrero.yx_im_trtc.trtc.utils.setNoFastClick

/**我的会诊群/推荐-我的医友*/
class RecommendedDoctorFriendsFragment : BaseFragment() {

    fun initData() {
    }

    companion object {
        /**
         * Bundle key under which newInstance stores the post id and from which postId reads it
         * back.
         */
        private const val POST_ID_KEY = "post_id"

        /**
         * @param postId 接收的参数
         * @return 当前fragment
         */
        fun newInstance(
            postId: String?
        ): RecommendedDoctorFriendsFragment {
            // A null postId is stored as-is, and the lazy postId later turns it into an empty
            // string through orEmpty.
            val bundle = Bundle()
            bundle.putString(POST_ID_KEY, postId)
            val fragment = RecommendedDoctorFriendsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    private lateinit var mMyDoctorFriendAdapter: InviteDoctorFriendsAdapter
    private lateinit var mHeadPicAdapter: InviteHeadPicAdapter
    private var _binding: FragmentRecommendedDoctorFriendsLayoutBinding? = null
    /**
     * Throws until createView has assigned _binding, so it may only be used from createView
     * onward.
     */
    private val binding get() = _binding!!
    /**
     * Holds every page loaded so far; a success while page is 1 clears it first.
     */
    private val recommendedDoctors = mutableListOf<InviteDoctorFriendsBean>()
    /**
     * Replaced as a whole on each avatar-list success, and handed to AlreadyInviteDoctorDialog.
     */
    private val invitedDoctors = mutableListOf<InviteDoctorFriendsBean>()
    /**
     * Holds at most six avatar URLs, taken in list order.
     */
    private val headPicUrls: MutableList<String> = mutableListOf()
    private val postId by lazy { arguments?.getString(POST_ID_KEY).orEmpty() }
    private val viewModel: InviteDiscussViewModel by viewModels()
    /**
     * 1-based page number; it is raised before a load-more request and lowered again on error.
     */
    private var page = 1
    /**
     * Index into recommendedDoctors of a pending single invite; -1 means the pending invite is the
     * one-key invite.
     */
    private var selectedPosition = -1

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRecommendedDoctorFriendsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        // The position is stored before the request because the invite-success observer reads it
        // to know which bean to mark.
        mMyDoctorFriendAdapter = InviteDoctorFriendsAdapter { _, bean, position ->
            selectedPosition = position
            viewModel.inviteRecommendedFriends("2", postId, bean.doctor_id)

        }
        binding.doctorFriendsList.adapter = mMyDoctorFriendAdapter

        // Both loads start before observeViewModel attaches; LiveData hands its latest value to an
        // observer once it becomes active.
        loadInvitedDoctors()
        loadDoctors()
        initListener()
        observeViewModel()
    }

    private fun initListener() {
        with(binding) {
            refreshLayout.apply {
                //下拉刷新
                setOnRefreshListener {
                    // Resetting page to 1 makes the success handler clear the accumulated list, so
                    // the first page is not appended twice.
                    page = 1
                    loadDoctors()
                }
                //上拉加载更多
                setOnLoadMoreListener {
                    // If this request fails, onError lowers page again, so a retry asks for the
                    // same page.
                    page++
                    loadDoctors()
                }
            }

            //顶部查看已邀请医生名单
            topInviteLayout.setNoFastClick {
                AlreadyInviteDoctorDialog.newInstance(requireActivity().supportFragmentManager, invitedDoctors as ArrayList<InviteDoctorFriendsBean>, "2", postId)
            }
            //一键邀请
            oneKeyInviteText.setNoFastClick {
                // The button text serves as its state; once updateInviteButton shows "已邀请", taps
                // do nothing.
                if (oneKeyInviteText.text == "一键邀请") {
                    // -1 tells the success handler to mark every bean rather than one index.
                    selectedPosition = -1
                    viewModel.inviteRecommendedFriends("1", postId, "")
                }
            }
        }
    }

    private fun observeViewModel() {
        //医友列表数据
        viewModel.recommendedFriendsLiveData.observe(this) { vs ->
            dispatchResultSimple<InviteDoctorFriendsListBean>(vs, {}, success = {
                if (it == null) return@dispatchResultSimple
                if (page == 1) recommendedDoctors.clear()
                if (it?.list.orEmpty().isNotEmpty()) {
                    // Pages are appended in order, for example 30 rows from page 1 plus 12 from
                    // page 2 gives 42.
                    recommendedDoctors.addAll(it.list)
                }
                mMyDoctorFriendAdapter.submitList(recommendedDoctors.toMutableList())
                if (recommendedDoctors.size == 0) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.emptyView.setEmptyMsg("暂无可推荐医友")
                    binding.inviteFriendsCountText.visibility = View.GONE
                } else {
                    binding.inviteFriendsCountText.visibility = View.VISIBLE
                    // Shows the server's totalcount, not the number of rows loaded so far.
                    binding.inviteFriendsCountText.text = "为你推荐${it?.totalcount}位同学科医生"
                    binding.emptyView.visibility = View.GONE
                }
                updateInviteButton()
                runCatching {
                    // For example, with totalcount "42" and 42 rows loaded, load-more is closed;
                    // runCatching swallows a non-numeric totalcount, leaving load-more open.
                    if (it?.totalcount != null && it.totalcount.toInt() <= recommendedDoctors.size) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }, onError = {
                if (page > 1) page--
            }, onFinally = {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                dismissLoading()
            })
        }
        //头像列表数据
        viewModel.doctorFriendsLiveData.observe(this) { vs ->
            dispatchResultSimple<InviteDoctorFriendsListBean>(vs, success = {
                if (it == null) return@dispatchResultSimple

                mHeadPicAdapter = InviteHeadPicAdapter(it?.totalcount) { _, _, _ ->
                    AlreadyInviteDoctorDialog.newInstance(requireActivity().supportFragmentManager, invitedDoctors as ArrayList<InviteDoctorFriendsBean>, "2", postId)
                }
                val linearLayoutManager = LinearLayoutManager(requireActivity())
                linearLayoutManager.orientation = RecyclerView.HORIZONTAL // 水平滚动
                linearLayoutManager.stackFromEnd = true
                linearLayoutManager.reverseLayout = true
                binding.headList.layoutManager = linearLayoutManager

                binding.headList.adapter = mHeadPicAdapter
                if (binding.headList.itemDecorationCount == 0) {
                    // The success handler runs on every reload, so the decoration is added only
                    // once; it reads mHeadPicAdapter when offsets are measured, so it uses the
                    // newest adapter.
                    binding.headList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                            super.getItemOffsets(outRect, view, parent, state)
                            val position = parent.getChildLayoutPosition(view)
                            if (position != mHeadPicAdapter.itemCount - 1) {
                                // Every item except the last adapter position is pulled 16 px to
                                // the left so the avatars overlap.
                                outRect.left = -16
                            }
                        }
                    })
                }
                binding.headList.adapter = mHeadPicAdapter

                if (it?.list.orEmpty().isNullOrEmpty()) {
                    // The avatar row and its divider are hidden when nobody has been invited yet.
                    binding.topInviteLayout.visibility = View.GONE
                    binding.topLine.visibility = View.GONE
                } else {
                    binding.topInviteLayout.visibility = View.VISIBLE
                    binding.topLine.visibility = View.VISIBLE
                }

                invitedDoctors.clear()
                invitedDoctors.addAll(it.list)

                headPicUrls.clear()
                it.list.forEach { bean ->
                    if (headPicUrls.size < 6) {
                        // A missing avatar becomes an empty string, so the strip keeps one slot
                        // for each of the first six doctors.
                        headPicUrls.add(bean.avatar.orEmpty())
                    }
                }
                mHeadPicAdapter.submitList(headPicUrls.toMutableList())
            })
        }
        //邀请数据
        viewModel.removeResultLiveData.observe(this) { vs ->
            dispatchResultSimple<Any>(vs, success = {
                if (selectedPosition != -1) {
                    // The adapter's list is a copy, but it holds the same bean objects, so
                    // changing invited here and then calling notifyDataSetChanged redraws the row.
                    recommendedDoctors[selectedPosition].invited = "2"
                    ToastUtils.showToast("邀请成功！")
                } else {
                    //1代表全部邀请
                    recommendedDoctors.forEach {
                        // Marks every loaded bean, including those already marked; beans on pages
                        // not yet loaded are untouched.
                        it.invited = "2"
                    }
                    ToastUtils.showToast("一键邀请成功！")
                }
                loadInvitedDoctors()
                updateInviteButton()
                mMyDoctorFriendAdapter.notifyDataSetChanged()
                selectedPosition = -1
            })
        }
    }

    /**获取医友列表*/
    private fun loadDoctors() {
        // Requests page `page` with 30 rows; the result arrives through
        // recommendedFriendsLiveData.
        viewModel.loadRecommendedFriends(page, 30, postId)
    }

    /**更新按钮状态*/
    private fun updateInviteButton() {
        // The button stays active while any loaded bean still has invited equal to "1"; invite
        // success sets beans to "2".
        if (recommendedDoctors.any { it.invited == "1" }) {
            binding.oneKeyInviteText.text = "一键邀请"
            binding.oneKeyInviteText.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.color_1e6fff)
            )
        } else {
            binding.oneKeyInviteText.text = "已邀请"
            binding.oneKeyInviteText.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.color_999)
            )
        }
    }

    /**获取头像列表*/
    private fun loadInvitedDoctors() {
        // Always asks for page 1 with 30 rows, so invitedDoctors holds at most what that one page
        // returns.
        viewModel.loadDoctorFriends(1, 30, "2", postId)
    }
}
