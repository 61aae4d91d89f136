/*
 * Searches the posts of one board by keyword and shows the results in a paged list with
 * pull-to-refresh and load-more, plus a local, persisted search history. Search starts from the
 * keyboard's search action or from tapping a history tag. Each search saves the keyword to the
 * local database, then asks PostViewModel for one page; the observer clears or appends postList
 * and submits a copy to the adapter. Clicks on a post store its index in position, and later
 * result observers read postList[position]. So the list must not change between a click and its
 * result arriving. Sharing works the same way through currentPost.
 */
package com.lorvizo.onlinehospital.app.circle.boards.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import com.lidroid.xutils.DbUtils
import com.lidroid.xutils.db.exception.DbException
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.bean.DoctorInfoBean
import com.lorvizo.onlinehospital.app.circle.bean.PostInfoBean
import com.lorvizo.onlinehospital.app.circle.bean.PostListBean
import com.lorvizo.onlinehospital.app.circle.bean.ShareDataBean
import com.lorvizo.onlinehospital.app.circle.boards.complaint.ComplaintBoardsActivity
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.ExceptionalFunctionActivity
import com.lorvizo.onlinehospital.app.circle.boards.search.adapter.SearchNetPostHistoryAdapter
import com.lorvizo.onlinehospital.app.circle.boards.search.data.SearchNetPostHistoryBean
import com.lorvizo.onlinehospital.app.circle.boards.viewmodel.BoardsViewModel
import com.lorvizo.onlinehospital.app.circle.friend.activity.InviteFriendsActivity
import com.lorvizo.onlinehospital.app.circle.friend.fragment.UserActionFragment
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorCircleViewModel
import com.lorvizo.onlinehospital.app.circle.home.adapter.PostAdapter
import com.lorvizo.onlinehospital.app.circle.im.activity.ChatForDoctorFriendActivity
import com.lorvizo.onlinehospital.app.circle.im.activity.DoctorFriendRecentlyMessageActivity
import com.lorvizo.onlinehospital.app.circle.im.activity.ShareSearchDoctorFriendActivity
import com.lorvizo.onlinehospital.app.circle.net_post.NetPostDetailActivity
import com.lorvizo.onlinehospital.app.circle.net_post.PostViewModel
import com.lorvizo.onlinehospital.databinding.ActivitySearchNetPostLayoutBinding
import com.lorvizo.onlinehospital.app.patient.vm.IMConversationViewModel
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.ShareDialog
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.ext.handleActivityResult
import com.lorvizo.onlinehospital.widget.recyclerviewflow.FlowLayoutManager
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.google.gson.Gson

class SearchNetPostActivity : BaseActivity() {

    private lateinit var binding: ActivitySearchNetPostLayoutBinding

    /**
     * Each view model handles one job: PostViewModel returns search pages, BoardsViewModel returns
     * share data and the hide-author result, DoctorCircleViewModel handles likes, doctor info,
     * status and pinning, and IMConversationViewModel is only asked for the recent conversation
     * count.
     */
    private val postViewModel: PostViewModel by viewModels()
    private val imViewModel: IMConversationViewModel by viewModels()
    private val doctorCircleViewModel: DoctorCircleViewModel by viewModels()
    private val boardsViewModel: BoardsViewModel by viewModels()

    /**
     * The board id comes from the start intent and is passed to every search; it is an empty
     * string when start was called without one.
     */
    private val editionId by lazy {
        intent.getStringExtra(EXTRA_EDITION_ID) ?: ""
    }

    private lateinit var mSearchHistoryAdapter: SearchNetPostHistoryAdapter
    private val searchHistoryList = mutableListOf<SearchNetPostHistoryBean>()
    /**
     * Created in onCreate before setupHistory runs; every later use unwraps it with !!.
     */
    private var dbUtils: DbUtils? = null

    /**
     * Page is 1-based. A refresh or a new search resets it to 1, load-more increments it, and a
     * failed request rolls it back.
     */
    private var page = 1
    /**
     * When true, a request shows the blocking loading dialog. Refresh and load-more set it to
     * false so that only the pull indicator shows. onFinally sets it back to true.
     */
    private var isFirstPage = true
    private var mKeyword = ""
    private val postList = mutableListOf<PostInfoBean>()
    private lateinit var rvNetPostAdapter: PostAdapter

    /**
     * Index into postList of the last post the user acted on, read by the like, pin, doctor-info
     * and share observers.
     */
    private var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchNetPostLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        dbUtils = DbUtils.create(this)
        // Each click branch records the post index before starting an async request, because the
        // result observer looks the post up again by that index.
        rvNetPostAdapter = PostAdapter(showModerator = true) { v, b, postPosition ->
            when (v.id) {
                R.id.iv_boards_options_tag -> {
                    position = postPosition
                    b.doctor_id?.let { doctorCircleViewModel.loadDoctorInfo(it) }
                }

                R.id.ll_boards_like -> {
                    position = postPosition
                    // The current like state decides the request: like "0" (not liked) sends
                    // isLike=true, and any other value sends false.
                    val isLike: Boolean = b.like == "0"
                    b.post_id?.let { doctorCircleViewModel.toggleFollow(it, isLike) }
                }

                R.id.ll_boards_share -> {
                    // currentPost is kept until a share channel is picked, so the share dialog's
                    // listeners know which post to count and report.
                    currentPost = b
                    position = postPosition
                    boardsViewModel.loadShareData(b.post_id, "1")
                }

                else -> {
                    // Taps anywhere else on the item open the post detail.
                    NetPostDetailActivity.start(this, b.post_id)
                }
            }
        }
        // Focusing the field first lets the user type right away.
        binding.etSearch.requestFocus()
        binding.rvSearchResult.adapter = rvNetPostAdapter
        setupHistory()
        // 设置空页面提示文字
        binding.mEmptyView.setEmptyMsg("未搜索到结果")
        setupRefresh()

        observeSearchData()

        observeCircleData()

    }

    fun onViewReady() {

    }

    private fun observeCircleData() {

        // Doctor info arrives after the options tag was tapped. The action sheet is built for
        // postList[position], passing its moderator flag (default "0") and whether it is pinned
        // (top == "1").
        doctorCircleViewModel.getDoctorInfoResult().observe(this) { vs ->
            dispatchResult(vs, success = { doctor: DoctorInfoBean ->
                val b = postList[position]
                val moderator = b.moderator ?: "0"
                val userActionFragment = UserActionFragment(true, moderator, b.top == "1", doctor) { _, bean, _ ->
                    when (bean.num) {
                        "0" -> {
                            // Sends the opposite of the option's current select flag.
                            b.doctor_id?.let { doctorCircleViewModel.setDoctorStatus(it, !bean.select) }
                        }

                        "1" -> {
                            // A selected option opens a direct chat, only when the doctor has a
                            // name; otherwise the invite screen opens.
                            if (bean.select) {
                                doctor.doctorName?.let { doctorName ->
                                    ChatForDoctorFriendActivity.start(this@SearchNetPostActivity, doctor.doctor_id ?: "", doctorName)
                                }
                            } else {
                                InviteFriendsActivity.launch(this@SearchNetPostActivity, doctor)
                            }
                        }

                        "2" -> {
                        }

                        "3" -> {
                            // Reports this author. The result shows a thank-you toast and reloads
                            // page 1, see the doctorLiveData observer.
                            boardsViewModel.loadDoctor(b.doctor_id)
                        }

                        "4" -> {
                            ExceptionalFunctionActivity.start(
                                this@SearchNetPostActivity, b.post_id, doctor.avatar, doctor.doctorName,
                                doctor.title, doctor.hospital, doctor.keshi_text, doctor.doctor_id
                            )
                        }

                        "5" -> {
                            // The dialog text depends on whether the post is already pinned
                            // (bean.select). Only the positive button sends the request.
                            DialogUtils2.createTitledDialog(
                                this@SearchNetPostActivity, "",
                                if (bean.select) "确定取消置顶此贴？" else "置顶后将出现在帖子对应版区置顶区，确定置顶此贴？",
                                "确定", "取消", { view: View ->
                                    if (view.id == R.id.positive_btn_layout) {
                                        // The current select flag is sent, and the pin state is
                                        // flipped locally when the result arrives.
                                        b.post_id?.let { doctorCircleViewModel.setPostLike(it, bean.select) }
                                    }
                                }, false, false
                            )
                        }

                        "6" -> {
                        }

                        "7" -> {
                            // The third line of the complaint is built from the author's name,
                            // department and title, separated by spaces; missing parts print as
                            // "null".
                            ComplaintBoardsActivity.start(
                                this@SearchNetPostActivity, b.doctor_id, b.post_id, "1",
                                "${b.doctor_info?.doctor_name} ${b.doctor_info?.keshi_text} ${b.doctor_info?.title}",
                                b.title
                            )
                        }
                    }
                }
                userActionFragment.show(supportFragmentManager, "userActionFragment")

            })
        }

        // Flips the local top flag between "1" and "2" after a pin request succeeds. The adapter
        // is not notified here.
        doctorCircleViewModel.getPostLikeResult().observe(this) { vs ->
            dispatchResult(vs, success = {
                val bean = postList[position]
                if (bean.top == "1") bean.top = "2" else bean.top = "1"
            })
        }
        // After the author is hidden, page 1 is reloaded so that the author's posts drop out of
        // the results.
        boardsViewModel.doctorLiveData.observe(this) { vs ->
            dispatchResult(vs, success = {
                ToastUtils.showToastMessage("感谢反馈，7天内不再推荐此帖主动态给您")
                page = 1
                searchPosts()
            })
        }

        // The result is turned into a string and parsed as a JSON map with Gson; only its "msg"
        // entry is shown.
        doctorCircleViewModel.getDoctorStatusResult().observe(this) { vs ->
            dispatchResult(vs, success = { res: Any ->
                val resString = res.toString()
                val map: MutableMap<String, Any> = Gson().fromJson<MutableMap<String, Any>>(resString, MutableMap::class.java)
                ToastUtils.showToastMessage(map["msg"] as String?)

            })
        }

    }

    private fun observeSearchData() {
        // Runs after the toggle request succeeds. For example, like "0" with like_num "5" becomes
        // like "1" and "6"; a missing or non-numeric count is treated as 0 first.
        doctorCircleViewModel.getFollowResult().observe(this) { vs ->
            handleActivityResult(vs, dataBlock = {
                val bean = postList[position]
                bean.like = if (bean.like == "1") "0" else "1"
                var like = 0
                bean.like_num?.let { like = it.toIntOrNull() ?: 0 }
                like = if (bean.like == "0") like - 1 else like + 1
                bean.like_num = like.toString()
                rvNetPostAdapter.notifyItemChanged(position)
            })
        }

        // On error, the page counter is undone, so a failed page 3 leaves page at 2 and the next
        // load-more asks for 3 again.
        postViewModel.postList.observe(this) { vs ->
            dispatchResult(vs, onLoading = { if (isFirstPage) showLoading() },
                onError = { if (page > 1) page-- },
                onFinally = {
                    // 结束刷新与加载状态
                    binding.smartRefreshLayout.finishLoadMore()
                    binding.smartRefreshLayout.finishRefresh()
                    dismissLoading()
                    isFirstPage = true
                },
                success = { bean: PostListBean? ->
                    if (bean == null) return@dispatchResult
                    binding.layoutSearchHistory.visibility = View.GONE
                    if (page == 1) postList.clear()
                    bean.list?.takeIf { it.isNotEmpty() }?.let {
                        // An empty or null list adds nothing. On page 1 the list was already
                        // cleared, so the empty view shows.
                        postList.addAll(it)

                    }
                    binding.smartRefreshLayout.visibility = View.VISIBLE
                    rvNetPostAdapter.submitList(postList.toList())
                    binding.mEmptyView.visibility = if (postList.size == 0) View.VISIBLE else View.GONE
                    runCatching {
                        // 已加载全部数据
                        if (bean.totalcount <= postList.size)
                            // Stops load-more once the loaded count reaches totalcount, for
                            // example 25 of 25. Any exception from this check is swallowed by
                            // runCatching.
                            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                })

        }
        // Share data comes in after a share tap. Each channel listener bumps the share count of
        // currentPost, reports the share and clears currentPost.
        boardsViewModel.shareDataLiveData.observe(this) { vs ->
            handleActivityResult(vs, dataBlock = { share: ShareDataBean ->
                ShareDialog.Builder(this@SearchNetPostActivity)
                    .setShowQq(true)
                    .setShowDoctorFriend(true)
                    .setOnDoctorClickListener {
                        // The count is bumped before the thread runs, because the thread clears
                        // currentPost when it is done.
                        incrementShareCount()
                        // 在子线程中查询最近会话后跳转
                        Thread {
                            // Any recent conversation opens the recent-chats picker; with none,
                            // the friend search screen opens.
                            if (imViewModel.getRecentConversationCount() > 0) {
                                DoctorFriendRecentlyMessageActivity.start(this@SearchNetPostActivity, "1", currentPost?.post_id)
                            } else {
                                ShareSearchDoctorFriendActivity.start(this@SearchNetPostActivity, "1", currentPost?.post_id)
                            }
                            currentPost = null
                        }.start()
                    }
                    .setOnWechatCircleSharedAltListener {
                        incrementShareCount()
                        boardsViewModel.share("1", currentPost?.post_id, "", "3")
                        currentPost = null
                    }
                    .setOnWechatClickListener {
                        incrementShareCount()
                        // The WeChat card uses the hdImage cover when it is non-empty and the
                        // bundled share logo otherwise.
                        val miniProgram = UMMin(share.url)
                        // 小程序卡片点进去的封面图路径
                        if (!TextUtils.isEmpty(share.hdImage))
                            miniProgram.setThumb(UMImage(this@SearchNetPostActivity, share.hdImage))
                        else miniProgram.setThumb(UMImage(this@SearchNetPostActivity, R.mipmap.ic_new_share_logo))
                        miniProgram.title = share.title //标题

                        miniProgram.description = share.content //描述

                        miniProgram.path = share.mini_url //小程序页面路径

                        miniProgram.userName = share.userName //小程序原始id,在微信平台查询

                        // After the card is handed to the share SDK, the share is reported with
                        // channel code "1". The other WeChat listeners send "2" and "3".
                        ShareAction(this@SearchNetPostActivity).withMedia(miniProgram).setPlatform(SHARE_MEDIA.WEIXIN).share()
                        boardsViewModel.share("1", currentPost?.post_id, "", "1")
                        currentPost = null
                    }
                    .setOnWechatCircleSharedListener {
                        incrementShareCount()
                        boardsViewModel.share("1", currentPost?.post_id, "", "2")
                        currentPost = null
                    }
                    .setShareDescription(share.content)
                    .setShareTitle(share.title)
                    .setShareUrl(share.url)
                    .build().show()
            })
        }

    }

    /**
     * Holds the post being shared between the share tap and the channel choice. It is null again
     * after any channel is used.
     */
    private var currentPost: PostInfoBean? = null

    /**
     * Adds one to currentPost.share_num and treats a missing or non-numeric count as 0, so "3"
     * becomes "4" and null becomes "1". The row at position is refreshed even when currentPost is
     * null.
     */
    private fun incrementShareCount() {
        currentPost?.let {
            var shareNum = 0
            it.share_num?.let {
                shareNum = it.toIntOrNull() ?: 0
            }
            shareNum++
            it.share_num = shareNum.toString()
        }
        rvNetPostAdapter.notifyItemChanged(position)
    }


    /**
     * 数据监听、点击事件
     */
    private fun setupHistory() {
        StatusBarUtil.setStatusBarColor(this, R.color.color_ffffff)
        mSearchHistoryAdapter = SearchNetPostHistoryAdapter(searchHistoryList) { bean ->
            onHistoryItemClick(bean)
        }

        binding.rvLatelySearch.layoutManager = FlowLayoutManager()
        binding.rvLatelySearch.adapter = mSearchHistoryAdapter

        // 加载历史记录
        try {
            // Loads only when the history table exists. A DbException is printed and the history
            // stays hidden.
            if (dbUtils!!.tableIsExist(SearchNetPostHistoryBean::class.java)) {
                var data = dbUtils!!.findAll(SearchNetPostHistoryBean::class.java)
                if (data.size > 0) {
                    if (data.size > 10) {
                        // Keeps the last ten rows returned. For example, 14 rows give subList(4,
                        // 14).
                        data = data.subList(data.size - 10, data.size)
                    }
                    searchHistoryList.clear()
                    // Reversed so the rows returned last appear first in the tags.
                    searchHistoryList.addAll(data.reversed())
                    mSearchHistoryAdapter.notifyDataSetChanged()
                    binding.layoutSearchHistory.visibility = View.VISIBLE
                }
            }
        } catch (e: DbException) {
            e.printStackTrace()
        }

        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }

        binding.tvCancel.setOnClickListener {
            finish()
        }

        binding.ivDeleteHistory.setOnClickListener { v ->
            onClearHistoryClick(v)
        }
    }

    /**
     * Only the keyboard's search action starts a search from page 1. Returning false leaves the
     * event to the default handling.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.layoutSearchHistory.visibility = View.GONE
            page = 1
            searchPosts()
        }
        return false
    }

    private fun onClearHistoryClick(v: View) {
        DialogUtils2.createTitledDialog(this, "", "清除全部查询记录", "确定", "取消", { view: View -> onClearHistoryConfirm(view) }, false, false)
    }

    /**
     * Only the dialog's positive button clears the table, the in-memory list and the history
     * panel.
     */
    private fun onClearHistoryConfirm(v: View) {
        if (v.id == R.id.positive_btn_layout) {
            try {
                if (dbUtils!!.tableIsExist(SearchNetPostHistoryBean::class.java)) {
                    // 清除数据库中的搜索记录
                    dbUtils!!.deleteAll(SearchNetPostHistoryBean::class.java)
                    searchHistoryList.clear()
                    mSearchHistoryAdapter.notifyDataSetChanged()
                    binding.layoutSearchHistory.visibility = View.GONE
                }
            } catch (e: DbException) {
                e.printStackTrace()
            }
        }
    }

    private fun setupRefresh() {
        // Load-more asks for the next page with the same keyword logic as a new search.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            page++
            isFirstPage = false
            searchPosts()
        }

        // Pull-to-refresh reloads page 1, and the success handler replaces postList.
        binding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            isFirstPage = false
            searchPosts()
        }
    }

    /**
     * Shared by every entry point: it reads the keyword, saves it to history and requests the
     * current page.
     */
    private fun searchPosts() {
        var currentKeyword = binding.etSearch.text.toString()
        // Falls back to mKeyword when the field is empty. If both are empty, a toast is shown and
        // no request is made.
        if (TextUtils.isEmpty(currentKeyword)) currentKeyword = mKeyword

        if (TextUtils.isEmpty(currentKeyword)) {
            ToastUtils.showToastMessage("请输入搜索内容")
            return
        }

        KeyboardUtils.hideKeyboard(this, binding.etSearch)

        // 保存搜索记录
        val history = SearchNetPostHistoryBean()
        history.keyword = currentKeyword
        // Every search, including refresh and load-more, writes a history row before the network
        // request is made.
        dbUtils!!.saveOrUpdate(history)

        // 调用搜索 API
        postViewModel.loadPostList(editionId, currentKeyword, page)
    }

    /**
     * Puts the tapped keyword into the search field, so that searchPosts reads it from there.
     */
    private fun onHistoryItemClick(bean: SearchNetPostHistoryBean) {

        binding.etSearch.setText(bean.keyword)
        binding.layoutSearchHistory.visibility = View.GONE
        page = 1
        searchPosts()
    }

    companion object {
        const val EXTRA_EDITION_ID: String = "edition_Id"

        /**
         * Starts the screen with the board id as an extra.
         */
        @JvmStatic
        fun start(context: Activity, editionId: String = "") {
            val intent = Intent(context, SearchNetPostActivity::class.java)
            intent.putExtra(EXTRA_EDITION_ID, editionId)
            context.startActivity(intent)
        }
    }
}
