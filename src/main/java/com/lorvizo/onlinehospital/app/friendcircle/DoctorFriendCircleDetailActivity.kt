/*
 * Shows a single friend-circle moment with its likes and a paged comment list, and lets the user
 * like, comment, reply, copy and delete. onCreate inflates the binding, initView wires the
 * adapters and listeners and sends the first detail and comment requests, and observeViewModel
 * sends each view-model LiveData through dispatchResult to a matching handle method. The handlers
 * share dynamicItem, praiseName, the page counter and the comments list, which is resubmitted to
 * the comment adapter after every change. EventBus registration in initView is paired with
 * unregistration in onDestroy, and every finish posts the moment id on EventBus.
 */
package com.lorvizo.onlinehospital.app.friendcircle

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.easefun.polyv.livecommon.module.utils.span.PLVRadiusBackgroundSpan
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.friendcircle.event.DynamicRemovedEvent
import com.lorvizo.onlinehospital.app.friendcircle.event.FriendCircleDynamicId
import com.lorvizo.onlinehospital.app.friendcircle.event.FriendCircleCloseEvent
import com.lorvizo.onlinehospital.app.friendcircle.adapter.DoctorFriendCircleCommentAdapter
import com.lorvizo.onlinehospital.app.friendcircle.adapter.DoctorFriendCircleImgAndVideoAdapter
import com.lorvizo.onlinehospital.app.friendcircle.bean.CommentListBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleCommentBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamicBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamicItemBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamicVideoBean
import com.lorvizo.onlinehospital.app.friendcircle.dialog.CreateDynamicPopup
import com.lorvizo.onlinehospital.app.friendcircle.dialog.FriendCircleDelOrCopyCommentDialog
import com.lorvizo.onlinehospital.app.friendcircle.dialog.FriendCircleMoreAttachPopup
import com.lorvizo.onlinehospital.app.friendcircle.dialog.FriendCircleSendMsgDialog
import com.lorvizo.onlinehospital.app.friendcircle.viewmodel.DoctorFriendCircleViewModel
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleListBean
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.GlideImageLoader
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.picture.lib.engine.ImageEngine
import com.lorvizo.picture.lib.basic.PictureSelector
import com.lorvizo.picture.lib.config.PictureSelectionConfig
import com.lorvizo.picture.lib.entity.LocalMedia
import com.plv.thirdpart.blankj.utilcode.util.ConvertUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.selrero.emojifaceview.face.EmojiTextHelper
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import de.greenrobot.event.EventBus

class DoctorFriendCircleDetailActivity : BaseActivity() {
    private lateinit var binding: com.lorvizo.onlinehospital.databinding.ActivityFriendCircleDetailBinding
    private lateinit var imgVideoAdapter: DoctorFriendCircleImgAndVideoAdapter
    private lateinit var commentAdapter: DoctorFriendCircleCommentAdapter
    private lateinit var imageEngine: ImageEngine
    /**
     * Null until the first successful detail result. The more popup and the comment dialogs read
     * its id from here, and the like and unlike handlers flip its isPraise locally.
     */
    private var dynamicItem: DoctorFriendCircleDynamicItemBean? = null
    /**
     * Cached from the last detail result so the comment handlers can decide whether the
     * like-and-comment block stays visible without needing dynamicItem.
     */
    private var praiseName = ""

    private val viewModel: DoctorFriendCircleViewModel by viewModels()
    private val momentsId: String by lazy { intent.getStringExtra(MOMENTS_ID_KEY) ?: "" }
    /**
     * Only used to tell listeners which list row to drop after this moment is deleted; defaults to
     * 0 when the extra is absent.
     */
    private val selectedPosition: Int by lazy { intent.getIntExtra(SELECTED_POSITION_KEY, 0) }
    private var pageSize = 50
    /**
     * One-based page index sent as a string; handleComments treats page 1 as a reset of the list.
     */
    private var page = 1
    /**
     * Accumulates comments across pages and is the list handed to the adapter, so any insert or
     * removal here must be followed by an adapter notification.
     */
    private val comments = mutableListOf<CommentListBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView and the observers run, because both touch its
        // views.
        binding = com.lorvizo.onlinehospital.databinding.ActivityFriendCircleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // Observers are attached after initView has already started requests; LiveData delivers
        // the latest value to an observer once the activity is active, so results are not lost.
        observeViewModel()
    }

    private fun initView() {
        // Needed for onEventMainThread to receive close events; onDestroy undoes it.
        EventBus.getDefault().register(this)

        // The cast only succeeds if the loader instance implements ImageEngine; the preview below
        // depends on it.
        imageEngine = GlideImageLoader.getInstance() as ImageEngine

        binding.backIcon.setOnClickListener { onBackClick() }
        binding.sendDynamicText.setOnClickListener { onSendDynamicClick() }
        binding.moreIcon.setOnClickListener { v -> showMorePopup(v) }
        binding.delText.setOnClickListener { showDeleteDialog() }

        // Clicking an attachment turns every URL into a LocalMedia and opens the preview at the
        // clicked index. typeAttach "1" marks every entry as image/jpeg; any other value marks
        // every entry as video/mp4.
        imgVideoAdapter = DoctorFriendCircleImgAndVideoAdapter { data, position, typeAttach ->
            val selectedList = data.mapTo(ArrayList()) { url ->
                LocalMedia().apply {
                    setPath(url)
                    if (typeAttach == "1") {
                        setMimeType("image/jpeg")
                    } else {
                        setMimeType("video/mp4")
                    }
                }
            }
            // Preview-only setup: the camera and cropping are turned off, and startPreview opens
            // directly on the tapped position.
            PictureSelector.create(this)
                .ofAll()
                .imageEngine(imageEngine)
                .theme(PictureSelectionConfig.uiTheme)
                .style(PictureSelectionConfig.uiStyle)
                .enablePreview(true)
                .enableCamera(false)
                .enableGif(true)
                .enableCrop(false)
                .startPreview(position, false, selectedList)
        }

        // The first callback opens a reply dialog for another user's comment. The second gets the
        // comment and its adapter position and offers delete for the user's own comment or copy
        // for anyone else's.
        commentAdapter = DoctorFriendCircleCommentAdapter({ item ->
            // Own comments cannot be replied to
            if (item.isMyself != "1") {
                // Adds the author's title only for type "1" authors. For example, name A with
                // title B gives the hint "回复A (B)：", while other types give "回复A ".
                val temp = if (item.type == "1") "(${item.doctorTitle})："  else ""
                FriendCircleSendMsgDialog.show(supportFragmentManager, "回复${item.name} $temp") {
                    // The trailing item.id marks this as a reply to that comment; the top-level
                    // comment path from the more popup leaves it out.
                    viewModel.addComment(it, dynamicItem!!.id, 0, item.id)
                }
            }
        }, { item, position ->
            if (item.isMyself == "1") {
                // The constructor argument 1 selects the delete variant. The position is passed on
                // so handleDeleteComment can remove the same row once the server confirms.
                FriendCircleDelOrCopyCommentDialog(1).apply {
                    confirmAction = {
                        viewModel.deleteComment(dynamicItem!!.id, item.id, position)
                    }
                }.show(supportFragmentManager, "delCommentDialog")
            } else {
                FriendCircleDelOrCopyCommentDialog().apply {
                    confirmAction = {
                        try {
                            // Copies the raw comment text. Any failure is only printed, and no
                            // success toast is shown in that case.
                            val clip = getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                            clip.setPrimaryClip(android.content.ClipData.newPlainText("data", item.content))
                            ToastUtils.showToastMessage("复制成功")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }.show(supportFragmentManager, "copyCommentDialog")
            }
        })
        binding.commentList.adapter = commentAdapter

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Refresh reloads the detail as well as the comments, and resets page to 1 before the
            // request so the result replaces the list instead of appending to it.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.fetchDynamicDetail(momentsId)
                page = 1
                viewModel.getComments(momentsId, pageSize.toString(), page.toString())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request: after the first load (page 1), a load-more asks
                // for page 2, and so on.
                page++
                viewModel.getComments(momentsId, pageSize.toString(), page.toString())
            }
        })

        binding.titleText.setOnLongClickListener { onTitleLongClick(it) }

        // Initial load with page 1, which is the same pair of requests a pull-to-refresh sends.
        viewModel.fetchDynamicDetail(momentsId)
        viewModel.getComments(momentsId, pageSize.toString(), page.toString())
    }

    private fun onBackClick() {
        finish()
    }

    private fun onSendDynamicClick() {
        // Opens the composer for a new moment; nothing here waits for its result.
        XPopup.Builder(this)
            .asCustom(CreateDynamicPopup(this))
            .show()
    }

    private fun showMorePopup(view: View) {
        // Anchored at moreIcon and destroyed on dismiss, so each tap builds a fresh popup from the
        // current dynamicItem, which must already be loaded.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .atView(binding.moreIcon)
            .asCustom(FriendCircleMoreAttachPopup(
                binding.moreIcon.context,
                dynamicItem!!,
                itemMoreLikeClickListener = { moment ->
                    if (dynamicItem != null) {
                        // Toggles based on the moment the popup hands back: isPraise "1" means
                        // already liked, so it sends an unlike; any other value sends a like.
                        if (moment.isPraise == "1") {
                            viewModel.cancelLikeDynamic(moment.id)
                        } else {
                            viewModel.likeDynamic(moment.id)
                        }
                    }
                },
                itemMoreCommentClickListener = { _ ->
                    FriendCircleSendMsgDialog.show(supportFragmentManager) {
                        // A top-level comment on the moment, with no parent comment id.
                        viewModel.addComment(it, dynamicItem!!.id, 0)
                    }
                }
            ))
            .show()
    }

    private fun showDeleteDialog() {
        // The callback receives the clicked view, and onDeleteConfirmed tells the buttons apart by
        // id.
        DialogUtils2.showConfirmDialog(
            this@DoctorFriendCircleDetailActivity,
            "确定删除此宣教动态？", "确定", "取消",
            { onDeleteConfirmed(it) }
        )
    }

    private fun onDeleteConfirmed(view: View) {
        // Only the positive button deletes; the cancel button or any other view does nothing.
        if (view.id == R.id.positive_btn_layout) {
            viewModel.deleteDynamic(momentsId)
        }
    }

    private fun onTitleLongClick(view: View): Boolean {
        // For articles the copied text includes the two-character tag prepended in
        // handleDynamicDetail, because it copies the whole displayed text.
        FriendCircleDelOrCopyCommentDialog().apply {
            confirmAction = {
                try {
                    val clip = getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                    clip.setPrimaryClip(
                        android.content.ClipData.newPlainText("data", binding.titleText.text)
                    )
                    ToastUtils.showToastMessage("复制成功")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.show(supportFragmentManager, "copyCommentsDialog")
        // Returning true consumes the long press so no click also fires.
        return true
    }

    override fun finish() {
        // Runs on every exit path, including back, successful delete and the close event, so
        // listeners always get the id of the moment that was open.
        super.finish()
        EventBus.getDefault().post(FriendCircleDynamicId(momentsId))
    }

    private fun observeViewModel() {
        // Each request's LiveData maps to exactly one handle method below.
        viewModel.dynamicDetailResult.observe(this) { handleDynamicDetail(it) }
        viewModel.deleteResult.observe(this) { handleDelete(it) }
        viewModel.commentsResult.observe(this) { handleComments(it) }
        viewModel.likeResult.observe(this) { handlePraise(it) }
        viewModel.cancelLikeResult.observe(this) { handleUnpraise(it) }
        viewModel.addCommentResult.observe(this) { handleAddComment(it) }
        viewModel.deleteCommentResult.observe(this) { handleDeleteComment(it) }
    }

    private fun handleDynamicDetail(viewStatus: com.lorvizo.onlinehospital.data.Result<DoctorFriendCircleDynamicItemBean>) {
        // Passes loading and finally hooks to dispatchResult; the finally hook also ends the
        // pull-to-refresh, because a refresh always triggers this request.
        dispatchResult<DoctorFriendCircleDynamicItemBean>(
            viewStatus,
            onLoading = { showLoading() },
            onFinally = {
                binding.refreshLayout.finishRefresh()
                dismissLoading()
            }
        ) { item ->
            dynamicItem = item
            // Type "1" is a plain post shown with emoji parsing. Any other type is rendered as an
            // article, with a tag prepended.
            if (item.type == "1") {
                binding.titleText.text = EmojiTextHelper.parse(item.content, false)
            } else {
                // Articles get a rounded "文章" tag in front of the text
                val builder = SpannableStringBuilder("文章")
                val span = PLVRadiusBackgroundSpan(
                    binding.titleText.context,
                    Color.parseColor("#E7F0FF"),
                    Color.parseColor("#5D87DF"),
                    "文章"
                )
                // Height, radius and text size are converted from dp to pixels so the tag scales
                // with screen density.
                span.setmBgHeight(ConvertUtils.dp2px(17F))
                span.setmRadius(ConvertUtils.dp2px(2F))
                span.setmTextSize(ConvertUtils.dp2px(12F))
                span.setmTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                // The span covers indices 0 to 2, exactly the two-character label.
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the appended content from inheriting the tag
                // style.
                builder.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(EmojiTextHelper.parse(item.content, false))
                binding.titleText.text = builder
            }

            binding.delMoreLayout.visibility = View.VISIBLE
            praiseName = item.praiseName
            // The names row appears only when someone has liked the post. The outer block also
            // stays visible when comments exist even if there are no likes.
            binding.praiseLayout.visibility = if (item.praiseName.isNotEmpty()) View.VISIBLE else View.GONE
            binding.praiseCommentLayout.visibility = if (item.praiseName.isNotEmpty() || commentAdapter.itemCount > 0) View.VISIBLE else View.GONE
            binding.usersNameText.text = item.praiseName
            // A createTime that is not numeric falls back to 0 instead of throwing.
            binding.timeText.text = TimeUtil.formatConsultTime(item.createTime.toLongOrNull() ?: 0L)

            if (item.type == "1") {
                binding.dynamicList.adapter = imgVideoAdapter
                // For typeAttach "1" the attachment is a JSON array of image URLs; otherwise it is
                // one JSON video object with a URL and a cover. A null parse leaves the adapter
                // untouched.
                if (item.typeAttach == "1") {
                    val type = object : TypeToken<List<String>>() {}.type
                    val imgs: List<String>? = Gson().fromJson(item.contentAttach, type)
                    imgVideoAdapter.setContentAttach(item.typeAttach)
                    imgVideoAdapter.submitList(imgs)
                } else {
                    val type = object : TypeToken<DoctorFriendCircleDynamicVideoBean?>() {}.type
                    val vo: DoctorFriendCircleDynamicVideoBean? = Gson().fromJson(item.contentAttach, type)
                    if (vo != null) {
                        val videoList = mutableListOf(vo.videoUrl)
                        imgVideoAdapter.setContentAttach(item.typeAttach)
                        imgVideoAdapter.setVideoCoverUrl(vo.coverUrl)
                        imgVideoAdapter.submitList(videoList)
                    }
                }
                // A video or a single image takes a full row; several images use a three-column grid
                if (item.typeAttach == "2" || imgVideoAdapter.itemCount == 1) {
                    binding.dynamicList.layoutManager = LinearLayoutManager(binding.dynamicList.context)
                } else {
                    binding.dynamicList.layoutManager = GridLayoutManager(binding.dynamicList.context, 3)
                }
            } else {
                // Non-post types carry an article as JSON. Both badges are hidden first so a stale
                // state from an earlier bind never stays visible.
                val type = object : TypeToken<ArticleListBean?>() {}.type
                val articleListBean: ArticleListBean? = Gson().fromJson(item.contentAttach, type)
                binding.articleVideo.visibility = View.GONE
                binding.articleIcon.visibility = View.GONE
                if (articleListBean != null) {
                    binding.dynamicList.visibility = View.GONE
                    binding.articleLayout.visibility = View.VISIBLE
                    // The video marker is shown only for origin_type "2" or "3", and the cover
                    // view only when a cover URL exists.
                    binding.articleVideo.visibility = if (articleListBean.origin_type == "2" || articleListBean.origin_type == "3") View.VISIBLE else View.GONE
                    binding.articleIcon.visibility = if (!articleListBean.cover_img.isNullOrEmpty()) View.VISIBLE else View.GONE
                    ImageLoaderDispatcher.load(
                        binding.articleIcon.context,
                        ImageOptionPresets.defaultSquareOptions()
                            .setUrl(articleListBean.cover_img)
                            .setImageView(binding.articleIcon)
                            .build()
                    )
                    binding.articleTitleText.text = articleListBean.title
                    binding.articleDescText.text = articleListBean.intro
                    // Opens the article in WebViewActivity using the "url" extra.
                    binding.articleLayout.setOnClickListener {
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("url", articleListBean.url)
                        startActivity(intent)
                    }
                }
            }
            // The divider between the likes and the comments is shown only when both sections are
            // visible.
            binding.praiseLine.visibility = if (commentAdapter.itemCount > 0 && binding.praiseLayout.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        }
    }

    private fun handleDelete(viewStatus: com.lorvizo.onlinehospital.data.Result<Any>) {
        dispatchResult<Any>(viewStatus, onLoading = { showLoading() }, onFinally = { dismissLoading() }) {
            ToastUtils.showToastMessage("删除成功")
            // Tells the list screen which row to drop, using the position passed to start; finish
            // then also posts the moment id.
            EventBus.getDefault().post(DynamicRemovedEvent(selectedPosition))
            finish()
        }
    }

    private fun handleComments(viewStatus: com.lorvizo.onlinehospital.data.Result<DoctorFriendCircleCommentBean>) {
        dispatchResult<DoctorFriendCircleCommentBean>(
            viewStatus,
            onLoading = { showLoading() },
            onFinally = {
                dismissLoading()
                if (commentAdapter.itemCount < 50) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                binding.praiseCommentLayout.visibility = if (praiseName.isNotEmpty() || commentAdapter.itemCount > 0) View.VISIBLE else View.GONE
                binding.praiseLine.visibility = if (commentAdapter.itemCount > 0 && binding.praiseLayout.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            }
        ) { data ->
            if (data.list.isNotEmpty()) {
                // Page 1 replaces the list (first load or refresh); later pages append to it.
                if (page == 1) comments.clear()
                comments.addAll(data.list)
                commentAdapter.submitList(comments)
                // The full rebind is needed because the same list instance is resubmitted after
                // being changed in place.
                commentAdapter.notifyDataSetChanged()
                // A short page, such as 20 of 50, is taken as the last one.
                if (data.list.size < 50) binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // An empty page leaves the current comments as they are and stops load-more.
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun handlePraise(viewStatus: com.lorvizo.onlinehospital.data.Result<DoctorFriendCircleDynamicBean>) {
        dispatchResult<DoctorFriendCircleDynamicBean>(viewStatus, onLoading = { showLoading() }, onFinally = { dismissLoading() }) {
            // Updates the local flag at once, then refetches the detail so praiseName and the
            // names row show the new like.
            dynamicItem?.isPraise = "1"
            ToastUtils.showToastMessage("点赞成功")
            viewModel.fetchDynamicDetail(momentsId)
        }
    }

    private fun handleUnpraise(viewStatus: com.lorvizo.onlinehospital.data.Result<DoctorFriendCircleDynamicBean>) {
        dispatchResult<DoctorFriendCircleDynamicBean>(viewStatus, onLoading = { showLoading() }, onFinally = { dismissLoading() }) {
            // Mirrors handlePraise, clearing the flag before the refetch.
            dynamicItem?.isPraise = "0"
            ToastUtils.showToastMessage("取消成功")
            viewModel.fetchDynamicDetail(momentsId)
        }
    }

    private fun handleAddComment(viewStatus: com.lorvizo.onlinehospital.data.Result<CommentListBean>) {
        dispatchResult<CommentListBean>(
            viewStatus,
            onLoading = { showLoading() },
            onFinally = {
                dismissLoading()
                binding.praiseCommentLayout.visibility = if (praiseName.isNotEmpty() || commentAdapter.itemCount > 0) View.VISIBLE else View.GONE
                binding.praiseLine.visibility = if (commentAdapter.itemCount > 0 && binding.praiseLayout.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            }
        ) { item ->
            comments.add(0, item)
            commentAdapter.submitList(comments)
            commentAdapter.notifyDataSetChanged()
        }
    }

    private fun handleDeleteComment(viewStatus: com.lorvizo.onlinehospital.data.Result<DoctorFriendCircleDynamicBean>) {
        dispatchResult<DoctorFriendCircleDynamicBean>(
            viewStatus,
            onLoading = { showLoading() },
            onFinally = {
                dismissLoading()
                binding.praiseCommentLayout.visibility = if (praiseName.isNotEmpty() || commentAdapter.itemCount > 0) View.VISIBLE else View.GONE
                binding.praiseLine.visibility = if (commentAdapter.itemCount > 0 && binding.praiseLayout.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            }
        ) { item ->
            comments.removeAt(item.position)
            commentAdapter.notifyItemRemoved(item.position)
            ToastUtils.showToastMessage("删除成功")
        }
    }

    /**
     * The EventBus on-main-thread handler for close events; it goes through finish, so the moment
     * id is still posted.
     */
    fun onEventMainThread(event: FriendCircleCloseEvent) { finish() }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration from initView so the bus no longer delivers events to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val MOMENTS_ID_KEY = "moments_id"
        const val SELECTED_POSITION_KEY = "selected_position"

        /**
         * Puts both extras that momentsId and selectedPosition later read lazily from the intent.
         */
        fun start(context: Context, momentsId: String, selectedPosition: Int) {
            val intent = Intent(context, DoctorFriendCircleDetailActivity::class.java)
            intent.putExtra(MOMENTS_ID_KEY, momentsId)
            intent.putExtra(SELECTED_POSITION_KEY, selectedPosition)
            context.startActivity(intent)
        }
    }
}
