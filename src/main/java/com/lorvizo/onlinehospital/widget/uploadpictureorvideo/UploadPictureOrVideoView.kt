/*
 * Lets the user pick images or a single video from the gallery or the camera, uploads them, and
 * lists the results in a grid. A tap on the grid's add tile opens a picker dialog, whose clicks go
 * through permission checks to the gallery selector, and the chosen files reach
 * handleSelectedMedia. Images are uploaded here one by one, and each success is appended to
 * mediaList. A picked video is only handed to the host through VideoUploadListener, and the host
 * later calls uploadVideo with the path and a signature. setUploadVideoListener must be called
 * before a video is picked, and the inflating context must be a BaseActivity.
 */
package com.lorvizo.onlinehospital.widget.uploadpictureorvideo

import android.Manifest
import android.content.Context
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.friendcircle.adapter.DoctorFriendCircleWriteDynamicPicAdapter
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleUploadBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.uploadimg.ImageUploader
import com.lorvizo.onlinehospital.app.uploadimg.bean.ImageBean
import com.lorvizo.onlinehospital.data.bean.ProgressBean
import com.lorvizo.onlinehospital.http.videoupload.TXUGCPublish
import com.lorvizo.onlinehospital.http.videoupload.VideoUploadModels
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.GlideImageLoader
import com.lorvizo.onlinehospital.utils.ImagePickerUtils
import com.lorvizo.onlinehospital.utils.ImageSaver
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.widget.CircularProgressBar
import com.lorvizo.picture.lib.basic.PictureSelector
import com.lorvizo.picture.lib.engine.ImageEngine
import com.lorvizo.picture.lib.callback.OnPicDeleteListener
import com.lorvizo.picture.lib.callback.OnResultCallback
import com.lorvizo.picture.lib.config.PictureConfig
import com.lorvizo.picture.lib.config.PictureSelectionConfig
import com.lorvizo.picture.lib.entity.LocalMedia
import io.reactivex.disposables.Disposable

/**
 * JvmOverloads generates the one-, two- and three-argument View constructors, so the view can be
 * created from code or inflated from XML.
 */
class UploadPictureOrVideoView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the local real path of a picked video, which the view does not upload on its own;
     * uploadVideo is the entry point for that.
     */
    interface VideoUploadListener {
        fun onVideoPathReady(path: String)
    }

    /**
     * Set once in initView by casting the context, so the view cannot be built from a context that
     * is not a BaseActivity without a ClassCastException.
     */
    private var activity: BaseActivity? = null

    private lateinit var rvFriendCirclePic: RecyclerView
    private lateinit var rlCirProBar: RelativeLayout
    private lateinit var circularProgressBar: CircularProgressBar
    private lateinit var tvUploadNum: TextView
    /**
     * Built in initView from the application context and the logged-in doctor id, so login info
     * must exist when the view is created.
     */
    private var videoPublisher: TXUGCPublish? = null
    private var pictureSelector: ImageEngine? = GlideImageLoader.getInstance()
    private var picAdapter: DoctorFriendCircleWriteDynamicPicAdapter? = null
    // 记录正在上传的图片任务数量
    private var uploadingCount = 0
    /**
     * lateinit: if no listener was set, picking a video throws
     * UninitializedPropertyAccessException in handleSelectedMedia.
     */
    private lateinit var mUploadVideoListener: VideoUploadListener

    /**
     * 统一管理图片和视频的数据
     */
    private val mediaList: MutableList<DoctorFriendCircleUploadBean> = mutableListOf()

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        activity = context as BaseActivity
        // Inflated with attachToRoot false and added with addView further down, so the layout's
        // root becomes this view's only child.
        val view = LayoutInflater.from(context).inflate(R.layout.view_upload_picture_or_video, this, false)
        rvFriendCirclePic = view.findViewById(R.id.rv_friend_circle_pic)
        rlCirProBar = view.findViewById(R.id.rl_cirProBar)
        circularProgressBar = view.findViewById(R.id.cirProBar)
        tvUploadNum = view.findViewById(R.id.tv_upload_num)
        // The first lambda handles a tap on an existing item at position; the second, further
        // down, handles the add tile.
        picAdapter = DoctorFriendCircleWriteDynamicPicAdapter({ _, position ->
            if (mediaList.isEmpty()) return@DoctorFriendCircleWriteDynamicPicAdapter
            // The preview list is rebuilt from mediaList on every tap, with a wildcard MIME type
            // telling the preview which entries are videos.
            val paths = ArrayList<LocalMedia>()
            mediaList.forEach {
                val media = LocalMedia()
                media.mimeType = if (it.isVideo) "video/*" else "image/*"
                media.path = it.fileUrl
                paths.add(media)
            }
            PictureSelector.create(context as AppCompatActivity?)
                    .openGallery()
                    .setImageEngine(pictureSelector)
                    .setThemeStyle(PictureSelectionConfig.themeStyle)
                    .setCropStyle(PictureSelectionConfig.cropStyle)
                    .enableCamera(true)
                    .enablePreview(false)
                    .enableCrop(true)
                    .enableCompress(false)
                    .setPicDeleteListener(object : OnPicDeleteListener {
                        override fun onDelete(position: Int) {
                            // Rejects a position past the end of the list, for example one left
                            // over after an earlier delete, instead of letting removeAt throw.
                            if (position >= mediaList.size) {
                                ToastUtils.showToastMessage("删除数据异常")
                                return
                            }
                            // The entry is removed before notifying, so the adapter sees the new
                            // size when it handles the removal.
                            mediaList.removeAt(position)
                            picAdapter?.notifyItemRemoved(position)
                        }

                        override fun isSelectable(localMedia: LocalMedia): Boolean {
                            return false
                        }
                    })
                    .openPreview(position, true, paths)
        }, {
            showSelectDialog()
        })
        rvFriendCirclePic.adapter = picAdapter
        picAdapter?.submitList(mediaList)
        addView(view)
        // The publisher gets the application context rather than the activity.
        videoPublisher = TXUGCPublish(context.applicationContext, LoginInfoHolder.getLoginInfo().doctor_id)
    }

    private fun showSelectDialog() {
        // The dialog hands every button click to onPickDialogClick, which tells the buttons apart
        // by view id.
        ImagePickerUtils.showPickerDialog(activity) {
            onPickDialogClick(it)
        }
    }

    private fun onPickDialogClick(v: View?) {
        when (v?.id) {
            R.id.dialog_get_pic_btn_cancel -> {
                ImagePickerUtils.dismissPickerDialog()
            }

            R.id.dialog_get_pic_btn_select -> {
                //文件读取权限
                if (PermissionUtils.hasSelfPermissions(
                                activity,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                ) {
                    // Mode and limit are derived from what is already listed: with 3 images,
                    // maxNum is 6 in image mode; once a video is listed, the mode switches to
                    // video and the adapter is capped at one item.
                    var mod = PictureConfig.selectModeImage()
                    val maxNum = 9 - mediaList.size
                    if (mediaList.find { it.isVideo } != null) {
                        mod = PictureConfig.selectModeVideo()
                    }
                    if (mediaList.find { it.isVideo } != null) {
                        picAdapter?.setMaxCount(1)
                    }

                    PictureSelector.create(activity as AppCompatActivity?)
                            .setSelectionMode(mod)
                            .setMaxSelectNum(maxNum)
                            .setCompressEnabled(false)
                            .setCompressEnabled(true)
                            // 设置是否可以预览文件
                            .setPreviewEnabled(true)
                            .setImageEngine(GlideImageLoader.getInstance())
                            .forResult(object : OnResultCallback<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    // Only non-empty results reach handleSelectedMedia; cancelling
                                    // does nothing.
                                    if (result.size > 0) {
                                        handleSelectedMedia(result)
                                    }
                                }

                                override fun onCancel() {

                                }
                            })
                } else {
                    //申请文件读取权限
                    activity?.let { currentActivity ->
                        CommonDialog2.showIconDialog(currentActivity, content = "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？", confirmText = "确定", cancelText = "取消") {

                            // Same selection setup as above, run only after the user confirms the
                            // storage explanation dialog and the storage permission is granted.
                            currentActivity.requestPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), object : TitleBarHelper.PermissionCallback() {
                            // mediaList is read when permission is granted, not when the button
                            // was tapped, so maxNum reflects the list at that moment.
                            override fun onGranted() {
                            var mod = PictureConfig.selectModeImage()
                            val maxNum = 9 - mediaList.size
                            if (mediaList.find { it.isVideo } != null) {
                                mod = PictureConfig.selectModeVideo()
                            }
                            if (mediaList.find { it.isVideo } != null) {
                                picAdapter?.setMaxCount(1)
                            }
                            PictureSelector.create(currentActivity as AppCompatActivity)
                                    .setSelectionMode(mod)
                                    .setMaxSelectNum(maxNum)
                                    .setCompressEnabled(false)
                                    .setCompressEnabled(true)
                                    // 设置是否可以预览文件
                                    .setPreviewEnabled(true)
                                    .setImageEngine(GlideImageLoader.getInstance())
                                    .forResult(object : OnResultCallback<LocalMedia> {
                                        override fun onResult(result: ArrayList<LocalMedia>) {
                                            if (result.size > 0) {
                                                handleSelectedMedia(result)
                                            }
                                        }

                                        override fun onCancel() {

                                        }
                                    })
                            }
                            })

                        }
                    }
                }
                // The picker dialog closes right after selection starts or the explanation dialog
                // is shown, whatever the later outcome.
                ImagePickerUtils.dismissPickerDialog()
            }

            R.id.dialog_get_pic_btn_start_camera -> {
                // Even when CAMERA is already held, the request still goes through
                // requestPermission, and the capture starts from onGranted.
                if (PermissionUtils.hasSelfPermissions(activity, Manifest.permission.CAMERA)) {
                    activity?.requestPermission(arrayOf(Manifest.permission.CAMERA),
                            object : TitleBarHelper.PermissionCallback() {
                                override fun onDenied() {
                                    PermissionUtils.showPermissionSettingsDialog(activity, "拍照")

                                }

                                override fun onNeverAskAgain(): Boolean {
                                    PermissionUtils.showPermissionSettingsDialog(activity, "拍照")

                                    return true
                                }

                                override fun onGranted() {
                                    ImagePickerUtils.dismissPickerDialog()
                                    // Capture is delegated to the activity's imageHelper; nothing
                                    // in this class passes the captured photo to
                                    // handleSelectedMedia.
                                    activity!!.imageHelper.saveImage()
                                }
                            })
                } else {
                    //申请相机权限
                    activity?.let { currentActivity ->
                        CommonDialog2.showIconDialog(currentActivity, content = "拍照添加图片,需要用到相机权限,是否允许申请相应权限？", confirmText = "确定", cancelText = "取消") {
                            currentActivity.requestPermission(arrayOf(Manifest.permission.CAMERA),
                                    object : TitleBarHelper.PermissionCallback() {
                                        override fun onDenied() {
                                            PermissionUtils.showPermissionSettingsDialog(currentActivity, "拍照")

                                        }

                                        override fun onNeverAskAgain(): Boolean {
                                            PermissionUtils.showPermissionSettingsDialog(currentActivity, "拍照")

                                            return true
                                        }

                                        override fun onGranted() {
                                            ImagePickerUtils.dismissPickerDialog()
                                            currentActivity.imageHelper.saveImage()
                                        }
                                    })

                        }
                    }
                }
            }
        }
    }


    private fun handleSelectedMedia(paths: ArrayList<LocalMedia>) {
        if (paths.size <= 0) return
        // The first item's MIME type decides how the whole batch is treated; if it contains
        // "video", only paths[0] is used.
        val contentType = paths[0].mimeType
        if (contentType.contains("video")) {
            // 选取的是视频时
            if (paths[0].size > 500 * 1024 * 1024) {
                // 若视频大于500M，则提醒用户并返回
                ToastUtils.showToastMessage("视频文件不得超过500M")
                return
            }

            // A video with an empty real path is silently ignored.
            val videoPath = paths[0].realPath
            if (!TextUtils.isEmpty(videoPath)) {
                mUploadVideoListener.onVideoPathReady(videoPath)

            }
        } else if (contentType.contains("image")) {
            // 选取的是图片时
            for (path in paths) {
                val picPath = path.realPath
                if (!TextUtils.isEmpty(picPath)) {
                    uploadImage(picPath)
                }
            }
        }
    }

    /**
     * 上传朋友圈图片
     */
    private fun uploadImage(filePath: String) {
        // The loading dialog is shown only if it is not already up, so concurrent uploads share
        // one dialog.
        if (DialogUtils2.loadingDialog?.isShowing != true) {
            DialogUtils2.showLoading(activity)
        }
        /**
         * 上传总图片数+1
         */
        uploadingCount++
        ImageUploader.uploadImage(filePath, "", object : ImageUploader.UploadCallback {
            override fun onImageUploaded(imageBean: ImageBean?) {
                // Entries are appended as callbacks arrive, so the grid follows completion order
                // rather than pick order; a null bean or onFail adds nothing.
                if (imageBean != null) {
                    val bean = DoctorFriendCircleUploadBean()
                    bean.fileUrl = imageBean.img
                    bean.isVideo = false
                    mediaList.add(bean)
                    picAdapter?.notifyDataSetChanged()
                }
            }

            override fun onFail(msg: String) {

            }

            override fun onProgress(progressBean: ProgressBean) {

            }

            override fun onRequestEnd() {
                uploadingCount--
                if (uploadingCount <= 0) {
                    DialogUtils2.dismissLoading()
                }
            }

            override fun onSubscribe(d: Disposable) {

            }
        })
    }

    /**
     * Shows the progress overlay, installs the publish listener, then, once storage permission is
     * granted, extracts a cover frame and starts publishing with the given signature.
     */
    fun uploadVideo(localUrl: String, videoSign: String) {
        rlCirProBar.visibility = View.VISIBLE
        videoPublisher?.setListener(object : VideoUploadModels.PublishListener {
            override fun onPublishProgress(uploadBytes: Long, totalBytes: Long) {
                if (totalBytes != 0L) {
                    // Long arithmetic keeps uploadBytes * 100 from overflowing on large files: 50
                    // MB of 200 MB gives 25, shown as "25%". The zero check avoids division by
                    // zero.
                    val progress = uploadBytes * 100 / totalBytes
                    tvUploadNum.text = "${progress}%"
                    circularProgressBar.progress = progress.toFloat()
                }
            }

            override fun onPublishComplete(result: VideoUploadModels.PublishResult) {
                rlCirProBar.visibility = View.GONE
                // The overlay is reset to 1% so the next upload starts there instead of at the
                // last value shown.
                tvUploadNum.text = "1%"
                circularProgressBar.progress = 1f

                if (result.retCode == 0) {
                    // 视频上传成功
                    val bean = DoctorFriendCircleUploadBean()
                    // A null or empty video or cover URL is stored as an empty string.
                    val url = if (result.videoURL.isNullOrEmpty()) "" else result.videoURL
                    val coverUrl = if (result.coverURL.isNullOrEmpty()) "" else result.coverURL
                    bean.fileUrl = url
                    bean.videoThumb = coverUrl
                    bean.isVideo = true
                    mediaList.add(bean)
                    // Once a video is listed the adapter is capped at one item, matching the video
                    // mode chosen in the picker.
                    picAdapter?.setMaxCount(1)
                    picAdapter?.notifyDataSetChanged()
                } else {
                    // 上传失败
                    ToastUtils.showToast("视频上传失败")
                }
            }
        })

        // The listener is installed before the permission request, so it is already in place when
        // publishVideo starts reporting.
        activity?.requestPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), object : TitleBarHelper.PermissionCallback() {
            override fun onGranted() {
                var picPath = ""
                val media = MediaMetadataRetriever()
                try {
                    media.setDataSource(localUrl)
                    // The cover is a frame taken with frameAtTime and saved under a timestamp
                    // name; any exception is swallowed, leaving picPath empty.
                    picPath = ImageSaver.saveBitmap(context, media.frameAtTime, "${System.currentTimeMillis()}")
                } catch (e: Exception) {
                } finally {
                    // The retriever is released in finally, whether or not extraction succeeded.
                    media.release()
                }

                val param: VideoUploadModels.VideoUploadParams = VideoUploadModels.VideoUploadParams()
                param.signature = videoSign
                param.videoPath = localUrl
                // With no cover extracted, coverPath is left unset and the video is published
                // without one.
                if (!TextUtils.isEmpty(picPath)) {
                    param.coverPath = picPath
                }
                videoPublisher?.publishVideo(param)
            }
        })

    }

    /**
     * Must be called before the user can pick a video, because handleSelectedMedia uses the
     * lateinit listener directly.
     */
    fun setUploadVideoListener(uploadVideoListener: VideoUploadListener) {
        mUploadVideoListener = uploadVideoListener
    }

    public fun release() {

    }
}
