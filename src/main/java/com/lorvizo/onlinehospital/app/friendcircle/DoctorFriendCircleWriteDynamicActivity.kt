/*
 * Lets a doctor write and publish a friend-circle post. Type "1" is text plus uploaded images or
 * one uploaded video, and any other type is text plus a shared article. Picked or photographed
 * media go through handleMedia. Images are sent one by one through ImageUploader. A video first
 * asks DoctorFriendCircleViewModel for an upload signature, and the observed result starts
 * uploadVideo on TXUGCPublish. Finished uploads are appended to uploadList, which feeds both the
 * preview adapter and the publish payload. The confirm button's selected state is the "has
 * content" gate checked on publish, and keyboardHidden coordinates the emoji panel between touch
 * dispatch and the keyboard callbacks.
 */
package com.lorvizo.onlinehospital.app.friendcircle

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.lidroid.xutils.util.LogUtils
import com.lxj.xpopup.util.KeyboardUtils
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.friendcircle.adapter.DoctorFriendCircleWriteDynamicPicAdapter
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamicVideoBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamicVideoSignBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleUploadBean
import com.lorvizo.onlinehospital.app.friendcircle.event.FriendCircleDynamicPublishedEvent
import com.lorvizo.onlinehospital.app.friendcircle.event.FriendCircleRefreshEvent
import com.lorvizo.onlinehospital.app.friendcircle.viewmodel.DoctorFriendCircleViewModel
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleListBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.uploadimg.ImageUploader
import com.lorvizo.onlinehospital.app.uploadimg.bean.ImageBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.bean.ProgressBean
import com.lorvizo.onlinehospital.databinding.ActivityFriendCircleWriteDynamicBinding
import com.lorvizo.onlinehospital.http.videoupload.TXUGCPublish
import com.lorvizo.onlinehospital.http.videoupload.VideoUploadModels
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.AppConstants
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.GlideImageLoader
import com.lorvizo.onlinehospital.utils.ImagePickerUtils
import com.lorvizo.onlinehospital.utils.ImageSaver
import com.lorvizo.onlinehospital.utils.KeyboardHeightObserver
import com.lorvizo.onlinehospital.utils.KeyboardUtils as KeyboardUtils2
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.onResultNetRequest
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.NoSendFaceFragment
import com.lorvizo.picture.lib.basic.PictureSelector
import com.lorvizo.picture.lib.callback.OnPicDeleteListener
import com.lorvizo.picture.lib.callback.OnResultCallback
import com.lorvizo.picture.lib.config.PictureConfig
import com.lorvizo.picture.lib.config.PictureSelectionConfig
import com.lorvizo.picture.lib.engine.ImageEngine
import com.lorvizo.picture.lib.entity.LocalMedia
import com.selrero.emojifaceview.face.Emoji
import com.selrero.emojifaceview.face.EmojiTextHelper
import com.selrero.emojifaceview.face.FaceFragment
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import de.greenrobot.event.EventBus
import io.reactivex.disposables.Disposable

/**
 * 医生朋友圈发布动态页面
 */
class DoctorFriendCircleWriteDynamicActivity : BaseActivity() {

    private lateinit var binding: ActivityFriendCircleWriteDynamicBinding

    /**
     * Created on the first showFaceFragment call and reused afterwards; it is placed into
     * R.id.face_lay.
     */
    private var faceFragment: NoSendFaceFragment? = null
    /**
     * Displays uploadList; its maxCount is forced to 1 once a video is in the list.
     */
    private var picAdapter:DoctorFriendCircleWriteDynamicPicAdapter? = null
    // 上传中的文件数量
    private var pendingUploads = 0
    /**
     * Built once in initView with the logged-in doctor's id; each uploadVideo call replaces its
     * progress listener before publishing.
     */
    private var videoPublisher: TXUGCPublish? = null //短视频上传
    /**
     * Entries are added only after a successful upload, so fileUrl holds the returned server URL.
     * Its order matches the positions used by preview and delete.
     */
    private val uploadList = mutableListOf<DoctorFriendCircleUploadBean>() //上传的图片或视频列表,用于显示
    private var pictureStyle: ImageEngine? = null  //预览图片用的加载引擎
    // 点击输入框外部收起键盘时置为true，用于控制表情面板的显示
    private var keyboardHidden = false

    private val viewModel: DoctorFriendCircleViewModel by viewModels()

    // 发表动态的类型，默认为"1"（图文动态），其余为文章分享
    private val dynamicType: String by lazy { intent.getStringExtra(EXTRA_DYNAMIC_TYPE) ?: "1" }

    // 分享的文章信息
    private val articleInfo: ArticleListBean by lazy {
        // This lazy value is read only in non-"1" code paths, so a type-"1" launch without an
        // article never evaluates the cast.
        intent.getSerializableExtra(EXTRA_ARTICLE_INFO) as ArticleListBean
    }


    companion object {
        const val EXTRA_DYNAMIC_TYPE = "dynamic_type"
        const val EXTRA_ARTICLE_INFO = "article_info"

        /**
         * Pass "1" for a media post. For any other type an ArticleListBean must be supplied,
         * because articleInfo later casts the extra to a non-null type.
         */
        @JvmStatic
        fun start(context: Context, dynamicType: String, articleInfo: ArticleListBean? = null) {
            val intent = Intent(context, DoctorFriendCircleWriteDynamicActivity::class.java).apply {
                putExtra(EXTRA_DYNAMIC_TYPE, dynamicType)
                putExtra(EXTRA_ARTICLE_INFO, articleInfo)
            }
            context.startActivity(intent)
        }
    }


    /**
     * initView must run first because it builds the adapter, publisher and UI state that the
     * observers' callbacks use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFriendCircleWriteDynamicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        observeViewModel()
    }


    private fun initView() {
        pictureStyle = GlideImageLoader.getInstance()
        // On focus the cursor goes to the trimmed text length, not the raw length. For example, "
        // ab" has a trimmed length of 2, so the cursor lands at index 2, before "ab".
        binding.contentEdit.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {   //获取焦点的时候，让其可以点击出现系统键盘和插入符
                binding.contentEdit.requestFocus() //请求获得焦点
                binding.contentEdit.setTextIsSelectable(true) //设置可以选中文本
                binding.contentEdit.isFocusable = true //设置可以获取焦点
                binding.contentEdit.setSelection(binding.contentEdit.text.toString().trim().length)
                binding.contentEdit.isCursorVisible = true //设置显示光标
            }
        }
        binding.contentEdit.addTextChangedListener(object : TextWatcher {// 当编辑框内容改变期间会回调
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Recomputed on every change. The button is selected when the text is non-blank,
                // any upload exists, or the type is "2". setSelection(start + count) puts the
                // cursor after the inserted run: inserting 2 characters at index 5 leaves it at 7.
                binding.confirmText.isSelected =
                    binding.contentEdit.text.toString().trim().isNotEmpty() || uploadList.size > 0 || dynamicType == "2"
                // The cursor is placed after the changed text.
                binding.contentEdit.setSelection(start + count)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // 编辑框内容改变之前会执行该方法
            }

            override fun afterTextChanged(s: Editable?) {
                // 编辑框内容改变之后会执行该方法
            }
        })

        // Type "1" shows the media grid. Every other type hides it and fills the article card from
        // articleInfo.
        if (dynamicType == "1") {
            binding.picList.visibility = View.VISIBLE
            binding.articleLayout.visibility = View.GONE
            binding.contentEdit.hint = "点滴宣教，时刻关心您的患者~"
        } else {
            binding.contentEdit.hint = "对您的患友说点什么吧~"
            binding.picList.visibility = View.GONE
            binding.articleLayout.visibility = View.VISIBLE
            //判断文章类型，2、3显示视频标识
            binding.articleVideo.visibility = if (articleInfo.origin_type == "2" || articleInfo.origin_type == "3") {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The cover view is hidden when cover_img is null or empty, so no blank placeholder is
            // shown.
            binding.articleIcon.visibility = if (articleInfo.cover_img.isNullOrEmpty()) {//封面为空时隐藏
                View.GONE
            } else {
                View.VISIBLE
            }
            ImageLoaderDispatcher.load(
                binding.articleIcon.context, ImageOptionPresets.defaultSquareOptions()
                    .url(articleInfo.cover_img)
                    .into(binding.articleIcon)
                    .build()
            )
            binding.articleTitleText.text = articleInfo.title
            binding.articleDescText.text = articleInfo.intro
            // An article post counts as content on its own, so it can be published without any
            // text.
            binding.confirmText.isSelected = true

            // 设置卡片点击跳转文章详情
            binding.articleLayout.setOnClickListener {
                // Tapping the card opens the article's url in WebViewActivity.
                val intentDetail = Intent(this, WebViewActivity::class.java)
                intentDetail.putExtra("url",articleInfo.url)
                startActivity(intentDetail)
            }
        }
        // Attaches the emoji fragment once during setup; the keyboard callbacks below only toggle
        // its container's visibility.
        showFaceFragment()
        binding.cancelText.setOnClickListener {
            onBackClicked(it)
        }
        binding.faceImage.setOnClickListener { v ->
            onEmojiToggleClicked(v)
        }

        // 监听软键盘的弹出与收起，切换表情面板
        KeyboardHeightObserver.attach(this, object : KeyboardHeightObserver.KeyboardHeightListener {
            // While the keyboard is up, the bar row stays visible above it and the emoji grid is
            // hidden. Clearing keyboardHidden makes the next hide follow the emoji-toggle path.
            override fun onKeyboardShown(height: Int) {
                binding.faceRootLayout.visibility = View.VISIBLE
                binding.faceLayout.visibility = View.GONE
                binding.faceImage.setSelected(false)
                keyboardHidden = false
                LogUtils.d("--SoftKeyBoardListener--------keyBoardShow")

            }
            // keyboardHidden is true only after an outside touch, which collapses the whole panel
            // and resets the flag. Any other hide is treated as the emoji toggle, so the emoji
            // grid takes the keyboard's place.
            override fun onKeyboardHidden(height: Int) {
                if (keyboardHidden) {
                    binding.faceRootLayout.visibility = View.GONE
                    binding.faceLayout.visibility = View.GONE
                    binding.faceImage.setSelected(false)
                    keyboardHidden = false
                } else {
                    binding.faceRootLayout.visibility = View.VISIBLE
                    binding.faceLayout.visibility = View.VISIBLE
                    binding.faceImage.setSelected(true)
                }
                LogUtils.d("--SoftKeyBoardListener--------keyBoardHide")
            }
        })

        // The first lambda handles a tap on an uploaded item and opens the preview at that
        // position. The second lambda handles the add slot and opens the picker dialog.
        picAdapter= DoctorFriendCircleWriteDynamicPicAdapter({ itemData,pos ->
            if (uploadList.isNotEmpty()) {
                // Rebuilds LocalMedia entries from uploadList, using the remote URL as path and a
                // wildcard mime chosen by isVideo, so the preview indexes match uploadList.
                val  list= ArrayList<LocalMedia>()
                uploadList.forEach{dataItem->
                    val bean=LocalMedia()
                    bean.mimeType = if (dataItem.isVideo) "video/*" else "image/*"
                    bean.path=dataItem.fileUrl
                    list.add(bean)
                }
                // 预览已上传的图片或视频
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(pictureStyle)
                    .setStyle(PictureSelectionConfig.uiStyle)
                    .setAnimationStyle(PictureSelectionConfig.animationStyle)
                    .isShowEditButton(true)
                    .isHideEditBar(false)
                    .isPreviewVideo(true)
                    .isLongPressSave(false)
                    .setDeleteListener(object : OnPicDeleteListener {
                        // The bounds check rejects positions that no longer exist in uploadList,
                        // and a toast is shown instead of removing anything.
                        override fun onDelete(position: Int) {
                            if (position<uploadList.size) {
                                uploadList.removeAt(position)
                                picAdapter?.notifyItemRemoved(position)
                                // After a removal the gate depends only on text and the remaining
                                // uploads.
                                binding.confirmText.isSelected = binding.contentEdit.text.toString().trim().isNotEmpty() || uploadList.size > 0
                            } else {
                                ToastUtils.showToastMessage("删除数据异常")
                            }
                        }

                        override fun canDelete(media: LocalMedia): Boolean {
                            return false
                        }
                    })
                    .startPreview(pos, true, list)
            }
        }, {
            showPicDialog()
        }
        )
        // The adapter receives the uploadList instance itself. Later changes are announced through
        // notifyItemRemoved and notifyDataSetChanged.
        binding.picList.adapter=picAdapter
        picAdapter?.submitList(uploadList)

        binding.confirmText.setNoFastClickListener { onPublishClicked(it) }// 设置防重复点击事件

        // The doctor id is read once here; a login change while this screen is open is not picked
        // up.
        videoPublisher = TXUGCPublish(this.applicationContext, LoginInfoHolder.getLoginInfo().doctor_id)
    }

    private fun onBackClicked(v: View?) {
        finish()

    }

    /**
     * A selected faceImage means the emoji grid is showing. Showing the keyboard triggers
     * onKeyboardShown, which hides the grid. Hiding the keyboard with keyboardHidden false makes
     * onKeyboardHidden show the grid.
     */
    private fun onEmojiToggleClicked(v: View) {
        if (binding.faceImage.isSelected) {
            KeyboardUtils2.showSoftInput(binding.contentEdit.context, binding.contentEdit)
        } else {
            KeyboardUtils2.hideSoftInput(binding.contentEdit.context, binding.contentEdit)
        }
    }

    // 点击输入框外部时收起软键盘和表情面板，点击输入框时恢复光标和焦点
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is inspected, and every event is still passed to super, so child views
        // receive their touches as usual.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            LogUtils.d("--dispatchTouchEvent--" + ev.x + "------" + ev.y + "")
            val v = currentFocus //获取程序当前具有焦点的视图
            // An outside touch sets keyboardHidden so the coming hide callback collapses the
            // panel. If the emoji grid is already showing, it is collapsed here directly and the
            // flag is cleared again.
            if (isTouchOutside(binding.contentEdit, ev)) {
                keyboardHidden = true
                KeyboardUtils.hideSoftInput(binding.contentEdit)
                if (binding.faceImage.isSelected) {
                    binding.faceRootLayout.visibility = View.GONE
                    binding.faceLayout.visibility = View.GONE
                    binding.faceImage.setSelected(false) //隐藏表情
                    keyboardHidden = false
                }
                // The focused EditText loses its cursor and focus, so taps elsewhere leave no
                // active caret.
                if (v != null && v is EditText) {
                    v.isCursorVisible = false
                    v.clearFocus()
                }
            } else {
                // A touch inside the region restores the cursor and focus on whichever EditText
                // currently holds focus.
                if (v != null && v is EditText) {
                    v.isCursorVisible = true //设置显示光标
                    v.isFocusable = true //设置可以获取焦点
                    v.requestFocus() //请求获得焦点
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The hit region is oddly shaped. Its top edge is faceImage's window y, its left edge is the
     * edit's window x, and its size is the edit's width and height. For example, an edit at x=0
     * with width 1080 and height 300, and faceImage at y=1500, gives an inside test of 0<x<1080
     * and 1500<y<1800. The comparisons are strict, so border touches count as outside. Views that
     * are neither FrameLayout nor EditText, and null, return false.
     */
    private fun isTouchOutside(view: View?, event: MotionEvent): Boolean {
        if ((view is FrameLayout || view is EditText) && view != null) {
            // 表情按钮的位置，其纵坐标作为判断区域的上边界
            val location = intArrayOf(0, 0)
            binding.faceImage.getLocationInWindow(location)
            val x = location[0]
            val y = location[1]
            LogUtils.d("--isShouldHideInput----lll-----$x------$y")

            // 输入框的位置，其横坐标作为判断区域的左边界
            val location1 = intArrayOf(0, 0)
            view.getLocationInWindow(location1)
            val x0 = location1[0]
            val y0 = y
            val bottom = y0 + view.height
            val right = x0 + view.width
            LogUtils.d("--isShouldHideInput--" + x0 + "---" + y0 + "----" + bottom + "---" + right + "----" + view + ".height----" + view.width)
            return !(event.x > x0 && event.x < right && event.y > y0 && event.y < bottom)
        }
        return false
    }


    /**
     * A new listener is set on every call. commitAllowingStateLoss lets the replace go through
     * even after the state has been saved.
     */
    fun showFaceFragment() { // 展示表情Fragment
        if (faceFragment == null) faceFragment = NoSendFaceFragment()
        faceFragment?.setListener(object : FaceFragment.FaceListener {
            override fun onPageChanged() {
            }

            // The emoji's filter text is inserted at selectionStart. The whole text is then
            // re-rendered through EmojiTextHelper so the bracket codes display as images.
            override fun onEmojiSelected(emoji: Emoji?) {
                if (emoji == null) {
                    return
                }
                // 输入框插入emoji
                val index = binding.contentEdit.selectionStart //获取光标所在位置
                val editable = binding.contentEdit.text
                editable.insert(index, emoji.filter)
                val spanned = editable.toString()
                EmojiTextHelper.showEmojiText(binding.contentEdit, spanned, true)
            }


            override fun onEmojiEvent(i: Int, emoji: Emoji) {
            }


            // Deletes an entire bracketed emoji code when one ends right before the cursor. For
            // example, with text "ab[xx]" and the cursor at 6, index 5 is ']', the scan finds '['
            // at 2, and [2,6) is removed if isEmoji accepts "[xx]". The scan stops at the first
            // '[' either way. If nothing was removed, only the single character before the cursor
            // is deleted.
            override fun onBackspace() {
                val index = binding.contentEdit.selectionStart // 获取光标所在位置
                val editable = binding.contentEdit.text
                // At index 0 there is nothing before the cursor, so the method returns before
                // indexing editable.
                if (index <= 0) {
                    return
                }

                // 光标前是完整的表情时整体删除，否则删除一个字符
                val newIndex = index - 1
                var deleted = false
                if (editable[newIndex] == ']') {
                    var start = index - 2
                    while (start >= 0) {
                        if (editable[start] == '[') {
                            if (EmojiTextHelper.isEmoji(editable.subSequence(start, index).toString())) {
                                editable.delete(start, index)
                                deleted = true
                            }
                            break
                        }
                        start -= 1
                    }
                }

                if (!deleted) {
                    editable.delete(newIndex, index)
                }
            }

        })
        supportFragmentManager.beginTransaction().replace(R.id.face_lay, faceFragment!!)
            .commitAllowingStateLoss()
    }

    /**
     * 展示选择图片弹窗View
     */
    private fun showPicDialog() {
        // The picker dialog routes every button press through onPicDialogClicked by view id.
        ImagePickerUtils.showPickerDialog(this) { v: View? ->
            onPicDialogClicked(v)
        }
    }
    /**
     * 图片上传弹窗点击事件
     */
    private fun onPicDialogClicked(v: View?) {
        // Both camera paths end in requestPermission with cameraPermissionCallback. Its onGranted
        // closes the picker and starts capture, and the photo returns through onActivityResult.
        when (v?.id) {
            R.id.dialog_get_pic_btn_start_camera -> {
                // 启动相机拍照
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {

                    requestPermission(arrayOf(Manifest.permission.CAMERA), cameraPermissionCallback())
                } else {
                    CommonDialog2.showIconDialog(
                        this,
                        content = "拍照添加图片,需要用到相机权限,是否允许申请相应权限？",
                        confirmText = "确定",
                        cancelText = "取消"
                    ) {
                        requestPermission(arrayOf(Manifest.permission.CAMERA), cameraPermissionCallback())
                    }
                }
            }

            // After confirming the dialog, the picker opens directly. The picker dialog is
            // dismissed in both branches.
            R.id.dialog_get_pic_btn_select -> {
                // 检测读写外部存储的权限
                if (PermissionUtils.hasSelfPermissions(this,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    openPictureSelector()
                } else {
                    CommonDialog2.showIconDialog(
                        this,
                        content = "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？",
                        confirmText = "确定",
                        cancelText = "取消"
                    ) {
                        openPictureSelector()
                    }
                }
                ImagePickerUtils.dismissPickerDialog()
            }

            R.id.dialog_get_pic_btn_cancel -> {
                ImagePickerUtils.dismissPickerDialog()
            }
        }
    }

    // 打开相册选择图片或视频
    private fun openPictureSelector() {
        // ofAll allows images and videos. Once an image is uploaded, only images may be added.
        // Remaining slots are 9 minus current uploads, so 3 uploads leave 6.
        var maxSize=PictureConfig.ofAll()
        val maxLeftSize=9-uploadList.size
        // 已有图片时只能继续选择图片
        val hasImage = uploadList.find { !it.isVideo }
        if (hasImage!=null) {
            maxSize=PictureConfig.ofImage()
        }
        // 已有视频时最多只显示一个
        val hasVideo = uploadList.find { it.isVideo }
        if (hasVideo!=null){
            picAdapter?.maxCount = 1
        }
        PictureSelector
            .create(this)
            .openGallery(maxSize)
            .setMaxSelectNum(maxLeftSize)
            .isDisplayCamera(false)
            .isDisplayCamera(true)
            .isPreviewImage(true)
            .setImageEngine(GlideImageLoader.getInstance())
            .forResult(object : OnResultCallback<LocalMedia> { // 回调接口
                // An empty result is ignored, so handleMedia never sees an empty list from here.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.size > 0) {
                        handleMedia(result)
                    }
                }
                override fun onCancel() {}
            })
    }

    /**
     * onGranted triggers the capture through getHelper2. Both denial paths show the same
     * permission-denied dialog for taking photos.
     */
    private fun cameraPermissionCallback(): TitleBarHelper.PermissionCallback {
        return object : TitleBarHelper.PermissionCallback(){
            override fun onGranted() {
                ImagePickerUtils.dismissPickerDialog()
                //权限已授予，打开相机
                getHelper2().saveImage()
            }
            override fun onNeverAskAgain(): Boolean {
                PermissionUtils.showPermissionDeniedDialog(this@DoctorFriendCircleWriteDynamicActivity, "拍照")
                return true
            }
            override fun onDenied() {
                PermissionUtils.showPermissionDeniedDialog(this@DoctorFriendCircleWriteDynamicActivity, "拍照")
            }
        }
    }

    /**
     * 处理选中或拍摄的图片/视频
     */
    private fun handleMedia(list:ArrayList<LocalMedia>) {
        // The branch is chosen only from the first item's mime type. For video, only the first
        // item is used, and its limit of 524288000 bytes is 500 × 1024 × 1024, matching the 500M
        // toast. For images, every item with a non-empty path is uploaded.
        if (list.size>0) {
            val mimeType_0=list[0].mimeType
            if (mimeType_0.contains("video")) {
                //验证文件大小
                if (list[0].size> 524288000L) {
                    ToastUtils.showToastMessage("视频文件不得超过500M")
                    return
                }
                val videoPath = list[0].availablePath
                if (!TextUtils.isEmpty(videoPath)) {
                    //申请视频上传的签名
                    viewModel.fetchVideoSign(videoPath)
                }
            } else if (mimeType_0.contains("image")) {
                // 逐个上传图片
                for (i in list.indices) {
                    val imgPath = list[i].availablePath
                    if (!TextUtils.isEmpty(imgPath)) {
                        uploadImage(imgPath)
                    }
                }
            }
        }
    }

    /**
     * 上传视频，视频和封面。
     */
    private fun uploadVideo(pathUrl:String, signature:String) {
        // Progress is an integer percentage: 30 of 120 bytes gives 30 × 100 / 120 = 25, shown as
        // "25%".
        videoPublisher?.setListener(object:VideoUploadModels.VideoUploadProgressListener{
            override fun onPublishProgress(uploadedSize: Long, totalSize: Long) {
                // A zero total would divide by zero, so such updates are skipped.
                if (totalSize == 0L) return
                val progress_ = uploadedSize * 100 / totalSize
                binding.uploadNumText.text = progress_.toString() + "%"
                binding.progressBar.setProgress(progress_.toFloat())
            }

            // The progress UI is reset to 1% for the next upload. On retCode 0, the video URL and
            // cover URL are stored and maxCount is set to 1, so the grid offers no more slots.
            override fun onPublishComplete(result: VideoUploadModels.VideoUploadResult) {
                binding.progressLayout.visibility = View.GONE
                binding.uploadNumText.text = "1%"
                binding.progressBar.setProgress(1.0f)
                //上传成功后，加入列表显示
                if (result.retCode==0) {
                    val bean = DoctorFriendCircleUploadBean()
                    bean.fileUrl = result.videoURL?: ""
                    bean.videoThumb = result.coverURL?: ""
                    bean.isVideo = true
                    uploadList.add(bean)
                    picAdapter?.maxCount = 1
                    picAdapter?.notifyDataSetChanged()
                    binding.confirmText.isSelected = binding.contentEdit.text.toString().trim().isNotEmpty() || uploadList.size>0
                } else {
                    ToastUtils.showToast("视频上传失败")
                }
            }
        })
        // The progress bar appears only after storage permission is granted. A frame is grabbed
        // and saved under the current millisecond time as the cover. Any exception leaves
        // imagePath empty, so the video is published without a cover. The retriever is released in
        // finally on every path.
        requestPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE), object :TitleBarHelper.PermissionCallback() {
            override fun onGranted() {
                binding.progressLayout.visibility = View.VISIBLE
                var imagePath = ""
                // 截取视频帧作为封面图
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(pathUrl)
                    imagePath = ImageSaver.saveBitmap(this@DoctorFriendCircleWriteDynamicActivity, retriever.frameAtTime, "${System.currentTimeMillis()}")
                } catch (e: Exception) {
                } finally {
                    retriever.release()
                }
                val params  =  VideoUploadModels.VideoUploadParams()
                params.signature=signature
                params.videoPath=pathUrl
                //上传封面的路径
                if (!TextUtils.isEmpty(imagePath)) {
                    params.coverPath = imagePath
                }
                videoPublisher?.publishVideo(params)
            }
        })
    }

    /**
     * 上传图片
     */
    private fun uploadImage(imagePath: String) {
        // One loading dialog covers a whole batch. pendingUploads counts requests in flight, and
        // onRequestEnd dismisses the dialog when the count reaches zero. For example, three images
        // raise the count to 3, and the third onRequestEnd dismisses the dialog.
        if (DialogUtils2.loadingDialog == null || !DialogUtils2.loadingDialog!!.isShowing) {
            DialogUtils2.showLoading(this)
        }
        pendingUploads += 1
        ImageUploader.uploadImage(imagePath, "", object : ImageUploader.UploadCallback {
            override fun onSubscribe(d: Disposable) {}
            // A null ImageBean adds nothing, but the confirm state is still recomputed.
            override fun onImageUploaded(uploadData:ImageBean?) {
                if (uploadData!=null) {
                    val bean = DoctorFriendCircleUploadBean()
                    bean.fileUrl = uploadData.img
                    bean.isVideo = false
                    uploadList.add(bean)
                    picAdapter?.notifyDataSetChanged()
                }
                binding.confirmText.isSelected = binding.contentEdit.text.toString().trim().isNotEmpty() || uploadList.size>0
            }
            override fun onProgress(progress: ProgressBean) {

            }

            override fun onRequestEnd() {
                pendingUploads -= 1
                if (pendingUploads <=0) {
                    DialogUtils2.dismissLoading()
                }
            }

            // A failure only refreshes the confirm state; the in-flight count is lowered only in
            // onRequestEnd.
            override fun onFail(message:String) {
                binding.confirmText.isSelected = binding.contentEdit.text.toString().trim().isNotEmpty() || uploadList.size>0
            }
        })

    }

    /**
     * Non-OK results return early. For the camera request, the compressed file is wrapped as a
     * LocalMedia with mime "image", so handleMedia's contains("image") branch uploads it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        // 系统相机拍照返回
        if (requestCode == 3023) {
            val compressedFile = getHelper2().getCompressedFile(requestCode, resultCode)
            if (compressedFile != null) {
                val bean=LocalMedia()
                bean.mimeType = "image"
                bean.setRealPath(compressedFile.path)
                val resultList = ArrayList<LocalMedia>()
                resultList.add(bean)
                handleMedia(resultList)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    // 注册视图模型事件
    private fun observeViewModel() {
        // 发布结果
        viewModel.publishResult.observe(this) { result ->
            handlePublishStatus(result)
        }
        // 视频上传签名结果
        viewModel.videoSignResult.observe(this) { result ->
            handleVideoSignStatus(result)
        }
    }

    /**
     * Loading is shown at start and dismissed on finish. On success, two EventBus events refresh
     * the circle, a local broadcast sends finishArticleTableAboutActivityAction, and this screen
     * closes.
     */
    private fun handlePublishStatus(result: Result<Any>) {
        onResultNetRequest(result, {
            showLoading()
        }, onSuccess = {
            ToastUtils.showToast("发布成功")
            EventBus.getDefault().post(FriendCircleDynamicPublishedEvent())
            EventBus.getDefault().post(FriendCircleRefreshEvent())
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(AppConstants.finishArticleTableAboutActivityAction))
            finish()
        }, onExecuteFinish = {
            dismissLoading()
        })
    }

    /**
     * A successful sign result starts the actual video upload with the returned path and
     * signature.
     */
    private fun handleVideoSignStatus(result: Result<DoctorFriendCircleDynamicVideoSignBean>) {
        onResultNetRequest(result, { showLoading() }, onSuccess = {
            it as DoctorFriendCircleDynamicVideoSignBean
            uploadVideo(it.videoPath,it.signature)
        }, onExecuteFinish = {
            dismissLoading()
        })
    }

    /**
     * The confirm button's selected state is the only content check. For type "1" with a video,
     * the payload is the video bean JSON, and the loop leaves the last item's URLs in it. Without
     * a video, it is a JSON array of URLs, such as ["u1","u2"] for two images. Other types
     * serialize articleInfo.
     */
    private fun onPublishClicked(v: View) {
        if (!binding.confirmText.isSelected) {
            ToastUtils.showToast("写点内容再发吧")
            return
        }
        val videoFound = uploadList.find { it.isVideo }
        val jsonBean = if (dynamicType == "1") {
            //动态
            if (videoFound != null) {
                val videoBean = DoctorFriendCircleDynamicVideoBean()
                uploadList.forEach { item ->
                    videoBean.coverUrl = item.videoThumb
                    videoBean.videoUrl = item.fileUrl
                }
                Gson().toJson(videoBean)
            } else {
                val picList = ArrayList<String>()
                uploadList.forEach { pic ->
                    picList.add(pic.fileUrl)
                }
                Gson().toJson(picList)
            }
        } else {
            //文章
            Gson().toJson(articleInfo)
        }
        // A type-"1" post with no uploads sends an empty payload and no media flag. With uploads,
        // the fourth argument is "2" for a video and "1" for images. Article posts use the
        // three-argument call.
        if (dynamicType=="1") {
            if(uploadList.size==0){
                viewModel.publishContent(
                    binding.contentEdit.text.toString().trim(),
                    dynamicType,
                    ""
                )
            }else {
                viewModel.publishContent(
                    binding.contentEdit.text.toString().trim(),
                    dynamicType,
                    jsonBean,
                    if (videoFound != null) "2" else "1"
                )
            }
        }else{
            viewModel.publishContent(
                binding.contentEdit.text.toString().trim(),
                dynamicType,
                jsonBean
            )
        }
    }

    fun onReady() {
    }

}
