/*
 * Shows a paged list of posts of one type, chosen by the ARG_TYPE argument, with pull-to-refresh,
 * load-more, like, share and swipe-delete actions. A click in PostAdapter stores the row index in
 * position and sends a request through one of the view models. The matching LiveData observer
 * later reads posts[position] and updates or removes that row, so position must be set before each
 * request whose result uses it. First load, refresh and load-more all return through
 * getPostsByTypeResult, which either replaces the list for page 1 or appends and advances page.
 * For type "1", starting a discussion is also gated behind a real-name check.
 */
package com.lorvizo.onlinehospital.app.circle.myposts.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.bean.PostInfoBean
import com.lorvizo.onlinehospital.app.circle.boards.viewmodel.BoardsViewModel
import com.lorvizo.onlinehospital.app.circle.discuss.InitiateDisCussActivity
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorCircleViewModel
import com.lorvizo.onlinehospital.app.circle.home.adapter.PostAdapter
import com.lorvizo.onlinehospital.app.circle.im.activity.DoctorFriendRecentlyMessageActivity
import com.lorvizo.onlinehospital.app.circle.im.activity.ShareSearchDoctorFriendActivity
import com.lorvizo.onlinehospital.app.circle.net_post.PostViewModel
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameBasicInfoActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.databinding.FragmentDoctorCircleHomeBinding
import com.lorvizo.onlinehospital.app.patient.vm.IMConversationViewModel
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ShareDialog
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.request.dispatchResultSimple
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin

class MyPostsFragment : BaseFragment() {

    private var _binding: FragmentDoctorCircleHomeBinding? = null
    /**
     * Throws a NullPointerException while _binding is null, so it is only usable once createView
     * has run.
     */
    private val binding get() = _binding!!

    private lateinit var rvNetPostAdapter: PostAdapter

    /**
     * Holds the last page number that loaded successfully and starts at 1; only refreshFirstPage
     * and the posts observer change it.
     */
    private var page = 1

    /**
     * 点击位置
     */
    private var position = 0

    private val boardsViewModel by viewModels<BoardsViewModel>()

    private val viewModel by viewModels<DoctorCircleViewModel>()

    private val postViewModel by viewModels<PostViewModel>()

    /**
     * Rows are removed here by the observers, and the same index is passed to notifyItemRemoved,
     * so posts and the adapter stay aligned.
     */
    private var posts: MutableList<PostInfoBean> = mutableListOf()

    private val imViewModel: IMConversationViewModel by viewModels()
    /**
     * With no arguments or no key this is "", which matches neither branch in initViews; the
     * delete handler then takes the unfavourite path, because that path only requires type to
     * differ from "1".
     */
    private val type: String by lazy {
        arguments?.getString(ARG_TYPE) ?: ""
    }

    companion object {
        const val ARG_TYPE = "params_type"

        @JvmStatic
        fun newInstance(type: String) = MyPostsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TYPE, type)
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates only once; a later call returns the root kept from the earlier inflation rather
        // than building a new one.
        if (_binding == null) {
            _binding = FragmentDoctorCircleHomeBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    fun onLazyLoad() {
    }

    override fun initViews(view: View) {
        // Only type "1" gets the button for starting a discussion; type "2" only changes the empty
        // message.
        if (type == "1") {
            binding.layoutEmpty.setEmptyMsg("暂无发布记录")
            binding.rtvEmpty.visibility = View.VISIBLE
            binding.rtvEmpty.text = "发起讨论"
            binding.rtvEmpty.setNoFastClickListener {
                // A value of "2" opens the discussion screen directly; any other value asks for
                // the real-name switch, and the realSwitchLiveData observer decides what happens
                // next.
                if (LoginInfoHolder.getLoginInfo().is_autonym_auth_alias == "2") {
                    InitiateDisCussActivity.launch2(requireContext())
                } else {
                    boardsViewModel.loadRealSwitch()
                }
            }
        } else if (type == "2") {
            binding.layoutEmpty.setEmptyMsg("暂无收藏记录")
        }

        // draftEditable is true only for type "1".
        rvNetPostAdapter = PostAdapter(
            2,
            swipeEnabled = true,
            draftEditable = type == "1"
        ) { view, item, position ->
            when (view.id) {
                R.id.ll_boards_like -> {
                    this@MyPostsFragment.position = position
                    item.id?.let {
                        // The second argument is true when the post is not yet liked ("0"); the
                        // getFollowResult observer flips the local state once the call succeeds.
                        viewModel.toggleFollow(it, item.like == "0")
                    }
                }

                R.id.ll_boards_share -> {
                    this@MyPostsFragment.position = position
                    // Only the id is sent here; the shareData observer builds the dialog for
                    // posts[position] when the data arrives.
                    postViewModel.loadShareData(item.id)
                }

                R.id.tv_delete -> {
                    if (type == "1") {
                        DialogUtils2.showConfirmDialog(requireActivity(),
                            "确定删除发布的内容？",
                            "确定",
                            "取消",
                            {
                                // Position is set only after the positive button is pressed, so
                                // cancelling leaves the index used by earlier results unchanged.
                                if (it.id == R.id.positive_btn_layout) {
                                    this@MyPostsFragment.position = position
                                    val id = item.id
                                    // A null or blank id is sent as an empty string rather than as
                                    // null.
                                    viewModel.deletePost(if (id.isNullOrBlank()) "" else id)
                                }
                            })
                    } else {
                        DialogUtils2.showConfirmDialog(requireActivity(),
                            "确定取消收藏？",
                            "确定",
                            "取消",
                            {
                                if (it.id == R.id.positive_btn_layout) {
                                    this@MyPostsFragment.position = position
                                    postViewModel.favoritePost(item.id)
                                }
                            })
                    }
                }
            }
        }
        binding.rvList.adapter = rvNetPostAdapter
        // With no item animator, notifyItemChanged redraws a row without the default change
        // animation.
        binding.rvList.itemAnimator = null

        binding.smartRefreshLayout.setOnLoadMoreListener {
            loadNextPage(it)
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            refreshFirstPage(it)
        }

        showLoading()
        // The first request uses page 1, and its result arrives through the same observer as
        // refresh and load-more.
        viewModel.loadPostsByType(type, page)

        observeViewModels()
    }

    private fun loadNextPage(refreshLayout: RefreshLayout) {
        // The page number goes up only once the next page arrives, so each load-more asks for the
        // page after the last one loaded.
        viewModel.loadPostsByType(type, page + 1)
    }

    private fun refreshFirstPage(refreshLayout: RefreshLayout) {
        // A refresh asks for page 1; the first load in initViews sends the starting value 1.
        page = 1
        viewModel.loadPostsByType(type, page)
    }

    private fun incrementShareCount() {
        // Reads the row at the current position, so a share click counts toward the post that
        // opened the dialog. For example, share_num "3" becomes "4", while a null or non-numeric
        // value becomes "1".
        val currentPost = posts[position]
        val shareNum = currentPost.share_num?.toIntOrNull() ?: 0
        currentPost.share_num = (shareNum + 1).toString()
        rvNetPostAdapter.notifyItemChanged(position)
    }

    private fun observeViewModels() {
        // On each successful share-data result a new dialog is built, with currentPost fixed to
        // the row at position at that moment.
        postViewModel.shareData.observe(this) { result ->
            dispatchResult(result, success = { shareBean ->
                val currentPost = posts[position]
                ShareDialog.Builder(requireActivity())
                    .setShowQq(true)
                    .setShowDoctorFriend(true)
                    .setOnDoctorClickListener {
                        Thread {
                            // The recent-conversation count is read on a new thread; a positive
                            // count opens the recent-message screen, and otherwise the
                            // friend-search screen opens.
                            if (imViewModel.getRecentConversationCount() > 0) {
                                DoctorFriendRecentlyMessageActivity.start(requireContext(), "1", currentPost.id)
                            } else {
                                ShareSearchDoctorFriendActivity.start(requireContext(), "1", currentPost.id)
                            }
                        }.start()
                        incrementShareCount()
                    }
                    .setOnWechatClickListener {
                        // Builds a mini-program share. Its thumbnail is hdImage when that is
                        // non-empty, or the bundled logo otherwise.
                        val umMin = UMMin(shareBean.url)
                        if (!TextUtils.isEmpty(shareBean.hdImage)) {
                            umMin.setThumb(UMImage(requireActivity(), shareBean.hdImage))
                        } else {
                            umMin.setThumb(UMImage(requireActivity(), R.mipmap.ic_new_share_logo))
                        }
                        umMin.title = shareBean.title
                        umMin.description = shareBean.content
                        umMin.path = shareBean.mini_url
                        umMin.setUserName(shareBean.userName)
                        ShareAction(requireActivity())
                            .withMedia(umMin)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .share()
                        incrementShareCount()
                        // Each share listener bumps the local count and then reports the share,
                        // passing "1", "3" or "2" as the last argument depending on which listener
                        // fired.
                        boardsViewModel.share("1", currentPost.id, "", "1")
                    }
                    .setOnWechatCircleSharedAltListener {
                        incrementShareCount()
                        boardsViewModel.share("1", currentPost.id, "", "3")
                    }
                    .setOnWechatCircleSharedListener {
                        incrementShareCount()
                        boardsViewModel.share("1", currentPost.id, "", "2")
                    }
                    .setShareDescription(shareBean.content)
                    .setShareTitle(shareBean.title)
                    .setShareUrl(shareBean.url)
                    .build()
                    .show()
            })
        }
        // On success the row at position is dropped, and the empty layout is shown once no rows
        // remain.
        viewModel.getDeletePostResult().observe(this) { result ->
            dispatchResult(result, success = {
                posts.removeAt(position)
                rvNetPostAdapter.notifyItemRemoved(position)
                if (posts.isEmpty()) binding.llEmpty.visibility = View.VISIBLE
            })
        }
        boardsViewModel.realSwitchLiveData.observe(this) { result ->
            dispatchResultSimple(result, onLoading = {
                showLoading()
            }, onError = {
                dismissLoading()
            }, success = {
                dismissLoading()
                it ?: return@dispatchResultSimple
                if (it.post_switch != "1") {
                    // Any post_switch value other than "1" opens the discussion screen; "1" shows
                    // a dialog whose confirm button opens RealNameBasicInfoActivity. A null result
                    // is dropped after the loading indicator is hidden.
                    InitiateDisCussActivity.launch2(requireContext())
                } else {
                    CommonDialog2.showIconDialog(requireActivity(),
                        content = "专业社区，实名认证才可以评论哦～",
                        confirmText = "立即实名认证",
                        cancelText = "取消",
                        negativeAction = {

                        },
                        onConfirm = {
                            startActivity(
                                Intent(
                                    requireContext(),
                                    RealNameBasicInfoActivity::class.java
                                )
                            )
                        })
                }
            })
        }
        // Removes the unfavourited row in the same way the delete observer removes a deleted one.
        postViewModel.postFavorite.observe(this) { result ->
            dispatchResult(result, success = {
                posts.removeAt(position)
                rvNetPostAdapter.notifyItemRemoved(position)
                if (posts.isEmpty()) binding.llEmpty.visibility = View.VISIBLE
            })
        }
        // The onFinally callback stops both the refresh and the load-more indicators, because this
        // one result serves first load, refresh and load-more alike.
        viewModel.getPostsByTypeResult().observe(this) { result ->
            dispatchResult(result, onFinally = {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                dismissLoading()
            }, success = { postList ->
                if (postList.currentpage == 1) {
                    // A page-1 result replaces the list with a new one. For example, refreshing
                    // after three pages drops the old rows and sets page back to 1 before the
                    // result arrives.
                    posts = mutableListOf()
                } else {
                    // A later page advances the counter. If page is 2 and load-more asks for 3, a
                    // result with currentpage 3 sets page to 3 and appends its rows.
                    page++
                }
                posts.addAll(postList.list)
                if (posts.isEmpty()) {
                    binding.llEmpty.visibility = View.VISIBLE
                    rvNetPostAdapter.submitList(posts)
                } else {
                    binding.llEmpty.visibility = View.GONE
                    rvNetPostAdapter.submitList(posts)
                }
            })
        }
        // Flips the like state of posts[position] and adjusts its count. For example, like "1"
        // with like_num "5" becomes "0" and "4", and like "0" with like_num "5" becomes "1" and
        // "6". A null or non-numeric count is read as 0.
        viewModel.getFollowResult().observe(this) { result ->
            dispatchResultSimple(result, success = {
                val currentPost = posts[position]
                if (currentPost.like == "1") {
                    currentPost.like = "0"
                    val likeNum = currentPost.like_num?.toIntOrNull() ?: 0
                    currentPost.like_num = (likeNum - 1).toString()
                } else {
                    currentPost.like = "1"
                    val likeNum = currentPost.like_num?.toIntOrNull() ?: 0
                    currentPost.like_num = (likeNum + 1).toString()
                }
                rvNetPostAdapter.notifyItemChanged(position)
            })
        }
    }

}
