/*
 * Shows the main page of one board: its header, a strip of hot titles and a paged list of posts,
 * and runs the actions users take on those posts. onCreate asks BoardsViewModel for the board info
 * and the first page of posts. LiveData observers on BoardsViewModel and DoctorCircleViewModel
 * then send each ViewState to a handler, which updates postList, the two adapters and the views.
 * Handlers share mutable state: position (the index of the post last acted on), selectedPost (the
 * post being shared; null means the board itself), pageNumber and sortType for paging, and
 * followState for the follow buttons.
 */
package com.lorvizo.onlinehospital.app.circle.boards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.bean.DoctorInfoBean
import com.lorvizo.onlinehospital.app.circle.bean.PostInfoBean
import com.lorvizo.onlinehospital.app.circle.bean.PostListBean
import com.lorvizo.onlinehospital.app.circle.bean.ShareDataBean
import com.lorvizo.onlinehospital.app.circle.boards.adapter.BoardsHotTitleAdapter
import com.lorvizo.onlinehospital.app.circle.boards.complaint.ComplaintBoardsActivity
import com.lorvizo.onlinehospital.app.circle.boards.data.BoardsHeadBean
import com.lorvizo.onlinehospital.app.circle.boards.data.BoardsMainPageBean
import com.lorvizo.onlinehospital.app.circle.boards.data.BoardsOwnerBean
import com.lorvizo.onlinehospital.app.circle.boards.data.RealSwitchBean
import com.lorvizo.onlinehospital.app.circle.boards.dialog.BoardsApplyOwnerDialog
import com.lorvizo.onlinehospital.app.circle.boards.dialog.BoardsIntroductionDialog
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.ExceptionalFunctionActivity
import com.lorvizo.onlinehospital.app.circle.boards.search.SearchNetPostActivity
import com.lorvizo.onlinehospital.app.circle.boards.viewmodel.BoardsViewModel
import com.lorvizo.onlinehospital.app.circle.discuss.InitiateDisCussActivity
import com.lorvizo.onlinehospital.app.circle.friend.activity.InviteFriendsActivity
import com.lorvizo.onlinehospital.app.circle.friend.fragment.UserActionFragment
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorCircleViewModel
import com.lorvizo.onlinehospital.app.circle.home.adapter.PostAdapter
import com.lorvizo.onlinehospital.app.circle.im.activity.ChatForDoctorFriendActivity
import com.lorvizo.onlinehospital.app.circle.im.activity.DoctorFriendRecentlyMessageActivity
import com.lorvizo.onlinehospital.app.circle.im.activity.ShareSearchDoctorFriendActivity
import com.lorvizo.onlinehospital.app.circle.net_post.NetPostDetailActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameBasicInfoActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.UserSession
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityBoardsMainPageLayoutBinding
import com.lorvizo.onlinehospital.app.patient.vm.IMConversationViewModel
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ShareDialog
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResultSimple
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import java.lang.reflect.Type
import java.util.ArrayList
import kotlin.math.abs
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class BoardsMainPageActivity : BaseActivity() {

    companion object {
        /**
         * Intent key for the board ID. editionIdLazy reads it once and falls back to an empty
         * string when it is missing.
         */
        const val EXTRA_EDITION_ID = "edition_id" // 版块编号

        @JvmStatic
        fun start(context: Context, editionId: String) {
            // Every launch carries the board ID; without it, all requests on this page are sent
            // with an empty ID.
            context.startActivity(Intent(context, BoardsMainPageActivity::class.java).apply {
                putExtra(EXTRA_EDITION_ID, editionId)
            })
        }
    }

    private lateinit var binding: ActivityBoardsMainPageLayoutBinding
    private lateinit var boardsViewModel: BoardsViewModel
    private lateinit var doctorCircleViewModel: DoctorCircleViewModel
    private lateinit var imViewModel: IMConversationViewModel
    private var boardsHead: BoardsHeadBean? = null // 版块主页数据
    private var ownerList: List<BoardsOwnerBean>? = null // 版主列表
    /**
     * Sent unchanged to followBoards, so 1 asks to follow and 2 asks to unfollow. onFollowState
     * and updateFollowButton keep it in step with the buttons.
     */
    private var followState = 1 // 关注状态：1：未关注；2：已关注
    /**
     * Set on every like, share and options click. The result handlers later read
     * postList[position], so each network result is applied to whichever post was clicked last.
     */
    private var position = 0 // 操作的item对应索引
    /**
     * Page to request next. Refresh, sort switches and reports reset it to 1, load-more adds 1,
     * and a failed load takes the 1 back.
     */
    private var pageNumber = 1 // 页数
    private var sortType = "1" // 排序类型：1：最新发布；2：最新回复
    /**
     * Only the sort switches set this, so only they show a loading dialog. onComplete clears it
     * after each list load.
     */
    private var shouldShowLoading = false // 是否需要展示加载提示
    /**
     * When null, the share handlers treat the share as a board share (type "2", board ID). Each
     * share channel sets it back to null after use.
     */
    private var selectedPost: PostInfoBean? = null // 当前需要转发的帖子
    /**
     * Posts gathered across all loaded pages. It is cleared when page 1 arrives and appended for
     * later pages.
     */
    private val postList: MutableList<PostInfoBean> = mutableListOf() // 帖子列表
    /**
     * Lazy, so the intent is read on first use, which is after the activity has its intent.
     */
    private val editionIdLazy by lazy { intent.getStringExtra(EXTRA_EDITION_ID) ?: "" } // 版块ID

    // 热门标题适配器
    private val hotTitleAdapter: BoardsHotTitleAdapter by lazy {
        // A hot title only needs its posts_id to open the post detail page.
        BoardsHotTitleAdapter { _, data, _ ->
            // 热门标题落地页
            NetPostDetailActivity.start(this, data.posts_id)
        }
    }

    // 帖子列表适配器
    private val postAdapter: PostAdapter by lazy {
        // The click is routed by the id of the view that was tapped; any view not listed here
        // opens the post detail.
        PostAdapter(showModerator = true) { v, data, position ->
            when (v.id) {
                R.id.ll_boards_like -> { // 点赞
                    this.position = position
                    // like == "0" means the post is not liked yet, so true asks to like and false
                    // to unlike. The count changes only when onLikeState gets the result.
                    data.id?.let { doctorCircleViewModel.toggleFollow(it, data.like == "0") }
                }
                R.id.ll_boards_share -> { // 转发
                    selectedPost = data
                    this.position = position
                    // "1" marks post content, while the board share button passes "2". The dialog
                    // itself opens in onShareState.
                    boardsViewModel.loadShareData(data.id, "1") // 获取分享内容
                }
                R.id.iv_boards_options_tag -> { // 帖子操作
                    this.position = position
                    // The options panel is built in onDoctorActionState once the author's info
                    // arrives. A post without doctor_id does nothing.
                    data.doctor_id?.let { doctorCircleViewModel.loadDoctorInfo(it) }
                }
                else -> {
                    // 帖子详情
                    NetPostDetailActivity.start(this, data.id)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBoardsMainPageLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // All three ViewModels are scoped to this activity, so a configuration change keeps them
        // and their pending results.
        boardsViewModel = ViewModelProvider(this)[BoardsViewModel::class.java]
        doctorCircleViewModel = ViewModelProvider(this)[DoctorCircleViewModel::class.java]
        imViewModel = ViewModelProvider(this)[IMConversationViewModel::class.java]
        // 设置界面状态栏内容颜色
        StatusBarUtil.setStatusBarColor(this, R.color.color_1e6fff, true)
        // Resets every system UI visibility flag on the decor view to 0, after the status bar
        // colour call has run.
        window?.decorView?.systemUiVisibility = 0

        binding.rvBoards.adapter = postAdapter
        binding.rvHot.adapter = hotTitleAdapter
        // Matches the default sortType "1" (newest release), so the selected tab agrees with the
        // first request.
        binding.rbNewRelease.isSelected = true

        // 根据页面滑动偏移调整标题栏背景透明度
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
            onAppBarOffsetChanged(appBar, verticalOffset)
        })

        // 获取版块基础信息
        boardsViewModel.loadMainPage(editionIdLazy)
        // 获取帖子列表数据
        fetchPosts()
        // The observers are attached after the first requests are sent. LiveData keeps its latest
        // value and delivers it when an observer starts, so an early result is not lost.
        initListener()
        observeBoardsViewModel()
        observeDoctorCircle()
    }

    /**
     * 空实现
     */
    fun applySkin() {
    }

    /**
     * 界面滑动监听，用于调整标题栏背景透明度
     *
     * @param appBar 滑动容器
     * @param verticalOffset 垂直方向偏移量
     */
    private fun onAppBarOffsetChanged(appBar: AppBarLayout, verticalOffset: Int) {
        // 根据滑动百分比变换title背景色透明度
        binding.titleBar.alpha = if (abs(verticalOffset) != 0) {
            (100 * Math.abs(verticalOffset).toFloat() / (binding.appBarLayout.height - binding.toolbar.height)) / 100
        } else {
            // At offset 0 the title background is fully transparent. Otherwise alpha is |offset| /
            // (app bar height − toolbar height); for example, 600 and 150 with an offset of −225
            // give 225/450 = 0.5.
            0f
        }
    }

    /**
     * 分享后对转发数+1
     */
    private fun incrementShareCount() {
        // share_num is stored as a string. "12" becomes "13", and a null or non-numeric value
        // counts as 0, so it becomes "1".
        selectedPost?.let { post ->
            val newShareInt = (post.share_num?.toIntOrNull() ?: 0) + 1
            post.share_num = newShareInt.toString()
        }
        // Runs whether or not a post was selected, redrawing the item at the shared position.
        postAdapter.notifyItemChanged(position)
    }

    // ==================================================== 通知侧观察对象 =========================================================

    /**
     * 观察医友圈通知类型数据变化
     */
    private fun observeDoctorCircle() {
        // Requested from a post's options icon; the result opens the action panel for
        // postList[position].
        doctorCircleViewModel.getDoctorInfoResult().observe(this) {
            onDoctorActionState(it) // 帖子操作：展示操作面板
        }
        doctorCircleViewModel.getPostLikeResult().observe(this) {
            onDoctorTopState(it) // 置顶：重新获取版块信息
        }
        // shieldUserResult is also observed in observeBoardsViewModel by onReloadState, so one
        // result reaches both handlers.
        boardsViewModel.doctorLiveData.observe(this) {
            onDoctorReportState(it) // 重新刷新列表
        }

        doctorCircleViewModel.getDoctorStatusResult().observe(this) {
            onDoctorMessageState(it)
        }
    }


    /**
     * 处理帖子用户操作行为反馈
     *
     * @param vs 操作结果数据
     */
    private fun onDoctorActionState(vs: Result<*>) {
        showActivityResult(vs) {
            val data = it as DoctorInfoBean
            // The post is taken from the shared position set when the options icon was tapped.
            val post = postList[position]
            // The moderator flag defaults to "0", and top == "1" marks a pinned post. bean.num
            // picks the action: "0" follow, "1" chat or invite, "3" block, "4" reward, "5" pin,
            // "7" complaint. Any other code does nothing.
            UserActionFragment(true, post.login_is_moderator ?: "0", post.top == "1", data) { _, bean, _ ->
                when (bean.num) { // 对具体行为进行分发
                    "0" -> post.doctor_id?.let { doctorId -> doctorCircleViewModel.setDoctorStatus(doctorId, !bean.select) }
                    "1" -> if (bean.select) data.doctorName?.let { name -> ChatForDoctorFriendActivity.start(this, data.doctor_id ?: "", name) } else InviteFriendsActivity.launch(this, data)
                    "3" -> boardsViewModel.loadDoctor(post.doctor_id) // 拉黑用户
                    "4" -> ExceptionalFunctionActivity.start(this, post.id, data.avatar, data.doctorName, data.title, data.hospital, data.keshi_text, data.doctor_id) // 打赏帖子
                    "5" -> {
                        // 置顶确认弹窗
                        DialogUtils2.createTitledDialog(this@BoardsMainPageActivity, "", if (bean.select) "确定取消置顶此贴？" else "置顶后将出现在帖子对应版区置顶区，确定置顶此贴？", "确定", "取消", { view ->
                            if (view.id == R.id.positive_btn_layout) {
                                // bean.select is true when the post is already pinned, so the same
                                // call either pins or unpins. onDoctorTopState handles the result.
                                post.id?.let { postId -> doctorCircleViewModel.setPostLike(postId, bean.select) }
                            }
                        }, false, false)
                    }
                    "7" -> // 投诉
                        ComplaintBoardsActivity.start(this, post.doctor_id, post.id, "1", "${data.doctorName} ${data.keshi_text} ${data.title}", post.title)
                }
            }.show(supportFragmentManager, "userActionFragment")
        }
    }

    /**
     * 处理置顶反馈结果
     *
     * @param vs 操作结果数据
     */
    private fun onDoctorTopState(vs: Result<*>) {
        showActivityResult(vs) {
            // Reads the shared position again, so the pin flag flips on the post whose options
            // were opened last.
            val post = postList[position]
            // Flips "1" to "2" and every other value to "1". Board info is then reloaded, which
            // refreshes the header and the hot titles but not the post list.
            post.top = if (post.top == "1") "2" else "1"
            // 重新获取版块信息
            boardsViewModel.loadMainPage(editionIdLazy)
        }
    }

    /**
     * 处理反馈操作结果
     *
     * @param vs 操作结果数据
     */
    private fun onDoctorReportState(vs: Result<*>) {
        showActivityResult(vs) {
            // 提示语
            ToastUtils.showMessage("感谢反馈，7天内不再推荐此帖主动态给您")
            // 刷新列表
            pageNumber = 1
            // pageNumber was reset just before, so the reload replaces the list instead of
            // appending to it.
            fetchPosts()
        }
    }

    /*** 提示操作结果信息 */
    private fun onDoctorMessageState(vs: Result<*>) {
        showActivityResult(vs) {
            // The payload is converted to a string and parsed as JSON into a map. Only its "msg"
            // entry is shown; a missing key gives a null message.
            val data = Gson().fromJson<MutableMap<String, Any?>>(it.toString(), MutableMap::class.java as Type)
            ToastUtils.showMessage(data["msg"] as String?)
        }
    }

    /**
     * 观察当前界面业务变化
     */
    private fun observeBoardsViewModel() {
        // Board header and hot titles. This handler also stores boardsHead, which refresh,
        // load-more and reload need before they will act.
        boardsViewModel.mainPageLiveData.observe(this) { // 版块首页信息
            onMainPageState(it)
        }
        boardsViewModel.realSwitchLiveData.observe(this) { // 发帖开关
            onPostSwitchState(it)
        }
        // Like results update postList[position] in onLikeState.
        doctorCircleViewModel.getFollowResult().observe(this) { // 点赞
            onLikeState(it)
        }
        boardsViewModel.statusLiveData.observe(this) { // 关注
            onFollowState(it)
        }
        // Every fetchPosts call ends up here, whether from first load, refresh, load-more or a
        // sort switch.
        boardsViewModel.postListLiveData.observe(this) { // 帖子列表
            onPostListState(it)
        }
        // Reloads page 1 after a block, but only once board info has loaded.
        boardsViewModel.doctorLiveData.observe(this) { // 刷新列表
            onReloadState(it)
        }
        // Share content for either a post or the whole board, depending on which button asked for
        // it.
        boardsViewModel.shareDataLiveData.observe(this) { // 分享
            onShareState(it)
        }
    }

    /**
     * 处理版块首页信息反馈
     *
     * @param vs 数据变更结果
     */
    private fun onMainPageState(vs: Result<*>) {
        showActivityResult(vs) {
            val data = it as BoardsMainPageBean
            // The app bar becomes visible here, when board info first arrives.
            binding.appBarLayout.visibility = View.VISIBLE
            // 保存版块信息及版主列表
            boardsHead = data.edition_info
            // Kept for the board owner dialog opened from tvBoardsOwner.
            ownerList = data.manager_info
            // header数据
            bindHeader(data.edition_info)
            // 热门标题
            if (!data.posts_info.isNullOrEmpty()) {
                binding.rvHot.visibility = View.VISIBLE
                binding.rvHot.visibility = View.VISIBLE
                // posts_info is non-empty here; a null or empty list hides both the title strip
                // and its container.
                hotTitleAdapter.submitList(data.posts_info)
            } else {
                binding.rvHot.visibility = View.GONE
                binding.rvHot.visibility = View.GONE
            }
        }
    }

    /**
     * 处理发帖操作反馈
     *
     * @param vs 操作结果数据
     */
    private fun onPostSwitchState(vs: Result<*>) {
        showActivityResult(vs) {
            val data = it as RealSwitchBean
            // post_switch "1" means real-name verification is required before posting. Any other
            // value opens the composer directly.
            if (data.post_switch != "1") {
                InitiateDisCussActivity.start(this)
            } else {
                // The negative action is empty, so cancelling only closes the dialog.
                CommonDialog2.showIconDialog(this, content = "专业社区，实名认证才可以评论哦～", confirmText = "立即实名认证", cancelText = "取消", negativeAction = {

                }) {
                    // Confirming goes to the real-name verification page instead of the composer.
                    startActivity(Intent(this, RealNameBasicInfoActivity::class.java))
                }
            }
        }
    }

    /**
     * 处理点赞操作反馈
     *
     * @param vs 操作结果数据
     */
    private fun onLikeState(vs: Result<*>) {
        showActivityResult(vs) {
            // The liked post is found by the shared position set when its like button was tapped.
            val data = postList[position]

            // The like state is flipped locally. For example, with like "1" and like_num "5" the
            // post becomes "0" and "4"; a missing or non-numeric count starts from 0.
            var likeCount = data.like_num?.toIntOrNull() ?: 0
            if (data.like == "1") {
                data.like = "0"
                likeCount -= 1
            } else {
                data.like = "1"
                likeCount += 1
            }

            data.like_num = "${likeCount}"
            postAdapter.notifyItemChanged(position)
        }
    }

    /**
     * 处理关注操作反馈
     *
     * @param vs 操作结果数据
     */
    private fun onFollowState(vs: Result<*>) {
        showActivityResult(vs) {
            // The new state comes from followState itself, not from the payload, so each success
            // toggles it.
            if (followState == 1) {
                followState = 2 // 当前操作将已取关改为已关注
                ToastUtils.showToast("关注成功")
                // updateFollowButton sets followState again from its flag ("1" gives 2, "0" gives
                // 1), so both writes agree.
                updateFollowButton("1")
            } else {
                followState = 1
                ToastUtils.showToast("取消关注成功")
                updateFollowButton("0")
            }
        }

    }

    /**
     * 处理帖子列表数据反馈
     *
     * @param vs 数据变更结果
     */
    private fun onPostListState(vs: Result<*>) {
        // On error, pageNumber steps back so the next load-more asks for the same page; for
        // example 3 goes back to 2. Page 1 is never lowered.
        dispatchResultSimple(vs, onLoading = { // 加载中
            if (shouldShowLoading) showLoading() // 根据提示标识判断是否展示加载提示
        }, onError = { // 加载错误
            if (pageNumber > 1) pageNumber--
        }, onFinally = {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            dismissLoading()
            shouldShowLoading = false
        }) {
            // A null payload leaves this block without changing the list or the views.
            val data = it as PostListBean? ?: return@dispatchResultSimple
            // 第一页时清空列表
            if (pageNumber == 1) {
                // A new first page replaces everything loaded before it, for any sort or refresh.
                postList.clear()
                binding.refreshLayout.setNoMoreData(false)
            }
            // 加载数据
            if (!data.list.isNullOrEmpty()) {
                postList.addAll(data.list)
            }
            // A fresh copy is handed over each time, so the adapter never holds the list this
            // activity keeps changing.
            postAdapter.submitList(postList.toMutableList())
            // 显示空数据页
            if (postList.size == 0) {
                binding.llNetPostLayout.visibility = View.GONE
                binding.llEmpty.visibility = View.VISIBLE
                binding.vEmpty.setEmptyMsg("暂无帖子")
            } else {
                binding.llNetPostLayout.visibility = View.VISIBLE
                binding.llEmpty.visibility = View.GONE
                // 第一页时滑动到顶部
                if (pageNumber == 1) {
                    // The scroll runs 100 ms later, after the new first page has been handed to
                    // the adapter.
                    Handler().postDelayed(Runnable { scrollToTop() }, 100)
                }
            }
            // 已加载全部数据
            try {
                // Loading stops once the posts held reach the total; for example, a totalcount of
                // 20 with 20 posts held. Any exception thrown here is swallowed.
                if (data.totalcount <= postList.size) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }catch (e: Throwable){}
        }

    }

    /**
     * 将帖子列表滑动到顶部
     */
    private fun scrollToTop() {
        // Called only for page 1 and only when the list is not empty.
        binding.rvBoards.scrollToPosition(0)
    }

    /**
     * 处理反馈结果，用于重新刷新帖子列表
     *
     * @param vs 数据变更结果
     */
    private fun onReloadState(vs: Result<*>) {
        showActivityResult(vs) {
            // Before board info has loaded, a block result does not reload the list.
            if (boardsHead == null) return@showActivityResult
            pageNumber = 1
            fetchPosts()
        }

    }

    /**
     * 处理分享操作内容
     *
     * @param vs 数据变更结果
     */
    private fun onShareState(vs: Result<*>) {
        showActivityResult(vs) {
            val data = it as ShareDataBean
            // One dialog serves both post and board shares. The selectedPost value when a channel
            // is tapped decides which one is reported.
            ShareDialog.Builder(this)
                .setShowQq(true)
                .setShowDoctorFriend(true)
                .setOnDoctorClickListener { // 分享到医友内部
                    // The count rises before selectedPost is read and cleared, so the post being
                    // shared gets the increment.
                    incrementShareCount() // 转发+1
                    // The recent-conversation count is read on a background thread, and the next
                    // page is started from that same thread.
                    Thread {
                        // 获取最近交流的聊天数据
                        val recentlyCount = imViewModel.getRecentConversationCount()
                        // 转发类型：1：帖子；2：版块
                        val type = if (selectedPost == null) "2" else "1"
                        val contentId = if (selectedPost != null) selectedPost?.id else boardsHead?.edition_id
                        if (recentlyCount > 0) {
                            // The post ID is passed for post shares and the board's edition_id
                            // for board shares.
                            DoctorFriendRecentlyMessageActivity.start(this, type, contentId)
                        } else {
                            ShareSearchDoctorFriendActivity.start(this, type, contentId)
                        }
                        // Cleared inside the thread, after the next page is launched.
                        selectedPost = null // 清空上次操作数据
                    }.start()
                }.setOnWechatCircleSharedAltListener { // 分享渠道：3
                    incrementShareCount() // 转发+1
                    // The reported content is the post ID for a post share or the board ID for a
                    // board share; "3" is the channel code for this action.
                    val contentId = if (selectedPost != null) selectedPost?.id else editionIdLazy
                    val type = if (selectedPost != null) "1" else "2"
                    boardsViewModel.share(type, contentId, "", "3")
                    selectedPost = null
                }.setOnWechatClickListener { // 分享到微信好友
                    incrementShareCount() // 转发+1
                    val min = UMMin(data.url)
                    // A null or empty hdImage falls back to the bundled share logo as the card
                    // thumbnail.
                    if (!TextUtils.isEmpty(data.hdImage)) {
                        min.setThumb(UMImage(this, data.hdImage))
                    } else {
                        min.setThumb(UMImage(this, R.mipmap.ic_new_share_logo))
                    }
                    min.title = data.title
                    min.description = data.content
                    min.path = data.mini_url
                    min.userName = data.userName
                    // Sends a mini program card to a WeChat friend, then reports the share with
                    // channel code "1".
                    ShareAction(this@BoardsMainPageActivity).withMedia(min).setPlatform(SHARE_MEDIA.WEIXIN).share()
                    val contentId = if (selectedPost != null) selectedPost?.id else editionIdLazy
                    val type = if (selectedPost != null) "1" else "2"
                    boardsViewModel.share(type, contentId, "", "1")
                    selectedPost = null
                }.setOnWechatCircleSharedListener { // 分享渠道：2
                    incrementShareCount() // 转发+1
                    val contentId = if (selectedPost != null) selectedPost?.id else editionIdLazy
                    val type = if (selectedPost != null) "1" else "2"
                    // Reports with channel code "2"; as with the other channels, selectedPost is
                    // cleared afterwards.
                    boardsViewModel.share(type, contentId, "", "2")
                    selectedPost = null
                }.setShareDescription(data.content).setShareTitle(data.title).setShareUrl(data.url)
                .build()
                .show()
        }

    }

    /**
     * 给相关按钮添加点击事件监听
     */
    private fun initListener() {
        // 版块简要信息
        binding.llIntro.setNoFastClickListener {
            // Does nothing until board info has loaded.
            boardsHead?.let { head ->
                BoardsIntroductionDialog.show(supportFragmentManager, head.title, head.introduction)
            }
        }

        // 返回
        binding.ivBoardsBack.setNoFastClickListener {
            finish()
        }

        // 搜索当前版块帖子
        binding.ivSearchPost.setNoFastClickListener {
            // Searches within this board; the ID is null until board info has loaded.
            SearchNetPostActivity.start(this, boardsHead?.edition_id.orEmpty())
        }

        // 分享
        binding.ivBoardsShare.setNoFastClickListener {
            // "2" asks for board share content. onShareState uses selectedPost to tell a board
            // share from a post share.
            boardsViewModel.loadShareData(editionIdLazy, "2")
        }

        // 版主
        binding.tvBoardsOwner.setNoFastClickListener {
            // 申请版主
            BoardsApplyOwnerDialog.show(supportFragmentManager, boardsHead?.title ?: "", ownerList as ArrayList<BoardsOwnerBean>)
        }

        // 底部关注
        binding.llBoardsNotice.setNoFastClickListener {
            // Both follow buttons send the same request, and onFollowState updates both of them.
            boardsViewModel.updateStatus(boardsHead?.edition_id, followState.toString())
        }

        // 顶部关注
        binding.llTopBoardsNotice.setNoFastClickListener {
            boardsViewModel.updateStatus(boardsHead?.edition_id, followState.toString())
        }

        // 白色发帖
        binding.ivWhiteNetPost.setNoFastClickListener {
            // is_autonym_auth_alias "2" marks a verified user, who skips the server check for
            // posting.
            val auth = UserSession.getUserInfo().is_autonym_auth_alias == "2"
            if (!auth) {
                // 发帖校验
                boardsViewModel.loadRealSwitch()
            } else {
                // Verified users open the composer directly.
                InitiateDisCussActivity.start(this)
            }
        }

        // 刷新
        binding.refreshLayout.setOnRefreshListener { layout ->
            onRefreshStart(layout)
        }

        // 加载更多
        binding.refreshLayout.setOnLoadMoreListener { layout ->
            onLoadMoreStart(layout)
        }

        // 最新发表切换
        binding.rbNewRelease.setNoFastClickListener {
            // Switching sort restarts at page 1 and shows the loading dialog for that one request.
            pageNumber = 1
            sortType = "1"
            shouldShowLoading = true // 开放loading
            binding.rbNewRelease.isSelected = true
            binding.rbNewReply.isSelected = false
            fetchPosts()
        }

        // 最新回复切换
        binding.rbNewReply.setNoFastClickListener {
            // Same as the newest-release switch, but with sortType "2" (newest reply) and the
            // other tab selected.
            pageNumber = 1
            sortType = "2"
            shouldShowLoading = true // 开放loading
            binding.rbNewRelease.isSelected = false
            binding.rbNewReply.isSelected = true
            fetchPosts()
        }
    }

    /**
     * 刷新
     *
     * @param refreshLayout 刷新容器
     */
    private fun onRefreshStart(refreshLayout: RefreshLayout) {
        // Ignored until board info has loaded.
        if (boardsHead == null) return
        pageNumber = 1
        fetchPosts()
    }

    /**
     * 加载更多
     *
     * @param refreshLayout 刷新容器
     */
    private fun onLoadMoreStart(refreshLayout: RefreshLayout) {
        if (boardsHead == null) return
        // The next page is requested; onPostListState takes the 1 back if the load fails.
        pageNumber += 1
        fetchPosts()
    }

    /**
     * 获取当前版块帖子列表
     */
    private fun fetchPosts() {
        // The only place the post list is requested, using the current board ID, page and sort.
        boardsViewModel.loadPostList(editionIdLazy, pageNumber, sortType)
    }

    /**
     * 根据版块基本信息数据渲染当前界面
     */
    private fun bindHeader(data: BoardsHeadBean) {
        // 标题
        binding.tvBoardsTitle.text = data.title
        // The title is shown both in the expanded header and in the collapsed toolbar.
        binding.tvTopBoardsTitle.text = data.title
        // 主题及关注人数
        binding.tvBoardsContentAndNotice.text = "${data.posts_count}内容 · ${data.focus_count}人关注"
        // 主题简要
        binding.tvTopIntroduction.text = "简介内容：" + data.introduction
        // 关注状态
        updateFollowButton(data.is_focused)
        // 版块logo
        ImageLoaderDispatcher.display(this, ImageOptionPresets.newBuilder().radius(8).url(data.logo).imageView(binding.ivBoardsHeadPic).build())
        // The collapsed header shows its own copy of the logo, so both image views load it.
        ImageLoaderDispatcher.display(this, ImageOptionPresets.newBuilder().radius(8).url(data.logo).imageView(binding.ivBoardsTopHeadPic).build())
    }

    /**
     * 处理关注状态UI显示
     *
     * @param flag 关注状态标识：0：未关注；1：已关注
     */
    private fun updateFollowButton(flag: String?) {
        // 更新关注标记
        followState = if (flag == "0") 1 else 2

        // Only "0" gets the not-followed style; any other flag, including null, shows the followed
        // style.
        if (flag == "0") {
            binding.tvBoardsNotice.setTextColor(ContextCompat.getColor(this@BoardsMainPageActivity, R.color.color_1e6fff))
            binding.llBoardsNotice.setBackgroundResource(R.drawable.shape_white_8)
            binding.ivBlueAdd.visibility = View.VISIBLE
            binding.tvBoardsNotice.text = "关注"
            binding.tvTopBoardsNotice.setTextColor(ContextCompat.getColor(this@BoardsMainPageActivity, R.color.color_1e6fff))
            binding.llTopBoardsNotice.setBackgroundResource(R.drawable.shape_white_8)
            binding.ivTopBlueAdd.visibility = View.VISIBLE
            binding.tvTopBoardsNotice.text = "关注"
        } else {
            // In the followed style the plus icons are hidden and both buttons read "已关注".
            binding.tvBoardsNotice.setTextColor(ContextCompat.getColor(this@BoardsMainPageActivity, R.color.color_91B5F6))
            binding.llBoardsNotice.setBackgroundResource(R.drawable.bg_33ffffff_8)
            binding.ivBlueAdd.visibility = View.GONE
            binding.tvBoardsNotice.text = "已关注"
            binding.tvTopBoardsNotice.setTextColor(ContextCompat.getColor(this@BoardsMainPageActivity, R.color.color_91B5F6))
            binding.llTopBoardsNotice.setBackgroundResource(R.drawable.bg_33ffffff_8)
            binding.ivTopBlueAdd.visibility = View.GONE
            binding.tvTopBoardsNotice.text = "已关注"
        }
    }
}
