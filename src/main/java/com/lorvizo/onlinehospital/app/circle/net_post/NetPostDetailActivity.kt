/*
 * Shows one circle post in full. The body is drawn by a bundled HTML page in a WebView that
 * receives the post as encoded JSON, and native sections for rewards, votes and paid Q&A are added
 * below it, followed by a sortable comment list. onCreate wires the comment adapter, the WebView,
 * the click listeners and the LiveData observers, then requests the post detail; the detail result
 * renders the post and starts the comment and task-report loads. Taps only send view-model
 * requests, and the matching observers update the UI, so the shared fields replyTarget,
 * isReplyingChild and secondaryCommentsAdapter carry which comment an action is aimed at from the
 * tap to its result. Messages from the page reach handleScheme through ActivityHandler.
 */
package com.lorvizo.onlinehospital.app.circle.net_post

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.bean.PostDetailBean
import com.lorvizo.onlinehospital.app.circle.boards.data.RealSwitchBean
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.ChoosePayTypeActivity
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.ExceptionalFunctionActivity
import com.lorvizo.onlinehospital.app.circle.boards.invite_discuss.InviteDisCussActivity
import com.lorvizo.onlinehospital.app.circle.boards.viewmodel.BoardsViewModel
import com.lorvizo.onlinehospital.app.circle.friend.fragment.UserActionFragment
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorCircleViewModel
import com.lorvizo.onlinehospital.app.circle.net_post.adapter.HeadPicAdapter
import com.lorvizo.onlinehospital.app.circle.net_post.adapter.InviteVoteAdapter
import com.lorvizo.onlinehospital.app.circle.net_post.adapter.VoteDataAdapter
import com.lorvizo.onlinehospital.app.circle.net_post.bean.RealVoteDataBean
import com.lorvizo.onlinehospital.app.circle.net_post.bean.VoteDataBean
import com.lorvizo.onlinehospital.app.circle.net_post.bean.VoteListBean
import com.lorvizo.onlinehospital.app.circle.net_post.bean.VoteStat
import com.lorvizo.onlinehospital.app.circle.net_post.comments.adapter.PostCommentsAdapter
import com.lorvizo.onlinehospital.app.circle.net_post.comments.adapter.PostSecondaryCommentsAdapter
import com.lorvizo.onlinehospital.app.circle.net_post.comments.bean.DoctorCommentsBean
import com.lorvizo.onlinehospital.app.circle.net_post.comments.bean.DoctorCommentsListBean
import com.lorvizo.onlinehospital.app.circle.net_post.comments.dialog.PostCommentsDialog
import com.lorvizo.onlinehospital.app.circle.net_post.util.TrailingZeroTrimmer
import com.lorvizo.onlinehospital.app.circle.reward.bean.RewardOption
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.JsCallbackBridge
import com.lorvizo.onlinehospital.databinding.ActivityNetPostDetailLayoutBinding
import com.lorvizo.onlinehospital.app.patient.vm.IMConversationViewModel
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.EncodeUtils
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.utils.ShareDialog
import com.lorvizo.onlinehospital.utils.TaskRewardFormatter
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.WebViewConfigurator
import com.lorvizo.onlinehospital.utils.result.dispatchResult
import com.lorvizo.onlinehospital.utils.result.dispatchResultSimple
import com.lorvizo.onlinehospital.utils.result.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import de.greenrobot.event.EventBus
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.net.URLDecoder
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

/**
 * Registers with EventBus in onCreate and unregisters in onDestroy, so a RewardOption event posted
 * while the screen exists reloads the post.
 */
class NetPostDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityNetPostDetailLayoutBinding
    /**
     * Last post detail delivered by the detail observer, or null before it arrives. The reward
     * launcher, the user action menu and rewardPost read it, and the praise and top-toggle
     * observers change its is_already_reward and is_top in place without reloading.
     */
    internal var postDetail: PostDetailBean? = null
    private lateinit var commentsAdapter: PostCommentsAdapter
    /**
     * Seeded from like_num on each detail load, moved by one on each like or unlike result, and
     * shown by updateLikeCollectIcons.
     */
    private var likeCount = 0
    private var isReloading = false
    private var isStarted = false
    /**
     * Comment the current action is aimed at. It is set by the adapter callbacks and cleared when
     * a comment list result arrives, when a comment add fails, when real-name auth is required, or
     * when a user menu is opened from the page. Its position field is used as an index into the
     * adapter lists.
     */
    internal var replyTarget: DoctorCommentsBean? = null
    /**
     * True only on the reply path of a top-level comment; the comment list observer then patches
     * that one row instead of replacing the whole list.
     */
    private var isReplyingChild = false
    /**
     * Callback handed over with the full-screen video view; it is told the view is hidden when the
     * view is removed.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Set to true when the user menu is opened from the page's operation_user link and to false
     * when it is opened from a comment's more button, before doctor info is requested.
     */
    internal var isOperationUserOpen = false

    /**
     * Post id from the "id" extra, or an empty string when the extra is absent. It is read once,
     * on first use, and then reused for every request.
     */
    internal val postIdLazy: String by lazy {
        intent.getStringExtra("id") ?: ""
    }

    internal val studyViewModel: StudyViewModel by viewModels()
    internal val postViewModel: PostViewModel by viewModels()
    internal val doctorCircleViewModel: DoctorCircleViewModel by viewModels()
    internal val boardsViewModel: BoardsViewModel by viewModels()

    //im
    internal val imViewModel: IMConversationViewModel by viewModels()
    /**
     * Like and collect flags as the server strings "0" or "1"; the bottom-bar taps choose which
     * request to send based on these values.
     */
    private var likeState: String = "0"
    private var collectState: String = "0"
    /**
     * Comment sort sent with every comment reload: "1" hottest, "2" newest, "3" earliest, set by
     * the three tabs.
     */
    private var sortOrder: String = "1"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before anything below touches its views.
        binding = ActivityNetPostDetailLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setupBackTitle("详情页")
        EventBus.getDefault().register(this)

        // One callback serves every tappable part of a top-level comment and chooses the action by
        // the id of the view that was tapped.
        commentsAdapter = PostCommentsAdapter({ view, bean, position ->
            //评论点击：更多、点赞、回复
            when (view.id) {
                R.id.iv_circle_more_options -> {
                    //点击头像 更多 判断自己的身份
                    when (LoginInfoHolder.getLoginInfo().doctor_type) {
                        "1", "2", "3" -> {}
                        "4", "5", "6" -> {
                            CommonDialog2.showIconDialog(
                                this,
                                null,
                                "当身份角色为医生才可操作该页面",
                                "我知道了",
                                null,
                                0, false, null, null
                            )
                            return@PostCommentsAdapter
                        }

                        else -> return@PostCommentsAdapter
                    }
                    // replyTarget is set before loading doctor info, so the doctor-info observer
                    // passes replyTarget == null as false and builds the menu for this comment.
                    replyTarget = bean
                    isReplyingChild = false
                    bean.doctor_id?.let {
                        isOperationUserOpen = false
                        doctorCircleViewModel.loadDoctorInfo(it)
                    }
                }

                // Sends "2" when the comment is already liked (is_like == "1") and "1" otherwise.
                // The commentDelete observer then flips is_like at replyTarget.position.
                R.id.iv_like, R.id.tv_like_count -> {
                    replyTarget = bean
                    isReplyingChild = false
                    //点赞
                    //点赞之前需要判断这条评论是不是已经点赞过了
                    postViewModel.deleteComment(
                        if (bean.is_like == "1") "2" else "1",
                        postIdLazy, bean.comment_id
                    )
                }

                else -> {
                    //回复
                    replyTarget = bean
                    // Marks a child reply, so the comment list that reloads after posting
                    // refreshes only this row.
                    isReplyingChild = true
                    // An is_autonym_auth_alias value of "2" opens the reply dialog at once. Any
                    // other value first asks for the real-name switch, and its observer chooses
                    // between an auth prompt and the dialog using replyTarget.
                    if (LoginInfoHolder.getLoginInfo().is_autonym_auth_alias == "2") {
                        PostCommentsDialog.show(
                            supportFragmentManager,
                            "回复 @${bean.doctor_name}",
                            DoctorReplyCommentSender(this, bean)
                        )
                    } else {
                        // The realSwitch observer reads replyTarget, which was set just above, to
                        // open a reply rather than a new comment.
                        boardsViewModel.loadRealSwitch()
                    }


                }
            }


        })
        // Nested replies can only be liked. Storing the nested adapter sends the commentDelete
        // observer to that list instead of the top-level one; isReplyingChild is left as it was.
        commentsAdapter.secondaryClickListener = { adapter, bean, pos ->
            //回复的回复 只能点赞
            replyTarget = bean
            secondaryCommentsAdapter = adapter
            postViewModel.deleteComment(
                if (bean.is_like == "1") "2" else "1",
                postIdLazy, bean.comment_id
            )
        }
        // Items can grow when their child replies are expanded, so the RecyclerView is not told
        // that its size is fixed.
        binding.rvComments.setHasFixedSize(false)
        binding.rvComments.adapter = commentsAdapter

        // Listeners and observers are attached before the first request, and the detail result
        // then drives the comment, vote and task-report loads.
        initWebView()
        initListener()
        observePostLiveData()
        observeDoctorCircleLiveData()
        postViewModel.loadPostDetail(postIdLazy)

    }

    fun onExtraInit() {

    }

    private fun initWebView() {
        // The JavaScript interface is exposed as "AndroidDelegate". The page's messages go through
        // JsCallbackBridge into ActivityHandler and end in handleScheme.
        WebViewConfigurator.configure(binding.wvPost)
        binding.wvPost.addJavascriptInterface(
            JsCallbackBridge(ActivityHandler(this)),
            "AndroidDelegate"
        )
        // The WebView is first given the full screen height so the page has room to lay out.
        // resetWebLayout later switches it back to wrap_content.
        fitWebHeight(binding.wvPost)
        binding.wvPost.loadUrl("file:///android_asset/ill_circle/details.html")
        binding.wvPost.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // The layout is reset at first paint, at finish and again 500 ms after finish, so the
            // WebView height follows content that is still settling.
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                resetWebLayout(view)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                resetWebLayout(view)
                view?.postDelayed({
                    resetWebLayout(view)
                }, 500)
            }
        }

        binding.wvPost.webChromeClient = object : WebChromeClient() {
            // Full-screen video. When a custom view is already shown, the new request is refused
            // by telling its callback it was hidden.
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                if (customView != null) {
                    callback?.onCustomViewHidden()
                    return
                }
                customView = view
                customView?.visibility = View.VISIBLE

                customViewCallback = callback
                // The video view goes into the full-screen frame, which is brought in front of the
                // rest of the layout.
                binding.fullFrameLayout.addView(customView)
                binding.fullFrameLayout.visibility = View.VISIBLE
                binding.fullFrameLayout.bringToFront()
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                // Mirrors the full-screen branch of goBack; a second hide with no view shown does
                // nothing.
                if (customView == null) return
                customView?.visibility = View.GONE
                binding.fullFrameLayout.removeView(customView)
                customView = null
                binding.fullFrameLayout.visibility = View.GONE
                // Exceptions thrown by the callback are swallowed so the teardown above always
                // completes.
                try {
                    customViewCallback?.onCustomViewHidden()
                } catch (e: Exception) {
                }
            }

            // Returns a blank 1×1 bitmap as the video poster instead of the WebView default.
            override fun getDefaultVideoPoster(): Bitmap {
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            }
        }

    }

    /**
     * Full-screen video view; it is non-null only while it is shown in fullFrameLayout.
     */
    private var customView: View? = null
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed here, so the default back handling never runs; goBack chooses
        // between leaving full screen and finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun goBack() {
        // Checks the frame's visibility rather than customView, so a visible frame is cleared even
        // if its view reference is already null.
        if (binding.fullFrameLayout.visibility == View.VISIBLE) {
            customView?.visibility = View.GONE
            binding.fullFrameLayout.removeView(customView)
            customView = null
            binding.fullFrameLayout.visibility = View.GONE
            try {
                customViewCallback?.onCustomViewHidden()
            } catch (e: Exception) {
            }
        } else {
            finish()
        }
    }


    private fun initListener() {
        // Starts with "hottest" selected, matching the initial sortOrder of "1".
        binding.rbHot.setSelected(true)
        binding.llPostLike.setNoFastClickListener {
            // With likeState "0" this calls deletePost, and the postDelete observer treats that
            // result as a like. Otherwise likePost is called, and the postLike observer treats it
            // as an unlike.
            if (likeState == "0") {
                //点赞
                postViewModel.deletePost(postIdLazy)

            } else {
                //取消点赞
                postViewModel.likePost(postIdLazy)

            }
        }
        //最热
        binding.rbHot.setNoFastClickListener {
            // The three tabs act as a radio group: each one selects itself, clears the other two
            // and reloads with its own sort value, and that value is kept for every later reload.
            binding.rbHot.isSelected = true
            binding.rbNew.isSelected = false
            binding.rbEarlies.isSelected = false
            //评论排序(1最热2最新3最早)
            sortOrder = "1"
            postViewModel.loadCommentList(sortOrder, postIdLazy)

        }
        //最新
        binding.rbNew.setNoFastClickListener {
            binding.rbNew.isSelected = true
            binding.rbHot.isSelected = false
            binding.rbEarlies.isSelected = false
            sortOrder = "2"
            postViewModel.loadCommentList(sortOrder, postIdLazy)
        }

        //最早
        binding.rbEarlies.setNoFastClickListener {

            binding.rbEarlies.isSelected = true
            binding.rbNew.isSelected = false
            binding.rbHot.isSelected = false
            sortOrder = "3"
            postViewModel.loadCommentList(sortOrder, postIdLazy)
        }

        //收藏
        binding.llPostCollect.setNoFastClickListener {
            // With collectState "0" this calls unlikePost, and the postUnlike observer marks the
            // post collected. Otherwise favoritePost is called, and the postFavorite observer
            // marks it uncollected.
            if (collectState == "0") {
                postViewModel.unlikePost(postIdLazy)
            } else {
                postViewModel.favoritePost(postIdLazy)
            }

        }
        //评论
        binding.tvComments.setNoFastClickListener {
            // Same real-name gate as replies. This path opens a post-level comment dialog with no
            // reply target.
            if (LoginInfoHolder.getLoginInfo().is_autonym_auth_alias == "2") {
                PostCommentsDialog.show(supportFragmentManager, null, ReplyCommentSender(this))
            } else {
                boardsViewModel.loadRealSwitch()
            }
        }
        //邀请讨论
        binding.llInviteDiscuss.setNoFastClickListener {
            // Same doctor_type gate as the comment menu: only "1", "2" and "3" reach the invite
            // screen.
            when (LoginInfoHolder.getLoginInfo().doctor_type) {
                "1", "2", "3" -> {}
                "4", "5", "6" -> {
                    CommonDialog2.showIconDialog(
                        this,
                        null,
                        "当身份角色为医生才可操作该页面",
                        "我知道了",
                        null,
                        0, false, null, null
                    )
                    return@setNoFastClickListener
                }

                else -> return@setNoFastClickListener
            }

            InviteDisCussActivity.start(this, postIdLazy)

        }

        //打赏
        binding.llExceptionalPost.setNoFastClickListener {
            when (LoginInfoHolder.getLoginInfo().doctor_type) {
                "1", "2", "3" -> {}
                "4", "5", "6" -> {
                    CommonDialog2.showIconDialog(
                        this,
                        null,
                        "当身份角色为医生才可操作该页面",
                        "我知道了",
                        null,
                        0, false, null, null
                    )
                    return@setNoFastClickListener
                }

                else -> return@setNoFastClickListener
            }
            // Author details come from the loaded detail and are null if the detail has not
            // arrived yet.
            ExceptionalFunctionActivity.start(
                this,
                postIdLazy,
                postDetail?.doctor_info?.avatar,
                postDetail?.doctor_info?.doctor_name,
                postDetail?.doctor_info?.title,
                postDetail?.doctor_info?.hospital,
                postDetail?.doctor_info?.keshi_text,
                postDetail?.doctor_id
            )
        }

        //分享
        binding.llPostShareFriend.setNoFastClickListener {
            // Only requests the share data; the share dialog is built when the shareData result
            // arrives.
            postViewModel.loadShareData(postIdLazy)

        }
    }

    private fun observePostLiveData() {
        //帖子详情
        postViewModel.postDetail.observe(this, { result ->
            showActivityResult(
                result,
                errorAction = { _, _ -> finish() },
                netWorkErrorAction = { finish() },
                blockAction = { finish() }) {
                // Any error, network failure or block on the detail result closes the screen, so
                // no later step runs without a detail.
                postDetail = it
                likeCount = it.like_num?.toInt() ?: 0
                // An is_oneself value of "1" hides the reward button, so authors cannot reward
                // their own post.
                if (it.is_oneself == "1") {
                    binding.llExceptionalPost.visibility = View.GONE
                } else {
                    binding.llExceptionalPost.visibility = View.VISIBLE
                }
                renderPost(it)
                // A header and avatar row appears only when the list has entries. The header shows
                // totalcount, which can differ from the number of avatars shown.
                if (it.reward_list?.list.isNullOrEmpty()) {
                    binding.llExceptionTa.visibility = View.GONE
                } else {
                    binding.tvExceptionCount.text = "他们打赏了（${it.reward_list?.totalcount}）"
                    binding.llExceptionTa.visibility = View.VISIBLE
                    // Rewards and likes get separate HeadPicAdapter instances with different
                    // avatar-tap handlers.
                    val headPicAdapter = HeadPicAdapter(ExceptionListOpenHandler(this)::onRewardHeadClick)
                    binding.rvExceptionalTa.adapter = headPicAdapter
                    headPicAdapter.submitList(it.reward_list?.list)
                }

                if (it.like_list?.list.isNullOrEmpty()) {
                    binding.llLikeTa.visibility = View.GONE
                } else {
                    binding.tvLikeCount.text = "他们点赞了（${it.like_list?.totalcount}）"
                    binding.llLikeTa.visibility = View.VISIBLE
                    val headPicAdapter2 = HeadPicAdapter(ExceptionListOpenAltHandler(this)::onRewardHeadClick)
                    binding.rvLikeTa.adapter = headPicAdapter2
                    headPicAdapter2.submitList(it.like_list?.list)
                }
                // Comments are loaded only after the detail succeeds, using the current sort, so
                // reloading the detail also refreshes comments.
                postViewModel.loadCommentList(sortOrder, postIdLazy)
                likeState = it.is_like.toString()
                collectState = it.is_collect.toString()
                updateLikeCollectIcons(likeState, collectState)
                // Starts the task-report query; its observer may keep polling every 30 seconds
                // through uiHandler.
                studyViewModel.loadTaskReports("10", "6", postIdLazy, "1")
            }
        })

        //实名认证开关 决定能否直接评论
        boardsViewModel.realSwitchLiveData.observe(this) {
            // A loading indicator is shown while the switch is fetched and dismissed by
            // hiddenLoadingView.
            dispatchResultSimple(result = it, preAction = {
                showLoading()
            }, successData = { item: RealSwitchBean? ->
                item?.let {
                    // A comment_switch value of "1" requires real-name auth: the pending reply
                    // target is dropped and an auth prompt with a navigation action is shown. Any
                    // other value opens the comment dialog.
                    if (it.comment_switch == "1") {
                        replyTarget = null
                        isReplyingChild = false
                        CommonDialog2.showIconDialog(
                            this,
                            null,
                            "专业社区，实名认证才可以评论哦～",
                            "立即实名认证",
                            "取消",
                            0, false, {}, RealNameNavigation(this)
                        )
                    } else {
                        // The dialog mode depends on replyTarget: a reply to that comment when it
                        // is set, a new post comment when it is null.
                        if (replyTarget != null) {
                            //回复评论
                            PostCommentsDialog.show(
                                supportFragmentManager,
                                "回复 @${replyTarget?.doctor_name}",
                                CommentSender(this)
                            )
                        } else {
                            //评论帖子
                            PostCommentsDialog.show(
                                supportFragmentManager,
                                null,
                                CommentPoster(this)
                            )
                        }
                    }
                }
            }, hiddenLoadingView = { dismissLoading() })
        }

        //投票
        postViewModel.voteList.observe(this, {
            // A vote type of "1" is passed as the multiple-choice flag of the read-only results
            // view.
            dispatchResultSimple(result = it, successData = { item: VoteDataBean? ->
                showInviteVote(
                    item?.title,
                    item?.type == "1",
                    item?.option,
                    item?.vote_res,
                    item?.option_stat
                )
            })

        })

        // Each share channel gets its own handler, and the description, title and URL come from
        // the share data.
        postViewModel.shareData.observe(this, { result ->
            showActivityResult(result,
                customAction = {
                    ShareDialog.Builder(this)
                        .setShowQq(true).setShowDoctorFriend(true)
                        .setOnDoctorClickListener(ChatLauncher(this))
                        .setOnWechatClickListener(WeixinShareAction(it, this))
                        .setOnWechatCircleSharedAltListener(ShareRecordType3Action(this))
                        .setOnWechatCircleSharedListener(ShareRecordType2Action(this))
                        .setOnViewClickListener(StudyTrackClick(this))
                        .setShareDescription(it.content)
                        .setShareTitle(it.title)
                        .setShareUrl(it.url).build().show()
                })
        })


        //点赞
        postViewModel.postDelete.observe(this, {
            // A successful postDelete result counts as a like: the flag becomes "1" and likeCount
            // goes up by one.
            showActivityResult(result = it, customAction = {
                ToastUtils.showToast("您已点赞")
                likeState = "1"
                likeCount = likeCount + 1
                updateLikeCollectIcons(likeState, collectState)
            })
        })
        //取消点赞
        postViewModel.postLike.observe(this, {
            // A successful postLike result counts as an unlike: the flag becomes "0" and likeCount
            // goes down by one.
            showActivityResult(result = it, customAction = {
                ToastUtils.showToast("您已取消点赞")
                likeState = "0"
                likeCount = likeCount - 1
                updateLikeCollectIcons(likeState, collectState)
            })
        })
        //收藏
        postViewModel.postUnlike.observe(this, {
            // A successful postUnlike result marks the post collected; postFavorite below marks it
            // uncollected.
            showActivityResult(result = it, customAction = {
                ToastUtils.showToast("您已收藏")
                collectState = "1"
                updateLikeCollectIcons(likeState, collectState)
            })
        })
        //取消收藏
        postViewModel.postFavorite.observe(this, {
            showActivityResult(result = it, customAction = {
                ToastUtils.showToast("您已取消收藏")
                collectState = "0"
                updateLikeCollectIcons(likeState, collectState)
            })
        })
        //评论列表
        postViewModel.commentList.observe(this, {
            // The header count is the size of the returned list, and an empty or null list shows
            // the no-comments view.
            dispatchResultSimple(result = it, successData = { bean: DoctorCommentsListBean? ->
                //成功
                binding.tvCommentsCountTitle.text =
                    "全部评论（${bean?.list?.size ?: 0}）"
                if (bean?.list?.size ?: 0 == 0) {
                    // This placeholder is visible only when the list size is 0.
                    binding.rlNoComments.visibility = View.VISIBLE
                } else {
                    binding.rlNoComments.visibility = View.GONE
                }
                val tempList = bean?.list?.toMutableList()
                if (replyTarget != null && isReplyingChild) {
                    //回复后只更新当前的item
                    if (!tempList.isNullOrEmpty()) {
                        // Only the replied row is patched. For example, after a reply to position
                        // 2 in a five-row list, row 2 gets isShow = true and its child list is
                        // taken from the fresh list at index 2, while the other rows keep their
                        // current objects.
                        replyTarget?.let { bean ->
                            if (bean.position <= commentsAdapter.currentList.size - 1) {
                                commentsAdapter.currentList[bean.position].isShow = true
                                // The fresh list may be shorter than the current one, so the child
                                // list is copied only when the index exists in both lists.
                                if (bean.position < tempList.size) {
                                    commentsAdapter.currentList[bean.position].child =
                                        tempList[bean.position].child?.toMutableList()
                                }
                            }
                            commentsAdapter.notifyItemChanged(bean.position)
                        }
                    }

                } else {
                    // Every other case, including the first load and sort changes, replaces the
                    // whole list.
                    commentsAdapter.submitList(tempList)
                }
                replyTarget = null
                isReplyingChild = false
            })
        })
        //发表评论
        postViewModel.commentAdd.observe(this, {
            // A failed add clears replyTarget before reloading, so the reload replaces the whole
            // list. A successful add keeps replyTarget, so a child reply patches only its row.
            dispatchResultSimple(result = it, preAction = {
                showLoading()
            }, errorAction = { _, _ ->
                replyTarget = null
                postViewModel.loadCommentList(sortOrder, postIdLazy)
            }, netWorkErrorAction = {
                replyTarget = null
                postViewModel.loadCommentList(sortOrder, postIdLazy)
            }, hiddenLoadingView = {
                dismissLoading()
            }, successData = {
                postViewModel.loadCommentList(sortOrder, postIdLazy)
            })
        })

        //发起投票
        postViewModel.voteAdd.observe(this, {
            // After a vote is cast, the vote list is reloaded, and its observer turns the vote
            // form into the results view.
            showActivityResult(result = it, customAction = {
                postViewModel.loadVoteList(postIdLazy)
            })
        })


        //打赏
        postViewModel.rewardData.observe(this, {
            // rewardPrice is the yuan string set by showProblemTalk when a paid answer is shown,
            // and "0" otherwise.
            showActivityResult(result = it, customAction = {
                ChoosePayTypeActivity.start(this, it.pay_no, it.reward_id, rewardPrice)
            })
        })

        doctorCircleViewModel.getCancelPraiseResult().observe(this, {
            showActivityResult(it, customAction = {
                //刷新评论列表
                postViewModel.loadCommentList(sortOrder, postIdLazy)
            })
        })

        // Finishes a comment like toggle by flipping is_like at replyTarget.position. When a
        // nested adapter was stored, that list is updated and the stored adapter cleared;
        // otherwise the top-level list is updated. replyTarget is not cleared here.
        postViewModel.commentDelete.observe(this, {
            showActivityResult(result = it, customAction = {
                //设置当前对象 点赞按钮状态
                //是否点赞(0:未点赞1:已点赞)
                replyTarget?.let { bean ->
                    //回复 的回复
                    if (secondaryCommentsAdapter != null) {
                        secondaryCommentsAdapter?.let { adapter ->
                            if (adapter.currentList != null && adapter.currentList.isNotEmpty()) {
                                if (bean.position <= adapter.currentList.size - 1) {
                                    // likeCommentsText receives the state from before the flip,
                                    // and then the flag is flipped: "0" becomes "1", and anything
                                    // else becomes "0".
                                    adapter.currentList[bean.position].likeCommentsText(
                                        adapter.currentList[bean.position].is_like == "1"
                                    )
                                    if (adapter.currentList[bean.position].is_like == "0") {
                                        //更新点赞状态
                                        adapter.currentList[bean.position].is_like = "1"
                                    } else {
                                        //更新点赞状态
                                        adapter.currentList[bean.position].is_like = "0"
                                    }
                                }
                            }
                            adapter.notifyItemChanged(bean.position)
                            secondaryCommentsAdapter = null
                        }
                    } else {
                        // The index is checked against the list size before use, so a stale
                        // position leaves the data unchanged.
                        if (bean.position <= commentsAdapter.currentList.size - 1) {
                            commentsAdapter.currentList[bean.position].likeCommentsText(
                                commentsAdapter.currentList[bean.position].is_like == "1"
                            )
                            if (commentsAdapter.currentList[bean.position].is_like == "0") {
                                //更新点赞状态
                                commentsAdapter.currentList[bean.position].is_like = "1"
                            } else {
                                commentsAdapter.currentList[bean.position].is_like = "0"
                            }
                        }
                        commentsAdapter.notifyItemChanged(bean.position)
                    }
                }

            })
        })

        studyViewModel.getReportList.observe(this, { result ->
            dispatchResult(
                result,
                preAction = {
                    showLoading()
                },
                hiddenLoadingView = {
                    dismissLoading()
                },
                successData = {
                    if (it.isNotEmpty()) {
                        // Only the first report is read. A status of "1" schedules another query
                        // in 30 seconds; any other status cancels pending queries and shows the
                        // reward message.
                        val dataBean = it[0]
                        if (dataBean.status == "1") {
                            //30秒后再次查询
                            uiHandler.sendEmptyMessageDelayed(1, 30000)
                        } else {
                            uiHandler.removeMessages(1)
                            ToastUtils.showToastMessage(TaskRewardFormatter.buildRewardMessage(dataBean))
                        }
                    }
                }
            )
        })

        // The results of this query are dispatched with empty handlers, so nothing visible
        // happens.
        studyViewModel.getReportListAlt.observe(this, {
            dispatchResult(
                it,
                preAction = {},
                hiddenLoadingView = {},
                successData = {}
            )
        })
    }

    private fun observeDoctorCircleLiveData() {
        // After a successful praise, is_already_reward is set locally, so the next action menu no
        // longer offers the reward option.
        doctorCircleViewModel.getPraiseCommentResult().observe(this) { result ->
            showActivityResult(
                result,
                customAction = {
                    postDetail?.is_already_reward = "1"
                    //刷新评论列表
                    postViewModel.loadCommentList(sortOrder, postIdLazy)
                }
            )
        }

        //置顶
        doctorCircleViewModel.getPostLikeResult().observe(this) {
            // Flips is_top between "1" and "2" locally after success, and the next menu shows the
            // new state.
            dispatchResult(it, successData = {
                if (postDetail?.is_top == "1") {
                    postDetail?.is_top = "2"
                } else {
                    postDetail?.is_top = "1"
                }
            })
        }


        // Builds the user action menu. Its first flag is true when no comment is targeted, for
        // example when the menu is opened from the page. The reward option is offered only to the
        // post's own author when rewards are enabled and have not been given yet.
        doctorCircleViewModel.getDoctorInfoResult().observe(this) {
            showActivityResult(it) { doctorInfo ->
                UserActionFragment(
                    replyTarget == null,
                    postDetail?.is_moderator ?: "0",
                    postDetail?.is_top == "1",
                    doctorInfo, postDetail?.is_reward == "1" &&
                            postDetail?.is_already_reward != "1" && postDetail?.is_oneself == "1",
                    replyTarget?.is_hot == "1",
                    ActionMenuHandler(doctorInfo, this)::onActionItemClick
                ).show(supportFragmentManager, "userActionFragment")
            }
        }

        //过滤帖子
        boardsViewModel.doctorLiveData.observe(this, {
            // After filter feedback, a notice is shown and the comments are reloaded.
            showActivityResult(
                it, customAction = {
                    ToastUtils.showToastMessage("感谢反馈，7天内不再推荐此帖主动态给您")
                    postViewModel.loadCommentList(sortOrder, postIdLazy)
                }
            )
        })

        doctorCircleViewModel.getDoctorStatusResult().observe(this, {
            showActivityResult(it, customAction = ErrorMessageHandler::showServerMessage)
        })
    }

    private fun showPeasReward(count: String?) {
        // Find-or-inflate: the reward view is reused if it is already in llOption. renderPost
        // clears llOption first, so each render adds at most one reward view.
        val peasContainer = binding.llOption.findViewById<View>(R.id.cl_miao_dou)
            ?: layoutInflater.inflate(R.layout.item_peas_reward_layout, null).also {
                binding.llOption.addView(it)
            }
        peasContainer.findViewById<TextView>(R.id.tv_reward_count).text = count
    }

    private fun showRedEnvelopeReward(count: String?) {
        val envelopeContainer = binding.llOption.findViewById<View>(R.id.cl_red_view)
            ?: layoutInflater.inflate(R.layout.item_red_enve_reward_layout, null).also {
                binding.llOption.addView(it)
            }
        // Shows the amount with a yuan suffix; a null count shows as "null元".
        envelopeContainer.findViewById<TextView>(R.id.tv_reward_count).text = "${count}元"
    }

    //展示投票
    private fun showInviteVote(
        title: String?,
        isMultiple: Boolean,
        options: List<String>?,
        voteRes: List<String>?,
        stats: List<VoteStat>?
    ) {
        // Read-only vote results. Each option is marked selected when its index appears in voteRes
        // as a string, so voteRes ["0","2"] marks the first and third options. Counts and
        // percentages are read from stats by the same index.
        val inviteContainer = binding.llOption.findViewById<View>(R.id.cl_invite_vote)
            ?: layoutInflater.inflate(R.layout.item_initiate_vote_layout, null).also {
                binding.llOption.addView(it)
            }

        val tvContent = inviteContainer.findViewById<TextView>(R.id.tv_vote_content)
        val rvVoteOptions = inviteContainer.findViewById<RecyclerView>(R.id.rv_vote)
        val btnVote = inviteContainer.findViewById<TextView>(R.id.tv_vote)
        val voteDataList = mutableListOf<RealVoteDataBean>()
        if (!options.isNullOrEmpty()) {
            options.forEachIndexed { index, title ->
                val dataBean = RealVoteDataBean()
                dataBean.title = title
                if (!voteRes.isNullOrEmpty()) {
                    for (res in voteRes) {
                        if (index.toString() == res) {
                            dataBean.isSelected = true
                        }
                    }
                }

                if (!stats.isNullOrEmpty()) {
                    dataBean.votes_number = stats[index].votes_number
                    dataBean.votes_percentage = stats[index].votes_percentage
                }
                voteDataList.add(dataBean)
            }
        }
        val adapter = VoteDataAdapter(isMultiple)
        rvVoteOptions?.adapter = adapter
        adapter.submitList(voteDataList)
        tvContent?.text = title
        // No click listener is set on the button here; only its text and background change.
        btnVote?.text = "你已投票"
        btnVote?.setBackgroundResource(R.drawable.bg_e1e2e3_8)
    }

    //展示选项
    private fun showVoteDetail(
        title: String?,
        voteList: List<VoteListBean>,
        isMultiple: Boolean = false,
        index: Int
    ) {
        // Shares the vote container with showInviteVote, so when results arrive they replace the
        // form in the same view.
        val inviteContainer = binding.llOption.findViewById<View>(R.id.cl_invite_vote)
            ?: layoutInflater.inflate(R.layout.item_initiate_vote_layout, null).also {
                binding.llOption.addView(it)
            }

        val tvContent = inviteContainer.findViewById<TextView>(R.id.tv_vote_content)
        val rvVoteOptions = inviteContainer.findViewById<RecyclerView>(R.id.rv_vote)
        val btnVote = inviteContainer.findViewById<TextView>(R.id.tv_vote)
        // A suffix marks the vote as multiple or single choice.
        tvContent.text = title + if (isMultiple) "(多选)" else "(单选)"
        // 选中的选项，由选择回调写入，提交时读取
        val tempRes = Ref.ObjectRef<List<VoteListBean>?>()

        // The adapter's first argument is the inverse of isMultiple. index, taken from choose_num,
        // goes to the selection handler together with the submit button.
        inviteVoteAdapter = InviteVoteAdapter(
            !isMultiple,
            VoteItemSelectHandler(isMultiple, this, tempRes, btnVote, index)::onVoteItemSelected
        )
        rvVoteOptions.adapter = inviteVoteAdapter
        inviteVoteAdapter?.submitList(voteList)
        btnVote.setNoFastClickListener(block = VoteSubmitHandler(tempRes, this)::submitVotes)
    }


    /**
     * Set by the nested-reply callback and cleared by the commentDelete observer once the nested
     * row is updated.
     */
    internal var secondaryCommentsAdapter: PostSecondaryCommentsAdapter? = null
    internal var inviteVoteAdapter: InviteVoteAdapter? = null
    private var rewardPrice: String = "0"
    /**
     * Paid Q&A. The first branch is for viewers: free or already bought lets them tap to reveal
     * the answer, and otherwise a pay button is shown. The other branch is for the author, who
     * sees the price note and, when someone has bought, a button to the buyer list.
     */
    private fun showProblemTalk(
        isMe: Boolean = false,
        isSomeoneBuy: Boolean = false,
        question: String?,
        answer: String?,
        isBuy: Boolean,
        isFree: Boolean,
        fee: String?
    ) {
        val problemContainer = binding.llOption.findViewById<View>(R.id.cl_problem_talk)
            ?: layoutInflater.inflate(R.layout.item_problem_discuss_layout, null).also {
                binding.llOption.addView(it)
            }

        val tvProblem = problemContainer.findViewById<TextView>(R.id.tv_problem_content)
        val tvPay1 = problemContainer.findViewById<TextView>(R.id.tv_pay_check_hint1)
        val tvAnswer = problemContainer.findViewById<TextView>(R.id.tv_answer)

        val llPay = problemContainer.findViewById<LinearLayout>(R.id.ll_post_owner_set_pay_check)
        val tvPayBtn = problemContainer.findViewById<TextView>(R.id.tv_check_answer_btn)
        val tvPay2 = problemContainer.findViewById<TextView>(R.id.tv_set_pay_hint)
        // fee is treated as hundredths: "1250" becomes "12.50", which is kept as rewardPrice, and
        // newFee is that string passed through TrailingZeroTrimmer. A null or non-numeric fee
        // makes the BigDecimal constructor throw; renderPost calls this inside runCatching, so the
        // sections after it are skipped.
        val formatFee = BigDecimal(fee).divide(BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toString()
        val newFee = TrailingZeroTrimmer.removeTrailingZeros(formatFee)
        //第一步显示问题
        tvProblem.text = question
        tvAnswer.text = "答案：$answer"
        if (!isMe) {
            // isFree is true when talk_is_free is "2" (set in renderPost). Free answers are
            // checked before purchase.
            if (isFree) {
                //显示查看答案字样
                llPay.visibility = View.GONE
                tvPay1.visibility = View.GONE
                tvAnswer.visibility = View.VISIBLE
                tvAnswer.text = "查看答案"
                tvAnswer.setNoFastClickListener(
                    block = AnswerTextSetter(
                        tvAnswer,
                        answer
                    )::setAnswerText
                )
            } else if (isBuy) {
                //显示查看答案
                llPay.visibility = View.GONE
                tvPay1.visibility = View.GONE
                tvAnswer.visibility = View.VISIBLE
                tvAnswer.text = "查看答案"
                tvAnswer.setNoFastClickListener(
                    block = AnswerTextSetterAlt(
                        tvAnswer,
                        answer
                    )::setAnswerText
                )
            } else {
                //显示付费
                tvPay1.visibility = View.GONE
                llPay.visibility = View.VISIBLE
                tvPayBtn.visibility = View.VISIBLE
                tvPayBtn.visibility = View.VISIBLE
                tvPay2.text = "帖主设置了付费查看"
                tvAnswer.visibility = View.GONE
                tvPayBtn.text = "${newFee}元查看答案"
                rewardPrice = formatFee
                // Sends the raw fee as a double string, for example "1250" becomes "1250.0". The
                // rewardData observer then opens payment with rewardPrice.
                tvPayBtn.setNoFastClickListener {
                    postViewModel.rewardPost(
                        postIdLazy,
                        fee?.toDouble().toString(),
                        postDetail?.doctor_id
                    )
                }

            }
        } else {
            //帖主自己
            llPay.visibility = View.GONE
            tvPayBtn.visibility = View.VISIBLE
            // The author sees the price line only when the answer is not free.
            if (!isFree) {
                llPay.visibility = View.VISIBLE
                tvPay1.visibility = View.VISIBLE
                //已设置了付费查看 答案 价格 元
                tvPay1.text = "已设置付费查看，答案价格：${newFee}元"
                tvPay2.text = "我设置了付费查看"
            } else {
                tvPay1.visibility = View.GONE
            }
            //是否显示答案
            tvAnswer.visibility = View.VISIBLE
            if (isSomeoneBuy) {
                tvPayBtn.visibility = View.VISIBLE
                tvPayBtn.text = "他们已经付费查看"
                tvPayBtn.setNoFastClickListener {
                    // Opens the buyer list with the type "3".
                    PostExceptionListActivity.start(this, postIdLazy, "3")
                }
            } else {
                tvPayBtn.visibility = View.GONE
            }

        }
    }

    /**
     * The parameters shadow the fields of the same names; the count shown always comes from the
     * likeCount field.
     */
    private fun updateLikeCollectIcons(likeState: String, collectState: String) {
        //1：已点赞
        if (likeState == "1") {
            binding.ivPostLike.setBackgroundResource(R.drawable.ic_zan)
        } else {
            binding.ivPostLike.setBackgroundResource(R.drawable.ic_un_zan)
        }

        //1：已收藏
        if (collectState == "1") {
            binding.ivPostCollect.setBackgroundResource(R.drawable.collect_selected)
        } else {
            binding.ivPostCollect.setBackgroundResource(R.drawable.collect_normal)
        }
        binding.tvPageLikeCount.text = likeCount.toString()
    }

    /**
     * Polls task reports on the main thread. A message with what == 1 re-queries without the
     * trailing argument that the first query passes; onDestroy removes pending messages.
     */
    private val uiHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                studyViewModel.loadTaskReports("10", "6", postIdLazy)
            }
        }
    }

    private fun fitWebHeight(webView: WebView?) {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Uses index 1 of ScreenSizeUtil.getScreenSize as a fixed height until resetWebLayout
        // replaces these params.
        params.height = ScreenSizeUtil.getScreenSize(this)[1]
        webView?.layoutParams = params
    }

    private fun resetWebLayout(webView: WebView?) {
        val params =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        // New wrap_content params drop the fixed height, so the WebView shrinks or grows to its
        // content.
        webView?.layoutParams = params
    }

    /**
     * greenrobot EventBus delivers this method on the main thread because of its name. Any
     * RewardOption event reloads the detail, and the detail reload re-renders the post and reloads
     * comments.
     */
    fun onEventMainThread(event: RewardOption) {
        postViewModel.loadPostDetail(postIdLazy)
    }

    private fun handleScheme(scheme: String) {
        // Opens the user menu for the doctor_id in the link, using the same doctor_type gate as
        // the buttons. replyTarget is cleared so the menu is for the user, not a comment. A
        // missing doctor_id becomes the string "null".
        if (scheme.startsWith("pd://operation_user")) {
            when (LoginInfoHolder.getLoginInfo().doctor_type) {
                "1", "2", "3" -> {}
                "4", "5", "6" -> {
                    CommonDialog2.showIconDialog(
                        this,
                        null,
                        "当身份角色为医生才可操作该页面",
                        "我知道了",
                        null,
                        0, false, null, null
                    )
                    return
                }

                else -> return
            }
            //操作用户
            val uri = Uri.parse(scheme)
            isOperationUserOpen = true
            val doctorId = uri.getQueryParameter("doctor_id").toString()
            replyTarget = null
            doctorCircleViewModel.loadDoctorInfo(doctorId)
        } else if (scheme.startsWith("pd://click_details_images")) {
            // Images arrive as a URL-encoded JSON array and are opened in the photo browser at
            // index. A missing images parameter, malformed JSON or a non-numeric index throws, and
            // runCatching swallows it, so nothing opens.
            runCatching {
                val uri = Uri.parse(scheme)
                val index = uri.getQueryParameter("index")
                val images = URLDecoder.decode(uri.getQueryParameter("images"), "utf-8")
                if (!TextUtils.isEmpty(images)) {
                    val jsonArray = JSONArray(images)
                    if (jsonArray.length() > 0) {
                        val baseList = mutableListOf<String>()
                        for (i in 0 until jsonArray.length()) {
                            baseList.add(jsonArray.get(i).toString())
                        }
                        // An empty index opens nothing even when images are present.
                        if (!TextUtils.isEmpty(index)) {
                            PhotoBrowserActivity.start(
                                this,
                                baseList as ArrayList<String>,
                                false,
                                index.toString().toInt()
                            )
                        }
                    }
                }
            }
        } else if (scheme.startsWith("pd://did_load")) {
            //webview 加载完成
            binding.wvPost.invalidate()
            // The page reports that it has loaded, and the layout is reset so the height matches
            // the final content. Other schemes are ignored.
            resetWebLayout(binding.wvPost)

        }
    }


    /**
     * Created on the main thread in initWebView, so the no-argument Handler runs messages on the
     * main looper. The weak reference lets the activity be collected; once it is gone, messages
     * are dropped.
     */
    class ActivityHandler(editorActivity: NetPostDetailActivity) : Handler() {
        var activityRef: WeakReference<NetPostDetailActivity> = WeakReference(editorActivity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            activityRef.get()?.handleScheme(msg.obj.toString())
        }
    }

    /**
     * Pushes the post into the page by calling insertContent with the Gson JSON passed through
     * EncodeUtils. It then rebuilds the native sections in the order given by append_sort, so
     * "3,1" shows the paid answer before the reward.
     */
    private fun renderPost(postDetail: PostDetailBean?) {
        if (postDetail == null) return
        likeState = postDetail.is_like.toString()
        collectState = postDetail.is_collect.toString()
        val fillInsertString = "javascript:insertContent(\"${
            EncodeUtils.encode(
                Gson().toJson(postDetail).toString()
            )
        }\")"
        binding.wvPost.evaluateJavascript(
            fillInsertString
        ) {
        }
        resetWebLayout(binding.wvPost)
        // Clearing llOption first keeps each find-or-inflate helper from stacking views across
        // reloads.
        binding.llOption.removeAllViews()
        if (!postDetail.append_sort.isNullOrEmpty()) {
            // An exception in any section, such as a bad fee or choose_num, ends the loop silently
            // and skips the remaining sections. Unknown tokens are ignored.
            runCatching {
                postDetail.append_sort?.split(",")?.forEach {
                    //1:打赏2:邀请投票3:付费发言
                    when (it) {
                        "1" -> {
                            if (postDetail.is_reward == "1") {
                                if (postDetail.reward_type == "1") {
                                    //妙豆
                                    showPeasReward(postDetail.reward_amount)
                                } else {
                                    //红包
                                    showRedEnvelopeReward(postDetail.reward_amount)
                                }
                            }
                        }

                        "2" -> {
                            // When the user has already voted, a placeholder container is added
                            // and loadVoteList fills it through the voteList observer.
                            if (postDetail.is_voted == "1") {
                                //显示投票结果
                                if (binding.llOption.findViewById<View>(R.id.cl_invite_vote) == null) {
                                    val inviteContainer =
                                        layoutInflater.inflate(
                                            R.layout.item_initiate_vote_layout,
                                            null
                                        )
                                    binding.llOption.addView(inviteContainer)
                                }
                                postViewModel.loadVoteList(postIdLazy)
                            } else {
                                //没有投票
                                if (postDetail.is_vote == "1") {
                                    //显示投票详情
                                    if (!TextUtils.isEmpty(postDetail.vote_data)) {
                                        // vote_data is parsed as JSON. A type of "2" means
                                        // multiple choice, and a choose_num that is empty or
                                        // non-numeric throws. With no options, no vote view is
                                        // shown.
                                        postDetail.vote_data?.let { voteString ->
                                            val voteData = JSONObject(voteString)
                                            val title = voteData.optString("title")
                                            val options = voteData.optJSONArray("option")
                                            val str = voteData.optString("choose_num")
                                            val chooseNum = str.toInt()
                                            val voteList = arrayListOf<VoteListBean>()
                                            if (options != null && options.length() > 0) {
                                                for (i in 0 until options.length()) {
                                                    voteList.add(
                                                        VoteListBean(
                                                            i,
                                                            options[i].toString()
                                                        )
                                                    )
                                                }
                                                showVoteDetail(
                                                    title,
                                                    voteList,
                                                    voteData.optString("type") == "2",
                                                    chooseNum
                                                )
                                            }
                                        }
                                    }

                                }
                            }

                        }

                        "3" -> {
                            //付费发言
                            if (postDetail.is_talk == "1") {
                                // talk_is_free == "2" is passed as isFree, and the flags that are
                                // "1" become true.
                                showProblemTalk(
                                    postDetail.is_oneself == "1",
                                    postDetail.is_someone_buy == "1",
                                    postDetail.talk_question,
                                    postDetail.talk_answer,
                                    postDetail.is_buy == "1",
                                    postDetail.talk_is_free == "2",
                                    postDetail.talk_fee
                                )
                            }
                        }

                        else -> {

                        }
                    }
                }
            }
        }

    }


    override fun onResume() {
        super.onResume()
        // WebView timers are shared by every WebView in the process, so resuming and pausing here
        // affects all of them.
        binding.wvPost.onResume()
        binding.wvPost.resumeTimers()
    }

    override fun onPause() {
        super.onPause()
        binding.wvPost.onPause()
        binding.wvPost.pauseTimers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The JavaScript interface is removed only below API 18, before the WebView is destroyed.
        if (Build.VERSION.SDK_INT < 18) {
            binding.wvPost.removeJavascriptInterface("AndroidDelegate")
        }
        binding.wvPost.destroy()
        // Stops the 30-second report polling so no query is sent after the screen is gone.
        uiHandler.removeMessages(1)
        EventBus.getDefault().unregister(this)
    }

    companion object {

        /**
         * A null id is stored as-is, and postIdLazy then becomes an empty string.
         */
        @JvmStatic
        fun start(context: Context, id: String?) {
            context.startActivity(Intent(context, NetPostDetailActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }
}
