/*
 * Shows the review details of one uploaded prescription-photo record and lets the user replace the
 * photo when the record was rejected. initView asks the view model for the detail. observeData
 * routes the detail result to handleDetailState, which fills the status, number or reason, patient
 * line and image, and shows the resubmit button for status "3". Resubmitting picks one image and
 * uploads it with ImageUploader. The returned URL goes to viewModel.updateImg, and a successful
 * update reloads the detail so the screen shows the new record. imageUrl holds the last loaded
 * image for the full-screen viewer.
 */
package com.lorvizo.onlinehospital.app.newim.takemedical

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.app.newim.takemedical.bean.TakeMedicalDetailBean
import com.lorvizo.onlinehospital.app.newim.takemedical.vm.TakeMedicalViewModel
import com.lorvizo.onlinehospital.app.personalcenter.bean.UploadResultBean
import com.lorvizo.onlinehospital.app.uploadimg.ImageUploader
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.bean.ProgressBean
import com.lorvizo.onlinehospital.databinding.ActivityTakeMedicalDetailBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.GlideImageLoader
import com.lorvizo.onlinehospital.utils.ImagePickerUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.picture.lib.basic.PictureSelector
import com.lorvizo.picture.lib.callback.OnResultCallback
import com.lorvizo.picture.lib.entity.LocalMedia
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import io.reactivex.disposables.Disposable

class TakeMedicalDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityTakeMedicalDetailBinding
    /**
     * Read once from the launching intent. A missing extra becomes an empty string, which is still
     * passed unchanged to loadDetail and updateImg.
     */
    private val recordId by lazy { intent.getStringExtra(RECORD_ID_KEY) ?: "" }
    private val viewModel: TakeMedicalViewModel by viewModels()
    /**
     * Set from each successful detail load. Until then the photo browser receives a single empty
     * entry.
     */
    private var imageUrl: String = ""

    companion object {
        const val RECORD_ID_KEY = "record_id"

        /**
         * Stores the id under RECORD_ID_KEY, which is the key recordId reads back.
         */
        fun start(context: Context, recordId: String) {
            val intent = Intent(context, TakeMedicalDetailActivity::class.java)
            intent.putExtra(RECORD_ID_KEY, recordId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTakeMedicalDetailBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setupBackTitle("拍方上传审核详情")
        initView()
        observeData()
    }

    fun onBaseReady() {

    }

    private fun initView() {
        // The result reaches handleDetailState through the observer registered in observeData.
        viewModel.loadDetail(recordId)

        // Opens the browser on this one image at index 0, with deletion hidden.
        binding.takePictureImage.setNoFastClickListener {
            val intent = Intent(this, PhotoBrowserActivity::class.java)
            val images = arrayListOf(imageUrl)
            intent.putExtra("images", images)
            intent.putExtra("show_delete", false)
            intent.putExtra("index", 0)
            startActivity(intent)
        }

        // Picks at most one image from a gallery with a camera entry and preview. A non-empty
        // result goes to uploadMedia, and cancelling does nothing.
        binding.resubmitButton.setNoFastClickListener {
            PictureSelector.create(this)
                .openGallery(1)
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .isDisplayCamera(true)
                .isPreviewImage(true)
                .setImageEngine(GlideImageLoader.getInstance())
                .forResult(object : OnResultCallback<LocalMedia> {
                    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                        if (result.size > 0) {
                            uploadMedia(result)
                        }
                    }

                    override fun onCancel() {}
                })
            // Runs straight after the picker request is made, not from its callbacks.
            ImagePickerUtils.dismissPickerDialog()
        }
    }

    /**
     * Uploads only when the first item's MIME type contains "image". Each item with a non-empty
     * availablePath is then uploaded on its own, so a one-image selection makes one upload.
     */
    private fun uploadMedia(mediaList: java.util.ArrayList<LocalMedia>) {
        if (mediaList.size > 0) {
            val mimeType = mediaList[0].mimeType
            if (mimeType.contains("image")) {
                for (image2 in mediaList.indices) {
                    val uri = mediaList[image2].availablePath
                    if (!TextUtils.isEmpty(uri)) {
                        uploadImage(uri)
                    }
                }
            }
        }
    }

    private fun uploadImage(imageUrl: String) {
        val dialog = DialogUtils2.loadingDialog
        // The check also passes when no dialog exists, so a dialog is shown only if none is
        // already visible.
        if (dialog?.isShowing != true) {
            DialogUtils2.showLoading(this)
        }
        ImageUploader.uploadImageWithUrl(
            imageUrl,
            "",
            object : ImageUploader.ImageUrlCallback {
                override fun onSubscribe(d: Disposable) {
                }

                // A null bean is ignored. Otherwise the returned url is saved through updateImg,
                // whose result arrives in handleSubmitState.
                override fun onUrlReceived(bean: UploadResultBean?) {
                    bean?.let {
                        viewModel.updateImg(recordId, bean.url)
                    }
                }

                override fun onFail(s: String) {
                }

                override fun onRequestEnd() {
                    // The dialog is closed here, not in onUrlReceived or onFail.
                    DialogUtils2.dismissLoading()
                }

                override fun onProgress(progress: ProgressBean) {
                }
            })
    }

    private fun observeData() {
        viewModel.detailResult.observe(this) { result ->
            handleDetailState(result)
        }
        viewModel.updateImgResult.observe(this) { result ->
            handleSubmitState(result)
        }
    }

    /**
     * 处理详情数据加载状态
     */
    private fun handleDetailState(result: Result<TakeMedicalDetailBean>) {
        // Loading shows the spinner and finally hides it. The trailing lambda receives the data
        // only on success.
        dispatchResult(
            result,
            onLoading = {
                showLoading()
            },
            onFinally = {
                dismissLoading()
            }
        ) { data ->
            binding.statusText.text = when (data.status) {
                "1" -> ""
                "2" -> ""
                "3" -> ""
                else -> ""
            }
            // Status "1" and any unknown status share the same orange.
            binding.statusText.helper.setTextColorNormal(when (data.status) {
                "1" -> Color.parseColor("#FFFA6400")
                "2" -> Color.parseColor("")
                "3" -> Color.parseColor("")
                else -> Color.parseColor("#FFFA6400")
            })

            // A rejected record (status "3") shows its audit reason in place of the order number.
            binding.recordNumText.text = "" + if (data.status == "3") {
                data.auditReason
            } else {
                data.orderSn
            }
            // Name, then a sex label chosen by sex == "1", then age, separated by three spaces.
            binding.patientInfoText.text = "" + data.patientName +
                    "   " + (if (data.sex == "1") "" else "") +
                    "   " + data.age

            ImageLoaderDispatcher.load(
                this,
                ImageOptionPresets.eduCenterOptions()
                    .url(data.img)
                    .imageView(binding.takePictureImage)
                    .build()
            )
            // A null img is stored as an empty string so the viewer list holds no null.
            imageUrl = data.img ?: ""
            // Only rejected records, the same status "3" case that shows the audit reason, can
            // resubmit.
            binding.resubmitButton.visibility =  if (data.status == "3"){
                View.VISIBLE
            } else {
                View.GONE
            }

        }
    }

    /**
     * 处理提交操作状态
     */
    private fun handleSubmitState(result: Result<Any>) {
        dispatchResult(
            result,
            onLoading = {
                showLoading()
            },
            onFinally = {
                dismissLoading()
            },

            success = {
                ToastUtils.showToastMessage("")
                viewModel.loadDetail(recordId)
            }
        )
    }
}
