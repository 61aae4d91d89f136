/*
 * Lets the user compose a circle post in a WebView editor page. Kotlin drives the page through
 * evaluateJavascript, and the page calls back through the AndroidDelegate bridge. Picked images
 * and videos go into the page at once and upload in the background, tracked by uploadingImages and
 * videoUploading; submit refuses to run until both are idle. The edition, reward, vote and
 * question options come back from other screens as strings kept in fields, and submit unpacks them
 * into the flat argument list of submitPost. With a post id, the finished page load fetches that
 * post and fills the editor and the option fields.
 */
package com.lorvizo.onlinehospital.app.circle.discuss

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelLazy
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.bean.PostDetailBean
import com.lorvizo.onlinehospital.app.circle.discuss.data.AddPostBean
import com.lorvizo.onlinehospital.app.circle.discuss.data.PostPicUploadBean
import com.lorvizo.onlinehospital.app.circle.discuss.draftbox.CircleDraftBoxActivity
import com.lorvizo.onlinehospital.app.circle.discuss.viewmodel.InitDiscussViewModel
import com.lorvizo.onlinehospital.app.circle.initiate_vote.InitiateVoteActivity
import com.lorvizo.onlinehospital.app.circle.net_post.PostViewModel
import com.lorvizo.onlinehospital.app.circle.problem_discuss.ProblemDiscussActivity
import com.lorvizo.onlinehospital.app.circle.reward.RewardToHelpActivity
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamicVideoSignBean
import com.lorvizo.onlinehospital.app.friendcircle.viewmodel.DoctorFriendCircleViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.uploadimg.ImageUploader
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityInitiateDiscussLayoutBinding
import com.lorvizo.onlinehospital.http.videoupload.TXUGCPublish
import com.lorvizo.onlinehospital.http.videoupload.VideoUploadModels
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.EncodeUtils
import com.lorvizo.onlinehospital.utils.GlideImageLoader
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.onResultNetRequest
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.picture.lib.basic.PictureSelector
import com.lorvizo.picture.lib.config.SelectMimeType
import com.lorvizo.picture.lib.entity.LocalMedia
import com.selrero.emojifaceview.face.Emoji
import com.selrero.emojifaceview.face.FaceFragment
import org.json.JSONObject

/**
 * 发帖（发起讨论）：标题与正文在 WebView 编辑器里编辑，图片、视频边插入边上传；
 * 可选版块、悬赏、投票、问题交流，可存草稿。postId 不为空时编辑该草稿。
 */
class InitiateDisCussActivity : BaseActivity() {

    companion object {
        private const val EXTRA_POST_ID = "post_id"
        /**
         * The editor page is loaded from the app's raw resources. Its functions setPostData,
         * getPostData, insertLocalImage, insertText, uploadImageProgress and updateVideoFileURL
         * are the contract this class relies on.
         */
        private const val EDITOR_URL = "file:///android_res/raw/discuss_editor.html"

        /** 页面销毁后替换视频上传监听，不再回调到页面 */
        private val EMPTY_VIDEO_LISTENER = object : VideoUploadModels.VideoUploadProgressListener {
            override fun onPublishProgress(uploadedSize: Long, totalSize: Long) {}
            override fun onPublishComplete(result: VideoUploadModels.VideoUploadResult) {}
        }

        /**
         * start passes no post id, so it always opens an empty editor.
         */
        @JvmStatic
        fun start(context: Context) = launch2(context)

        @JvmStatic
        @JvmOverloads
        fun launch2(context: Context, postId: String? = null) {
            val intent = Intent(context, InitiateDisCussActivity::class.java)
            // A null postId is stored as a null extra, so onCreate reads null and no post is
            // loaded.
            intent.putExtra(EXTRA_POST_ID, postId)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityInitiateDiscussLayoutBinding

    /** 正在上传或已上传的图片，键为编辑器里的元素 id */
    val uploadingImages = HashMap<String, PostPicUploadBean>()

    /**
     * discussViewModel sends the post, postViewModel fetches an existing post for editing, and
     * videoViewModel fetches the upload signature for a picked video.
     */
    private val discussViewModel: InitDiscussViewModel by ViewModelLazy(
        InitDiscussViewModel::class, InitiateDisCussStoreProvider(this), InitiateDisCussFactoryProvider(this)
    )
    private val postViewModel: PostViewModel by ViewModelLazy(
        PostViewModel::class, InitiateDisCussSecondStoreProvider(this), InitiateDisCussSecondFactoryProvider(this)
    )
    private val videoViewModel: DoctorFriendCircleViewModel by viewModels()

    /**
     * This is null for a new post and is passed unchanged to submitPost.
     */
    private var postId: String? = null
    /**
     * Publishing needs this. While it is empty, submit opens the edition picker instead of
     * sending.
     */
    private var editionId: String? = null
    /**
     * Each option is kept as a JSON string, and an empty string means the option is off. The
     * string is handed back to its screen when that screen is reopened, and submit turns empty
     * into the flag "2".
     */
    private var rewardJson = ""
    private var voteJson = ""
    private var talkJson = ""
    /**
     * This is set only from a loaded post and is passed through to submitPost as it is.
     */
    private var appendSort: String? = null

    private var videoElementId = ""
    /**
     * While true, the video button refuses a second pick and submit refuses to run.
     */
    private var videoUploading = false
    private var posterUpload = false
    /**
     * Set when a video upload succeeds and sent with the post; it stays null when there is no
     * video.
     */
    private var videoCoverUrl: String? = null
    /**
     * Created in onCreate and cleared in onDestroy, so any use after destroy goes through a
     * null-safe call.
     */
    private var videoPublisher: TXUGCPublish? = null
    /**
     * Created on the first opening of the emoji panel only.
     */
    private var faceFragment: FaceFragment? = null

    /** 编辑后的图片作为新图片插入并上传 */
    val imageEditLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val path = result.data?.getStringExtra("IMAGE_URI")
        // Both RESULT_OK and a non-empty IMAGE_URI are required. The isEmpty check also rules out
        // null, which is what lets path!! pass.
        if (result.resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(path)) {
            insertLocalImage(path!!)
        }
    }

    /**
     * All four option launchers share onOptionResult. A cancelled screen or a missing extra leaves
     * the current value alone, so backing out never clears an option.
     */
    private val editionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onOptionResult(it, ChooseEditionActivity.EXTRA_EDITION_ID) { value -> editionId = value }
    }
    private val rewardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onOptionResult(it, RewardToHelpActivity.rewardJsonKey) { value -> rewardJson = value }
    }
    private val voteLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onOptionResult(it, "vote_json") { value -> voteJson = value }
    }
    private val talkLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onOptionResult(it, "problem_json") { value -> talkJson = value }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInitiateDiscussLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // postId must be read before initEditor, because onPageFinished checks it. The page loads
        // asynchronously, so the postDetail observer is registered before loadPostDetail can
        // deliver.
        postId = intent.getStringExtra(EXTRA_POST_ID)
        videoPublisher = TXUGCPublish(applicationContext, LoginInfoHolder.getLoginInfo().doctor_id)
        initEditor()
        initListener()
        observeViewModel()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initEditor() {
        // JavaScript must be on for both the page and the bridge. The bridge name AndroidDelegate
        // is removed again in onDestroy.
        binding.wvDiscuss.settings.javaScriptEnabled = true
        binding.wvDiscuss.settings.allowFileAccess = true
        binding.wvDiscuss.addJavascriptInterface(EditorBridge(), "AndroidDelegate")
        binding.wvDiscuss.webViewClient = object : WebViewClient() {
            // This runs on every finished page load, so a reload fetches the post again.
            override fun onPageFinished(view: android.webkit.WebView?, url: String?) {
                // 编辑草稿：页面就绪后取帖子内容
                if (!TextUtils.isEmpty(postId)) postViewModel.loadPostDetail(postId)
            }
        }
        binding.wvDiscuss.loadUrl(EDITOR_URL)
    }

    private fun initListener() {
        // 退出时可存入草稿箱
        binding.ivCancel.setNoFastClickListener {
            // The positive button saves a draft ("1"), and the activity closes only after the
            // request succeeds. If an upload is still running, submit returns early and the screen
            // stays open. The other button closes without saving.
            DialogUtils2.showMessageDialog(this, "是否保存到草稿箱？", "保存", "不保存", false) { v ->
                if (v.id == R.id.positive_btn_layout) submit("1") else finish()
            }
        }
        binding.tvDraftBox.setNoFastClickListener { CircleDraftBoxActivity.start(this) }
        binding.ivShowBoards.setNoFastClickListener {
            editionLauncher.launch(Intent(this, ChooseEditionActivity::class.java))
        }
        binding.tvGiveMoneyToHelp.setNoFastClickListener {
            // Each option screen is handed its current JSON string and returns a new one under the
            // same kind of key.
            rewardLauncher.launch(Intent(this, RewardToHelpActivity::class.java).putExtra(RewardToHelpActivity.rewardJsonKey, rewardJson))
        }
        binding.tvInitiateVote.setNoFastClickListener {
            voteLauncher.launch(Intent(this, InitiateVoteActivity::class.java).putExtra(InitiateVoteActivity.EXTRA_INITIATE_VOTE_JSON, voteJson))
        }
        binding.tvQuestionDiscuss.setNoFastClickListener {
            talkLauncher.launch(Intent(this, ProblemDiscussActivity::class.java).putExtra(ProblemDiscussActivity.EXTRA_TALK_JSON, talkJson))
        }
        binding.ivTakePhoto.setNoFastClickListener {
            requestPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                object : com.lorvizo.onlinehospital.ui.TitleBarHelper.PermissionCallback() {
                    override fun onGranted() = InitiateDisCussPickAction(this@InitiateDisCussActivity).invoke()
                })
        }
        binding.ivTakeVideo.setNoFastClickListener {
            // Only one video may upload at a time.
            if (videoUploading) {
                ToastUtils.showToast("视频上传中，请稍候")
                return@setNoFastClickListener
            }
            // The picker allows one video. Its result goes to InitiateDisCussVideoPickCallback.
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setMaxSelectNum(1)
                .setImageEngine(GlideImageLoader.getInstance())
                .forResult(InitiateDisCussVideoPickCallback(this))
        }
        binding.ivTakeEmoj.setNoFastClickListener { toggleFacePanel() }
        // "2" publishes. It is checked for a title and an edition inside submit.
        binding.btnRelease.setNoFastClickListener { submit("2") }
    }

    private fun observeViewModel() {
        // On success the activity returns RESULT_OK and closes. The toast depends on isDraft,
        // which submit sets just before calling submitPost.
        discussViewModel.addPostResult.observe(this) { result: Result<AddPostBean> ->
            onResultNetRequest(result, { showLoading() }, onSuccess = {
                ToastUtils.showToast(if (isDraft) "已存入草稿箱" else "发布成功")
                setResult(Activity.RESULT_OK)
                finish()
            }, onExecuteFinish = { dismissLoading() })
        }
        postViewModel.postDetail.observe(this) { result: Result<PostDetailBean> ->
            onResultNetRequest(result, { showLoading() }, onSuccess = { fillDraft(it) }, onExecuteFinish = { dismissLoading() })
        }
        // A signature result only triggers the storage permission request.
        // InitiateDisCussVideoGrantHandler receives the video path and the signature to continue.
        videoViewModel.videoSignResult.observe(this) { result: Result<DoctorFriendCircleDynamicVideoSignBean> ->
            onResultNetRequest(result, { showLoading() }, onSuccess = {
                requestPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                    InitiateDisCussVideoGrantHandler(it.videoPath, this, it.signature))
            }, onExecuteFinish = { dismissLoading() })
        }
    }

    /**
     * Rebuilds the option strings in the same JSON shapes that submit reads back:
     * reward_type/reward_amount/reward_id and talk_question/talk_answer/talk_is_free/talk_fee. A
     * flag other than "1" leaves the field unchanged.
     */
    private fun fillDraft(bean: PostDetailBean) {
        appendSort = bean.append_sort
        if (bean.is_reward == "1") {
            rewardJson = JSONObject().put("reward_type", bean.reward_type).put("reward_amount", bean.reward_amount)
                .put("reward_id", bean.reward_id).toString()
        }
        // vote_data is used as given, and null becomes empty, which means no vote.
        if (bean.is_vote == "1") voteJson = bean.vote_data.orEmpty()
        if (bean.is_talk == "1") {
            talkJson = JSONObject().put("talk_question", bean.talk_question).put("talk_answer", bean.talk_answer)
                .put("talk_is_free", bean.talk_is_free).put("talk_fee", bean.talk_fee).toString()
        }
        // Title and content go through EncodeUtils.encode before being placed between double
        // quotes in the script, as every string sent to the page here does.
        val js = "javascript:setPostData(\"${EncodeUtils.encode(bean.title)}\",\"${EncodeUtils.encode(bean.content)}\")"
        binding.wvDiscuss.evaluateJavascript(js, null)
    }

    /**
     * Written by submit before the request and read by the addPostResult observer.
     */
    private var isDraft = false

    /** 取编辑器里的标题和正文后提交；isDraft "1" 存草稿，"2" 发布 */
    private fun submit(draft: String) {
        // Every image must report isLoadFinish and no video may be uploading, whether saving a
        // draft or publishing.
        if (uploadingImages.values.any { !it.isLoadFinish } || videoUploading) {
            ToastUtils.showToast("图片或视频上传中，请稍候")
            return
        }
        binding.wvDiscuss.evaluateJavascript("javascript:getPostData()") { value ->
            val data = runCatching { JSONObject(JSONObject("{\"v\":$value}").getString("v")) }.getOrNull()
            val title = data?.optString("title").orEmpty().trim()
            val content = data?.optString("content").orEmpty()
            // A draft may be saved with an empty title and no edition. Only publishing checks
            // both.
            if (draft == "2" && title.isEmpty()) {
                ToastUtils.showToast("请输入标题")
                return@evaluateJavascript
            }
            if (draft == "2" && TextUtils.isEmpty(editionId)) {
                // The picked id lands in editionId through editionLauncher, and the user must
                // press release again.
                editionLauncher.launch(Intent(this, ChooseEditionActivity::class.java))
                return@evaluateJavascript
            }
            isDraft = draft == "1"
            // An empty string means the option is off. Each option becomes flag "1" or "2", and
            // its fields are read back with optString.
            val reward = rewardJson.takeIf { it.isNotEmpty() }?.let { JSONObject(it) }
            val talk = talkJson.takeIf { it.isNotEmpty() }?.let { JSONObject(it) }
            // Every argument here is positional, so this order must match the parameter list of
            // submitPost.
            discussViewModel.submitPost(
                postId, title, content, editionId, draft,
                if (reward != null) "1" else "2", reward?.optString("reward_type"), reward?.optString("reward_amount"), reward?.optString("reward_id"),
                if (voteJson.isNotEmpty()) "1" else "2", voteJson,
                if (talk != null) "1" else "2", talk?.optString("talk_question"), talk?.optString("talk_answer"),
                talk?.optString("talk_is_free"), talk?.optString("talk_fee"),
                appendSort, videoCoverUrl
            )
        }
    }

    private fun onOptionResult(result: ActivityResult, key: String, block: (String) -> Unit) {
        if (result.resultCode != Activity.RESULT_OK) return
        result.data?.getStringExtra(key)?.let(block)
    }

    /** 选中的本地图片逐张插入编辑器并上传 */
    fun insertLocalImages(result: java.util.ArrayList<LocalMedia?>?) {
        // Null entries and media without a realPath are skipped. Each remaining image goes through
        // insertLocalImage on its own.
        result.orEmpty().forEach { media -> media?.realPath?.let { insertLocalImage(it) } }
    }

    private fun insertLocalImage(path: String) {
        val js = "javascript:insertLocalImage(\"${EncodeUtils.encode("file://$path")}\")"
        binding.wvDiscuss.evaluateJavascript(js) { elementId -> uploadImage(elementId, path) }
    }

    /** elementId 是编辑器返回的带引号的元素 id */
    fun uploadImage(elementId: String, path: String) {
        // evaluateJavascript gives the text null when the page returns nothing, so no upload
        // starts for an element that was not created.
        if (TextUtils.isEmpty(path) || elementId == "null") return
        ImageUploader.uploadImageWithUrl(path, "", InitiateDisCussUploadCallback(elementId, this))
    }

    /**
     * Starts the video chain. The signature result reaches the videoSignResult observer, which
     * asks for storage permission before handing on.
     */
    fun fetchVideoSignatureFor(path: String) {
        videoViewModel.fetchVideoSign(path)
    }

    fun setVideoElementId(id: String) {
        videoElementId = id
    }

    fun setVideoUploading(uploading: Boolean) {
        videoUploading = uploading
    }

    fun setPosterUpload(uploading: Boolean) {
        posterUpload = uploading
    }

    /** 上传视频和封面，进度与结果写回编辑器里的视频元素 */
    fun startVideoUploadFor(elementId: String, videoPath: String, signature: String, cover: String?) {
        // Each call replaces the publisher's listener, so only the latest upload reports into the
        // page.
        videoPublisher?.setListener(object : VideoUploadModels.VideoUploadProgressListener {
            override fun onPublishProgress(uploadedSize: Long, totalSize: Long) {
                // A zero total is skipped so the division never runs on it.
                if (totalSize == 0L) return
                // A fraction from 0 to 1: for example, 512 of 2048 bytes gives 0.25.
                val p = uploadedSize.toFloat() / totalSize
                binding.wvDiscuss.evaluateJavascript("javascript:uploadImageProgress($elementId,$p)", null)
            }

            override fun onPublishComplete(result: VideoUploadModels.VideoUploadResult) {
                // The flag is cleared on failure as well as on success, so the video button and
                // submit work again.
                setVideoUploading(false)
                // retCode 0 is success. Only then is the cover URL kept for submit and the element
                // given its remote URLs.
                if (result.retCode == 0) {
                    videoCoverUrl = result.coverURL
                    val js = "javascript:updateVideoFileURL($elementId,\"${EncodeUtils.encode(result.videoURL)}\",\"${EncodeUtils.encode(result.coverURL)}\")"
                    binding.wvDiscuss.evaluateJavascript(js, null)
                } else {
                    ToastUtils.showToast("视频上传失败")
                }
            }
        })
        val params = VideoUploadModels.VideoUploadParams()
        params.signature = signature
        params.videoPath = videoPath
        // The cover is optional, and the publisher gets no coverPath when it is empty.
        if (!TextUtils.isEmpty(cover)) params.coverPath = cover
        videoPublisher?.publishVideo(params)
    }

    private fun toggleFacePanel() {
        // The fragment is created and attached only on the first opening. Later toggles just flip
        // visibility, so the same fragment instance is kept.
        if (binding.faceLay.visibility == View.VISIBLE) {
            binding.faceLay.visibility = View.GONE
            return
        }
        binding.faceLay.visibility = View.VISIBLE
        if (faceFragment == null) {
            faceFragment = FaceFragment()
            faceFragment?.setOnEmojiClickListener(object : FaceFragment.OnEmojiClickListener {
                override fun onEmojiClick(emoji: Emoji?) {
                    if (emoji == null) return
                    // emoji.filter is sent through the page's insertText, encoded like every other
                    // string.
                    binding.wvDiscuss.evaluateJavascript("javascript:insertText(\"${EncodeUtils.encode(emoji.filter)}\")", null)
                }
            })
            // commitAllowingStateLoss lets the transaction go through even after the state has
            // been saved.
            supportFragmentManager.beginTransaction().replace(R.id.face_lay, faceFragment!!).commitAllowingStateLoss()
        }
    }

    /** 编辑器页面调用：换视频封面、编辑图片、插入图片 */
    private inner class EditorBridge {
        /**
         * JavascriptInterface methods run on a WebView background thread. Each method here hands
         * its work to runOnUiThread before opening pickers.
         */
        @JavascriptInterface
        fun choosePoster(elementId: String) = runOnUiThread {
            // The flag is set before the picker opens and travels with the element id into
            // InitiateDisCussVideoSelectCallback.
            setPosterUpload(true)
            PictureSelector.create(this@InitiateDisCussActivity).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)
                .setImageEngine(GlideImageLoader.getInstance())
                .forResult(InitiateDisCussVideoSelectCallback(this@InitiateDisCussActivity, elementId))
        }

        @JavascriptInterface
        fun editImage(path: String?) = runOnUiThread {
            InitiateDisCussImageEditCallback(this@InitiateDisCussActivity).onImagePath(path)
        }

        @JavascriptInterface
        fun chooseImage() = runOnUiThread {
            // Up to nine images can be picked at once.
            PictureSelector.create(this@InitiateDisCussActivity).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(9)
                .setImageEngine(GlideImageLoader.getInstance())
                .forResult(InitiateDisCussPickCallback(this@InitiateDisCussActivity))
        }
    }

    override fun onDestroy() {
        // Pending image uploads are disposed, the video listener is swapped for the no-op one, and
        // the bridge name is removed. Late upload or page callbacks then do nothing to this
        // activity.
        uploadingImages.values.forEach { it.disposable?.dispose() }
        videoPublisher?.setListener(EMPTY_VIDEO_LISTENER)
        videoPublisher = null
        binding.wvDiscuss.removeJavascriptInterface("AndroidDelegate")
        super.onDestroy()
    }
}
