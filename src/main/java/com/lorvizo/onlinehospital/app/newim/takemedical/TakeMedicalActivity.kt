/*
 * Lets the user attach one prescription photo, either picked from the gallery or taken with the
 * camera, upload it, and submit it together with a patient's details and an order number. The
 * patient and order number arrive as Intent extras written by start, and the patient can be
 * swapped through ChangeVisitDialog, which rebuilds patientInfoV2. Every picked or captured image
 * goes through uploadImage, whose success callback stores the returned URL in imagePath and
 * switches the layout to its preview state. The submit button passes imagePath and patientInfoV2
 * to TakeMedicalViewModel, and observeSubmitResult closes the screen once commonResult reports
 * success.
 */
package com.lorvizo.onlinehospital.app.newim.takemedical

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.dialog.ChangeVisitDialog
import com.lorvizo.onlinehospital.app.mydrugs.prescription.vm.MedicineAdviceViewModel
import com.lorvizo.onlinehospital.app.newim.takemedical.vm.TakeMedicalViewModel
import com.lorvizo.onlinehospital.app.personalcenter.bean.UploadResultBean
import com.lorvizo.onlinehospital.app.uploadimg.ImageUploader
import com.lorvizo.onlinehospital.data.bean.PatientInfoV2
import com.lorvizo.onlinehospital.data.bean.ProgressBean
import com.lorvizo.onlinehospital.databinding.ActivityTakeMedicalUploadBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.GlideImageLoader
import com.lorvizo.onlinehospital.utils.ImagePickerUtils
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.picture.lib.basic.PictureSelector
import com.lorvizo.picture.lib.callback.OnResultCallback
import com.lorvizo.picture.lib.entity.LocalMedia
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import io.reactivex.disposables.Disposable
import java.io.Serializable

/**
 * 拍方上传Activity
 */
class TakeMedicalActivity : BaseActivity() {

    private lateinit var binding: ActivityTakeMedicalUploadBinding
    /**
     * Read once, on first access. It is null when the extra is absent; then no patient line is
     * shown, and submit does nothing until a patient is chosen in the dialog.
     */
    private val patientInfo: PatientInfoV2? by lazy { intent.getParcelableExtra(EXTRA_PATIENT_INFO) as PatientInfoV2? }
    /**
     * A missing order number becomes an empty string and is still sent as consultOrderSn.
     */
    private val orderSn: String by lazy { intent.getStringExtra(EXTRA_ORDER_SN) ?: "" }

    private val medicineAdviceViewModel by viewModels<MedicineAdviceViewModel>()
    private val takeMedicalViewModel by viewModels<TakeMedicalViewModel>()

    /** 上传成功后的图片路径 */
    private var imagePath: String = ""
    /**
     * The binding must be inflated before initView touches any view, and the submit observer is
     * registered once, after the listeners are set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTakeMedicalUploadBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setTitle("拍方上传")
        setLeftButton("", R.drawable.ic_live_play_back_back)
        setRightClickListener {
            TakeMedicalHistoryActivity.start(this)
        }
        setClickListeners {
            finish()
        }
        setRightButton("历史记录", 0)
        initView()
        observeSubmitResult()
    }

    /**
     * Patient whose data is actually submitted. It starts as the Intent patient and is replaced as
     * a whole, not merged, when another patient is chosen.
     */
    private var patientInfoV2: PatientInfoV2? = null
    private fun initView() {
        patientInfoV2 = patientInfo
        patientInfoV2?.let {
            binding.patientInfoText.text = "${it.name} ${it.genderStr} ${it.age}"
        }
        binding.switchPatientText.setNoFastClickListener {
            // userId stays the uid of the Intent patient even after a different patient has been
            // selected.
            ChangeVisitDialog(
                context = this,
                viewModel = medicineAdviceViewModel,
                userId = patientInfo?.uid.orEmpty(),
                selectClick = {
                    patientInfoV2 = PatientInfoV2()
                    patientInfoV2?.apply {
                        // Only these five fields are copied. Age is derived from the ID card by
                        // DateTimeUtils, and every other field of the new PatientInfoV2 keeps its
                        // default.
                        this.uid = it.user_id
                        this.age = DateTimeUtils.formatAgeFromBirth(it.id_card)
                        this.name = it.realname
                        this.mobile = it.tel
                        this.gender = it.sex
                    }
                    binding.patientInfoText.text = "${patientInfoV2?.name} ${patientInfoV2?.genderStr} ${patientInfoV2?.age}"
                },
                createClick = {
                }
            ).show()
        }

        binding.exampleLayout.setNoFastClickListener {
            TakeMedicalExampleActivity.start(this)
        }

        binding.selectPictureText.setNoFastClickListener {
            // When both storage permissions are held, the picker opens directly. Otherwise a
            // dialog explains why first, and the same one-item gallery (camera tile and preview
            // on) opens on confirm.
            if (PermissionUtils.hasSelfPermissions(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                PictureSelector.create(this)
                    .openGallery(1)
                    .setMaxSelectNum(1)
                    .isDisplayCamera(false)
                    .isDisplayCamera(true)
                    .isPreviewImage(true)
                    .setImageEngine(GlideImageLoader.getInstance())
                    .forResult(
                        object : OnResultCallback<LocalMedia> {
                            // An empty result list is ignored, so the screen keeps whatever image
                            // it already had.
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                if (result.size > 0) {
                                    handleSelectedMedia(result)
                                }
                            }

                            override fun onCancel() {
                            }
                        }
                    )
            } else {
                CommonDialog2.showIconDialog(this,
                    content = "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？",
                    confirmText = "确定",
                    cancelText = "取消",
                    onConfirm = {
                        PictureSelector.create(this)
                            .openGallery(1)
                            .setMaxSelectNum(1)
                            .isDisplayCamera(false)
                            .isDisplayCamera(true)
                            .isPreviewImage(true)
                            .setImageEngine(GlideImageLoader.getInstance())
                            .forResult(
                                object : OnResultCallback<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia>) {
                                        if (result.size > 0) {
                                            handleSelectedMedia(result)
                                        }
                                    }

                                    override fun onCancel() {
                                    }
                                }
                            )
                    }
                )
            }
            // The picker dialog is dismissed right after the click, whichever branch ran.
            ImagePickerUtils.dismissPickerDialog()
        }
        // Shows the uploaded URL in PhotoBrowserActivity at index 0 with deletion hidden.
        // imagePath is empty if nothing has been uploaded yet.
        binding.takePictureImage.setNoFastClickListener {
            val intent = Intent(this, PhotoBrowserActivity::class.java)
            val images =
                arrayListOf<String>().apply {
                    add(imagePath)
                }
            intent.putExtra("images", images as Serializable)
            intent.putExtra("show_delete", false)
            intent.putExtra("index", 0)
            startActivity(intent)
        }
        binding.addPictureImage.setNoFastClickListener {
            // The add tile and the re-upload link share the same camera flow: check the
            // permission, otherwise explain it in a dialog first.
            if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
                openCamera()
            } else {
                CommonDialog2.showIconDialog(this,
                    content = "拍照添加图片,需要用到相机权限,是否允许申请相应权限？",
                    confirmText = "确定",
                    cancelText = "取消",
                    onConfirm = {
                        openCamera()
                    }
                )
            }
        }
        binding.reUploadText.setNoFastClickListener {
            if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
                openCamera()
            } else {
                CommonDialog2.showIconDialog(this,
                    content = "拍照添加图片,需要用到相机权限,是否允许申请相应权限？",
                    confirmText = "确定",
                    cancelText = "取消",
                    onConfirm = {
                        openCamera()
                    }
                )
            }
        }
        // Returns the screen to the empty state. Clearing imagePath makes submit show the "please
        // upload" toast again; no call here touches the file already uploaded.
        binding.deletePictureText.setNoFastClickListener {
            binding.addPictureLayout.visibility = View.VISIBLE
            binding.hasPictureLayout.visibility = View.GONE
            imagePath = ""
        }
        binding.submitButton.setNoFastClickListener {
            // Submission requires a successful upload, meaning a non-empty URL.
            if (imagePath.isEmpty()) {
                ToastUtils.showToastMessage("请上传图片")
                return@setNoFastClickListener
            }
            // Any absent patient field is sent as an empty string.
            patientInfoV2?.let {
                takeMedicalViewModel.submitConsultInfo(
                    patientId = it.uid.orEmpty(),
                    patientName = it.name.orEmpty(),
                    sex = it.gender.orEmpty(),
                    age = it.age.orEmpty(),
                    mobile = it.mobile.orEmpty(),
                    img = imagePath,
                    consultOrderSn = orderSn,
                )
            }
        }
    }

    /**
     * 打开相机拍照
     */
    private fun openCamera() {
        // requestPermission is still called after the pre-check. onGranted dismisses the picker
        // dialog and starts capture through getHelper2(), and onActivityResult later reads the
        // compressed file back from that same helper.
        requestPermission(
            arrayOf(Manifest.permission.CAMERA),
            object : TitleBarHelper.PermissionCallback() {
                override fun onGranted() {
                    ImagePickerUtils.dismissPickerDialog()
                    getHelper2().saveImage()
                }

                // Both denial paths show the same permission-denied dialog for taking photos.
                override fun onNeverAskAgain(): Boolean {
                    PermissionUtils.showPermissionDeniedDialog(this@TakeMedicalActivity, "拍照")
                    return true
                }

                override fun onDenied() {
                    PermissionUtils.showPermissionDeniedDialog(this@TakeMedicalActivity, "拍照")
                }
            }
        )
    }

    /**
     * Only the first item's MIME type decides. If it contains "image", every item with a non-empty
     * path is uploaded, and each successful upload overwrites imagePath. With the picker capped at
     * one item, this is normally a single upload.
     */
    private fun handleSelectedMedia(list: ArrayList<LocalMedia>) {
        if (list.size > 0) {
            val mimeType = list.get(0).getMimeType()
            if (mimeType.contains("image")) {
                for (media in list) {
                    val imagePath = media.getAvailablePath()
                    if (!TextUtils.isEmpty(imagePath)) {
                        uploadImage(imagePath)
                    }
                }
            }
        }
    }

    /**
     * 上传图片
     * @param imagePath 本地图片路径
     */
    @SuppressLint("CheckResult")
    private fun uploadImage(imagePath: String) {
        // Loading is shown only when it is not already visible, so overlapping uploads do not
        // stack dialogs.
        if (DialogUtils2.loadingDialog?.isShowing() != true) {
            DialogUtils2.showLoading(this)
        }
        ImageUploader.uploadImageWithUrl(
            imagePath,
            "",
            object : ImageUploader.ImageUrlCallback {
                override fun onProgress(progress: ProgressBean?) {
                }

                // Loading is dismissed here whatever the outcome, so the success and failure
                // callbacks leave it alone.
                override fun onRequestEnd() {
                    DialogUtils2.dismissLoading()
                }

                override fun onSubscribe(disposable: Disposable) {
                }

                // A null result leaves the previous image and layout untouched.
                override fun onUrlReceived(img: UploadResultBean?) {
                    img?.let {
                        binding.addPictureLayout.visibility = View.GONE
                        binding.hasPictureLayout.visibility = View.VISIBLE
                        // The preview and the stored URL both come from the server's result, not
                        // the local file, so what is shown is what will be submitted.
                        ImageLoaderDispatcher.load(
                            this@TakeMedicalActivity,
                            ImageOptionPresets.eduCenterOptions()
                                .withUrl(img.url)
                                .withImageView(binding.takePictureImage)
                                .build()
                        )
                        // The explicit qualifier writes the activity field, because the parameter
                        // named imagePath shadows it inside this method.
                        this@TakeMedicalActivity.imagePath = img.url
                    }
                }

                // On failure, the layout and any earlier imagePath are kept, and only the error
                // message is shown.
                override fun onFail(errorMsg: String) {
                    ToastUtils.showToastMessage(errorMsg)
                }
            }
        )
    }

    /**
     * 观察提交结果
     */
    private fun observeSubmitResult() {
        // dispatchResult routes the loading and finally states to this screen's loading indicator.
        // On success, it toasts and closes the screen.
        takeMedicalViewModel.commonResult.observe(this) { result ->
            dispatchResult(
                result,
                onLoading = { this.showLoading() },
                onFinally = { this.dismissLoading() },
                success = {
                    ToastUtils.showToastMessage("提交成功")
                    finish()
                }
            )
        }
    }

    /**
     * 添加图片成功
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Non-OK results return early, before super is called.
        if (Activity.RESULT_OK != resultCode) {
            return
        }

        // Only request code 3023 is handled here. The compressed capture is converted to a path
        // string and goes through the same upload as gallery picks.
        if (requestCode == 3023) {
            uploadImage(getHelper2().getCompressedFile(requestCode, resultCode).toString())
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Keys shared by start and the lazy readers at the top of the class.
         */
        const val EXTRA_PATIENT_INFO = "patient_info"
        const val EXTRA_ORDER_SN = "order_sn"

        /**
         * 启动拍方上传页面
         * @param context Context
         * @param patientInfo 患者信息
         * @param orderSn 订单号
         */
        fun start(context: android.content.Context, patientInfo: PatientInfoV2, orderSn: String) {
            // Opens the screen with the patient and order number, which the activity later reads
            // through its lazy properties.
            val intent =
                android.content.Intent(context, TakeMedicalActivity::class.java).apply {
                    putExtra(EXTRA_PATIENT_INFO, patientInfo)
                    putExtra(EXTRA_ORDER_SN, orderSn)
                }
            context.startActivity(intent)
        }
    }
}
