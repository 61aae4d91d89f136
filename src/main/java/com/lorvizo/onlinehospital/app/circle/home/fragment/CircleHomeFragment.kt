/*
 * Shows a doctor-circle feed as one RecyclerView in which a header adapter (banners, pending
 * friend requests and an unread badge) comes before a post adapter through a ConcatAdapter. Taps
 * on rows become view-model requests, and LiveData observers apply the results to the shared
 * `posts` list, the `page` counter and the adapters. Results arrive asynchronously, so the tapped
 * post and the tapped pending friend are kept in `currentPost` and `selectedWaitFriend`. Each
 * observer reads the latest saved value, and a later tap of the same kind replaces the earlier
 * one. Setup runs in a fixed order: the view is created, then initViews reads the type, builds the
 * adapters, registers the observers and starts the first load.
 */
package com.lorvizo.onlinehospital.app.circle.home.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.eldarex.ads.BannerAdManager
import com.google.gson.Gson
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.TabCircleHomeFragment
import com.lorvizo.onlinehospital.app.circle.bean.AcceptFriendBean
import com.lorvizo.onlinehospital.app.circle.bean.DoctorInfoBean
import com.lorvizo.onlinehospital.app.circle.bean.PostInfoBean
import com.lorvizo.onlinehospital.app.circle.bean.PostListBean
import com.lorvizo.onlinehospital.app.circle.bean.ShareDataBean
import com.lorvizo.onlinehospital.app.circle.bean.WaitFriendBean
import com.lorvizo.onlinehospital.app.circle.bean.WaitFriendsListBean
import com.lorvizo.onlinehospital.app.circle.boards.complaint.ComplaintBoardsActivity
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.ExceptionalFunctionActivity
import com.lorvizo.onlinehospital.app.circle.boards.search.SearchNetPostActivity
import com.lorvizo.onlinehospital.app.circle.boards.viewmodel.BoardsViewModel
import com.lorvizo.onlinehospital.app.circle.friend.activity.InviteFriendsActivity
import com.lorvizo.onlinehospital.app.circle.friend.fragment.UserActionFragment
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorCircleViewModel
import com.lorvizo.onlinehospital.app.circle.home.adapter.CircleHomeTopAdaper
import com.lorvizo.onlinehospital.app.circle.home.adapter.PostAdapter
import com.lorvizo.onlinehospital.app.circle.im.activity.ChatForDoctorFriendActivity
import com.lorvizo.onlinehospital.app.circle.im.activity.DoctorFriendRecentlyMessageActivity
import com.lorvizo.onlinehospital.app.circle.im.activity.ShareSearchDoctorFriendActivity
import com.lorvizo.onlinehospital.app.circle.net_post.PostViewModel
import com.lorvizo.onlinehospital.app.home.viewmodel.TabHomeViewModel
import com.lorvizo.onlinehospital.app.live.playback.LivePlaybackActivity
import com.lorvizo.onlinehospital.app.medicalguide.index.activity.MedicalGuideDetailsActivity
import com.lorvizo.onlinehospital.app.mydata.activity.InforDetailActivity
import com.lorvizo.onlinehospital.app.mydata.activity.NewestActInfoActivity
import com.lorvizo.onlinehospital.app.newim.util.ChatIdHelper
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.FragmentCircleHomeBinding
import com.lorvizo.onlinehospital.db.AppDatabase
import com.lorvizo.onlinehospital.app.patient.vm.IMConversationViewModel
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ShareDialog
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.state.handleResult
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin

/**
 * Hosts the feed for one post type. The parent tab can switch that type later through setType.
 */
class CircleHomeFragment : BaseFragment() {

    private var _binding: FragmentCircleHomeBinding? = null
    /**
     * Throws if used before createView has inflated the layout. The binding is never cleared, so
     * it stays valid once inflated.
     */
    private val binding get() = _binding!!

    /**
     * Set by the parent through setTabFragment. While it is null, the follow button does nothing.
     */
    private var tabFragment: TabCircleHomeFragment? = null
    private lateinit var topAdapter: CircleHomeTopAdaper
    private lateinit var postAdapter: PostAdapter
    /**
     * Saved when accept or reject is tapped. The accept observer reads its active_id to open the
     * chat.
     */
    private var selectedWaitFriend: WaitFriendBean? = null
    /**
     * The post whose options, like or share control was last tapped. Observers find it in `posts`
     * by identity (===). If a refresh has replaced the beans, a late result matches nothing and
     * changes nothing.
     */
    private var currentPost: PostInfoBean? = null

    /**
     * Each view model is scoped to this fragment by viewModels(), so its LiveData lives as long as
     * the fragment instance.
     */
    private val doctorCircleViewModel: DoctorCircleViewModel by viewModels()
    private val tabHomeViewModel: TabHomeViewModel by viewModels()
    private val boardsViewModel: BoardsViewModel by viewModels()
    private val postViewModel: PostViewModel by viewModels()
    private val imViewModel: IMConversationViewModel by viewModels()

    /**
     * Holds every loaded page in order. The adapter receives a copy of the list but the same bean
     * objects, so in-place edits to a bean need notifyItemChanged to show.
     */
    private val posts = ArrayList<PostInfoBean>()
    /**
     * The post type sent with every post-list request. It defaults to "1"; only setType shows the
     * follow button, and only for "3".
     */
    private var type = "1"
    /**
     * The last page number the server has confirmed. loadMore asks for page + 1.
     */
    private var page = 1
    private val api: BannerAdManager by lazy { BannerAdManager() }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated only once, so the same root view is returned if the view is
        // created again.
        if (_binding == null) {
            _binding = FragmentCircleHomeBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun initViews(view: View) {
        // Adapters must exist before the observers reference them, so setupUi runs before
        // observeViewModels, and both run before the first request.
        type = arguments?.getString(PARAMS_TYPE_KEY) ?: "1"
        setupUi()
        observeViewModels()
        loadInitialData()
    }

    /**
     * Switches the feed and reloads it from page 1. It uses binding, so it must not be called
     * before createView has run.
     */
    fun setType(type: String) {
        this.type = type
        binding.tvFollow.visibility = if (type == "3") View.VISIBLE else View.GONE
        loadInitialData()
    }

    fun setTabFragment(fragment: TabCircleHomeFragment) {
        tabFragment = fragment
    }

    private fun setupUi() {
        binding.layoutEmpty.setEmptyMsg("暂无动态")
        binding.llSearch.setNoFastClickListener {
            SearchNetPostActivity.start(requireActivity())
        }
        binding.tvFollow.setNoFastClickListener {
            // Opens tab 3 of the parent only while that parent fragment is visible.
            tabFragment?.takeIf { it.isVisible }?.selectTab(3)
        }
        // The first callback handles header item taps according to open_type. The second handles
        // the accept and reject buttons on a pending-friend row.
        topAdapter = CircleHomeTopAdaper(
            { _, bean, _ ->
                when (bean.open_type) {
                    "2" -> if (!ClickGuard.isFastDoubleClick()) {
                        val intent = Intent(activity, LivePlaybackActivity::class.java)
                        intent.putExtra("id", bean.jump_to)
                        startActivity(intent)
                    }
                    "1" -> {
                        // The title submission and the page opening are independent. Either can
                        // happen without the other, depending on which fields are non-empty.
                        if (!TextUtils.isEmpty(bean.jump_id) && !TextUtils.isEmpty(bean.title)) {
                            tabHomeViewModel.submitWithTitle(bean.jump_id, bean.title)
                        }
                        if (!bean.jump_to.isNullOrBlank()) {
                            var url = bean.jump_to
                            // The doctor id is appended as a query parameter. For example,
                            // "page?a=1" becomes "page?a=1&doctor_id=42", and "page" becomes
                            // "page?doctor_id=42".
                            if (url.contains("?")) {
                                url += "&doctor_id=${LoginInfoHolder.getLoginInfo().doctor_id}"
                            } else {
                                url += "?doctor_id=${LoginInfoHolder.getLoginInfo().doctor_id}"
                            }
                            val intent = Intent(activity, WebViewActivity::class.java)
                            intent.putExtra("url", url)
                            intent.putExtra("type", 5)
                            intent.putExtra("news_id", bean.jump_id)
                            startActivity(intent)
                        }
                    }
                    "3" -> if (!ClickGuard.isFastDoubleClick()) {
                        val intent = Intent(activity, MedicalGuideDetailsActivity::class.java)
                        intent.putExtra("guide_id", bean.jump_to)
                        startActivity(intent)
                    }
                    "4" -> {
                        val url = bean.jump_to
                        // Only http or https URLs are handled here. Any other value is ignored
                        // without feedback.
                        if (URLUtil.isNetworkUrl(url)) {
                            when {
                                url.contains("m.clinicnews.example/doctornews/") -> {
                                    // The news id is the text between the news path marker and
                                    // ".html". For example, ".../doctornews/123.html" gives "123".
                                    // Without ".html" the id is empty and nothing opens.
                                    val newsId = url.split("m.clinicnews.example/doctornews/")
                                        .let {
                                            if (it.size > 1 && !TextUtils.isEmpty(it[1]) && it[1].contains(".html")) {
                                                it[1].split(".html").let { parts -> if (parts.isNotEmpty()) parts[0] else "" }
                                            } else ""
                                        }
                                    if (!TextUtils.isEmpty(newsId)) InforDetailActivity.start(requireActivity(), newsId)
                                }
                                url.contains("m-activity.clinicapp.example/activity/detail") -> {
                                    // The activity id comes from the "id" query parameter. When
                                    // that parameter is absent or empty, no screen opens.
                                    val activityId = Uri.parse(url).getQueryParameter("id")
                                    if (!activityId.isNullOrEmpty()) NewestActInfoActivity.start(requireActivity(), activityId)
                                }
                                else -> WebViewActivity.startWithUrl(activity, url)
                            }
                        }
                    }
                }
            },
            { rootView, bean, _ ->
                selectedWaitFriend = bean
                // selectedWaitFriend is set before either request is sent, so the accept observer
                // can read it later.
                when (rootView.id) {
                    R.id.rrl_ok -> doctorCircleViewModel.acceptFriend(bean.id)
                    R.id.rrl_close -> doctorCircleViewModel.rejectFriend(bean.id)
                }
            }
        )
        // A single placeholder item makes the header adapter render exactly one header row.
        topAdapter.submitList(listOf("top"))
        // Options loads the author's info, and the action sheet opens later in the doctor-info
        // observer. Like sends the toggle request. Share loads share data before the share dialog
        // opens.
        postAdapter = PostAdapter { rootView, bean, _ ->
            when (rootView.id) {
                R.id.iv_boards_options_tag -> {
                    currentPost = bean
                    bean.doctor_id?.let { doctorCircleViewModel.loadDoctorInfo(it) }
                }
                R.id.ll_boards_like -> {
                    currentPost = bean
                    // Passes true when the post is not yet liked (like "0"), and false otherwise.
                    bean.id?.let { doctorCircleViewModel.toggleFollow(it, bean.like == "0") }
                }
                R.id.ll_boards_share -> {
                    currentPost = bean
                    postViewModel.loadShareData(bean.id)
                }
            }
        }
        // The header comes first in the ConcatAdapter. notifyItemChanged on postAdapter uses
        // postAdapter's own positions, so indexes in `posts` need no header offset.
        binding.rvList.adapter = ConcatAdapter(topAdapter, postAdapter)
        // With no item animator, changed rows redraw in place without a change animation.
        binding.rvList.itemAnimator = null
        binding.smartRefreshLayout.setOnLoadMoreListener { loadMore() }
        binding.smartRefreshLayout.setOnRefreshListener { refresh() }
    }

    private fun loadInitialData() {
        // The loading indicator shown here is dismissed in the post-list onFinish callback.
        // Banners are not requested here because onResume loads them.
        showLoading()
        page = 1
        doctorCircleViewModel.loadWaitFriends(1)
        doctorCircleViewModel.loadPostList(type, page)
    }

    private fun refresh() {
        // Pull-to-refresh reloads the pending friends, the banners and page 1. The refresh
        // indicator is stopped in the post-list onFinish callback.
        page = 1
        doctorCircleViewModel.loadWaitFriends(1)
        tabHomeViewModel.loadBanners()
        doctorCircleViewModel.loadPostList(type, page)
    }

    private fun loadMore() {
        // The page advances only once the response arrives. The response's currentpage decides
        // whether the list is cleared.
        doctorCircleViewModel.loadPostList(type, page + 1)
    }

    /**
     * Banner cycling stops while the fragment is paused and restarts in onResume. The
     * isInitialized check prevents touching the adapter before setupUi has created it.
     */
    override fun onPause() {
        super.onPause()
        if (::topAdapter.isInitialized) {
            topAdapter.stopBanners()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground reloads the pending friends and the banners.
        doctorCircleViewModel.loadWaitFriends(1)
        tabHomeViewModel.loadBanners()
        if (::topAdapter.isInitialized) {
            topAdapter.startBanners()
        }
    }

    private fun observeViewModels() {
        doctorCircleViewModel.getWaitFriendsResult().observe(this) { result: Result<WaitFriendsListBean> ->
            handleResult(result, onSuccess = { topAdapter.bindWaitFriends(it) })
        }
        // On each success, page 1 replaces the list and any other page appends and increments
        // `page`. For example, with page 1, loadMore asks for 2; a response with currentpage 2
        // sets page to 2 and appends its items. The refresh and load-more indicators stop on every
        // finish, success or not.
        doctorCircleViewModel.getPostListResult().observe(this) { result: Result<PostListBean> ->
            handleResult(
                state = result,
                onFinish = {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    dismissLoading()
                },
                onSuccess = {
                    if (it.currentpage == 1) posts.clear() else page += 1
                    posts.addAll(it.list)
                    if (posts.isEmpty()) {
                        // With no posts, the empty view is shown and the adapter is cleared.
                        binding.llEmpty.visibility = View.VISIBLE
                        postAdapter.submitList(ArrayList())
                    } else {
                        binding.llEmpty.visibility = View.GONE
                        // A fresh list instance is submitted so the adapter sees a new list even
                        // though `posts` itself is reused.
                        postAdapter.submitList(posts.toList())
                    }
                }
            )
        }
        // Opens a chat using the saved friend's active_id and the doctor name from the response.
        // Missing values become empty strings.
        doctorCircleViewModel.getAcceptFriendResult().observe(this) { result: Result<AcceptFriendBean> ->
            handleResult(result, onSuccess = {
                ChatForDoctorFriendActivity.start(
                    requireActivity(),
                    selectedWaitFriend?.active_id ?: "",
                    it.doctor_name ?: ""
                )
            })
        }
        // After a rejection, the pending list is reloaded from page 1 so the rejected entry
        // disappears.
        doctorCircleViewModel.getRejectFriendResult().observe(this) { result: Result<Any> ->
            handleResult(result, onSuccess = {
                ToastUtils.showToastMessage("已拒绝")
                doctorCircleViewModel.loadWaitFriends(1)
            })
        }
        // The post is found by the bean saved when it was tapped; if it is no longer in posts,
        // nothing changes. A like of "1" flips to "0" and the count drops, for example "12"
        // becomes "11". Any other value flips to "1" and the count rises. A count that is not a
        // number starts from 0.
        doctorCircleViewModel.getFollowResult().observe(this) { result: Result<Any> ->
            handleResult(result, onSuccess = {
                val index = posts.indexOfFirst { p -> p === currentPost }
                if (index < 0) return@handleResult
                val bean = posts[index]
                val liked = bean.like == "1"
                var likeCount = bean.like_num?.toIntOrNull() ?: 0
                if (liked) {
                    bean.like = "0"
                    likeCount -= 1
                } else {
                    bean.like = "1"
                    likeCount += 1
                }
                bean.like_num = likeCount.toString()
                postAdapter.notifyItemChanged(index)
            })
        }
        // A successful doctor-info load opens the action sheet for currentPost. The sheet's
        // callback acts on the chosen item's num and select values, using both the post bean and
        // the loaded doctor info.
        doctorCircleViewModel.getDoctorInfoResult().observe(this) { result: Result<DoctorInfoBean> ->
            handleResult(result, onSuccess = {
                val bean = currentPost ?: return@handleResult
                UserActionFragment(
                    true,
                    bean.login_is_moderator ?: "0",
                    bean.top == "1",
                    it
                ) { _, b, _ ->
                    when (b.num) {
                        "1" -> {
                            // Opens a chat only when the loaded info has a doctor name. Otherwise
                            // the callback returns without opening anything.
                            if (b.select) {
                                val doctorName = it.doctorName ?: return@UserActionFragment
                                ChatForDoctorFriendActivity.start(
                                    requireActivity(),
                                    it.doctor_id ?: "",
                                    doctorName
                                )
                            } else {
                                // When select is false, the invite screen opens with the loaded
                                // doctor info.
                                InviteFriendsActivity.launch(requireContext(), it)
                            }
                        }
                        "0" -> {
                            val doctorId = bean.doctor_id ?: return@UserActionFragment
                            // Sends the inverse of the item's select flag for the post's author.
                            // It returns early if the post has no doctor id.
                            doctorCircleViewModel.setDoctorStatus(doctorId, !b.select)
                        }
                        "2" -> {}
                        "6" -> {}
                        "7" -> {
                            // Joins the author's name, department text and title, separated by
                            // spaces, to form the complaint content.
                            val content = "${bean.doctor_info?.doctorName} ${bean.doctor_info?.keshi_text} ${bean.doctor_info?.title}"
                            ComplaintBoardsActivity.start(requireActivity(), bean.doctor_id, bean.id, "1", content, bean.title)
                        }
                        "5" -> {
                            // The confirmation text depends on select. Only a tap on the positive
                            // button sends setPostLike with that select value.
                            DialogUtils2.createTitledDialog(
                                requireActivity(),
                                "",
                                if (b.select) "确定取消置顶此贴？" else "置顶后将出现在帖子对应版区置顶区，确定置顶此贴？",
                                "确定",
                                "取消",
                                { rootView ->
                                    if (rootView.id == R.id.positive_btn_layout) {
                                        bean.id?.let { doctorCircleViewModel.setPostLike(it, b.select) }
                                    }
                                },
                                false,
                                false
                            )
                        }
                        "4" -> {
                            // Passes the post id together with the author fields taken from the
                            // loaded doctor info.
                            ExceptionalFunctionActivity.start(
                                requireActivity(),
                                bean.id,
                                it.avatar,
                                it.doctorName,
                                it.title,
                                it.hospital,
                                it.keshi_text,
                                it.doctor_id
                            )
                        }
                        "3" -> boardsViewModel.loadDoctor(bean.doctor_id)
                    }
                }.show(requireActivity().supportFragmentManager, "userActionFragment")
            })
        }
        // Flips the saved post's top value between "1" and "2". Any value other than "1" becomes
        // "1".
        doctorCircleViewModel.getPostLikeResult().observe(this) { result: Result<Any> ->
            handleResult(result, onSuccess = {
                val bean = currentPost ?: return@handleResult
                bean.top = if (bean.top == "1") "2" else "1"
            })
        }
        // After a successful response, the feed reloads page 1, which replaces the list because
        // the response's currentpage is 1.
        boardsViewModel.doctorLiveData.observe(this) { result: Result<Any> ->
            handleResult(result, onSuccess = {
                ToastUtils.showToastMessage("感谢反馈，7天内不再推荐此帖主动态给您")
                page = 1
                doctorCircleViewModel.loadPostList(type, page)
            })
        }
        doctorCircleViewModel.getDoctorStatusResult().observe(this) { result: Result<Any> ->
            handleResult(result, onSuccess = {
                // the server message is shown as-is
                val gson = Gson()
                val map = gson.fromJson<MutableMap<String, Any>>(it.toString(), MutableMap::class.java)
                ToastUtils.showToastMessage(map["msg"] as String?)
            })
        }
        // Builds the share dialog for currentPost. Each channel reports the share to
        // boardsViewModel with its own channel code and raises the post's local share count by
        // one.
        postViewModel.shareData.observe(this) { result: Result<ShareDataBean> ->
            handleResult(result, onSuccess = { share ->
                val bean = currentPost ?: return@handleResult
                ShareDialog.Builder(requireActivity())
                    .setShowDoctorFriend(true)
                    .setOnDoctorClickListener {
                        Thread {
                            // Opens the recent-conversation list when any recent conversation
                            // exists, and otherwise the friend search. Both receive "1" and the
                            // post id.
                            if (imViewModel.getRecentConversationCount() > 0) {
                                DoctorFriendRecentlyMessageActivity.start(requireContext(), "1", bean.id)
                            } else {
                                ShareSearchDoctorFriendActivity.start(requireContext(), "1", bean.id)
                            }
                        }.start()
                        // Runs right away on the main thread, without waiting for the background
                        // thread to finish.
                        incrementShareCount()
                    }
                    .setShowQq(true)
                    .setOnWechatCircleSharedAltListener {
                        boardsViewModel.share("1", bean.id, "", "3")
                        incrementShareCount()
                    }
                    .setOnWechatCircleSharedListener {
                        boardsViewModel.share("1", bean.id, "", "2")
                        incrementShareCount()
                    }
                    .setOnWechatClickListener {
                        val ump = UMMin(share.url).apply {
                            // The thumbnail uses hdImage when it is non-empty, and the bundled
                            // share logo otherwise.
                            if (!TextUtils.isEmpty(share.hdImage)) {
                                setThumb(UMImage(requireActivity(), share.hdImage))
                            } else {
                                setThumb(UMImage(requireActivity(), R.mipmap.ic_new_share_logo))
                            }
                            title = share.title
                            description = share.content
                            path = share.mini_url
                            userName = share.userName
                        }
                        // Sends the share through the share library, then reports it with channel
                        // code "1".
                        ShareAction(requireActivity()).withMedia(ump).setPlatform(SHARE_MEDIA.WEIXIN).share()
                        boardsViewModel.share("1", bean.id, "", "1")
                        incrementShareCount()
                    }
                    .setOnWechatSharedListener {
                        boardsViewModel.share("1", bean.id, "", "1")
                        incrementShareCount()
                    }
                    .setShareTitle(share.title)
                    .setShareDescription(share.content)
                    .setShareUrl(share.url)
                    .build()
                    .show()
            })
        }
        // The unread count for this doctor's conversations of kind "2" is observed from the
        // database. Each change updates the header badge.
        AppDatabase.getDatabase(requireContext()).getConversationDao().countUnreadByTypes(ChatIdHelper.mp(LoginInfoHolder.getLoginInfo().doctor_id), "2").observe(this) {
            topAdapter.setBadgeCount(it)
        }
    }

    /**
     * Adds one to the saved post's share count: "7" becomes "8", and a missing or non-numeric
     * value becomes "1". Nothing happens if the post is no longer in `posts`.
     */
    private fun incrementShareCount() {
        val index = posts.indexOfFirst { it === currentPost }
        if (index < 0) return
        val bean = posts[index]
        val count = (bean.share_num?.toIntOrNull() ?: 0) + 1
        bean.share_num = count.toString()
        postAdapter.notifyItemChanged(index)
    }

    fun clearState() = Unit

    companion object {
        /**
         * The bundle key that newInstance writes and initViews reads to get the post type.
         */
        const val PARAMS_TYPE_KEY = "params_type"

        @JvmStatic
        fun newInstance(type: String = "1") = CircleHomeFragment().apply {
            arguments = Bundle().apply {
                putString(PARAMS_TYPE_KEY, type)
            }
        }
    }
}
