/*
 * Collects a person's real name and photos of both sides of an ID card, then submits them for
 * real-name certification. On open it starts the Baidu OCR token request, wires the two capture
 * areas and loads any stored certification to prefill the name and images. Tapping a side stores 1
 * or 2 in selectType, shows a prompt until it has been confirmed once, then opens the OCR camera.
 * onActivityResult uploads the photo, whose answer arrives through uploadHandler, and runs OCR on
 * the front image to read the ID number. Submit posts the four collected values through
 * PersonalViewModel and marks the saved login info as certified on success.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.baidu.ocr.ui.camera.CameraActivity
import com.baidu.ocr.ui.camera.CameraNativeHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.bean.CertifiedInfoBean
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.ImageUrls
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.PhotoFileHelper
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityOtherRealNameCertifiedLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import java.io.File
import java.util.HashMap

class OtherRealNameCertifiedActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key that start writes and initView reads back into roleId.
         */
        const val ROLE_ID = "role_id"
        
        /** 启动方法 */
        fun start(context: Context, roleId: String) {
            val intent = Intent(context, OtherRealNameCertifiedActivity::class.java)
            intent.putExtra(ROLE_ID, roleId)
            context.startActivity(intent)
        }
    }

    // ViewBinding
    private var _binding: ActivityOtherRealNameCertifiedLayoutBinding? = null

    private val viewModel: PersonalViewModel by viewModels()

    private var roleId = ""
    private var realName = ""
    /**
     * Front image path: the stored value from loadCertifiedInfo, then the local capture file, then
     * the path returned by a successful upload, or empty after a failed upload. idCardPath02
     * follows the same cycle for the back.
     */
    private var idCardPath01 = ""
    private var idCardPath02 = ""
    /**
     * ID number, taken from the stored certification or overwritten by a successful front-side OCR
     * result.
     */
    private var idCardCode = ""

    // 用于调用不同方法
    private var selectType = 0

    // OCR 授权是否完成
    private var ocrReady = false

    // 等待 OCR 授权完成时为 true
    private var pendingOcrStart = false

    /**
     * Built lazily in showIdCardPrompt and reset to null by its dismiss listener, so each showing
     * after a dismiss inflates a fresh dialog.
     */
    private var promptDialog: Dialog? = null

    // 已确认过拍照提示
    private var promptConfirmed = false

    // 身份证正面回调
    private val frontRequestCode = 102
    // 身份证反面回调
    private val backRequestCode = 103

    /**
     * Rechecks the submit state after every edit, including the setText done when stored info
     * loads.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            updateSubmitButton()
        }
    }

    /**
     * Receives what 0 from initOcr's callbacks. It only hides the loading indicator and clears
     * pendingOcrStart, so the camera opens on the user's next tap rather than automatically.
     */
    var loadingHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                dismissLoading()
                pendingOcrStart = false
            }
        }
    }

    /**
     * Receives the upload answer from ProfileService: what 0 is success with an ImageUrls payload,
     * what 1 is failure. The side is taken from selectType when the message arrives, so the result
     * goes to whichever side was tapped last.
     */
    var uploadHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                var data = msg.obj as ImageUrls
                // The first component is what Glide shows as the preview; the second replaces the
                // stored path that is later submitted.
                val (id, path) = data

                when(selectType){
                    1 -> {
                        idCardPath01 = path
                        // Skipping both caches and using a timestamp signature makes every load
                        // fetch afresh, so a retake of the same side is not shown from an earlier
                        // cached image.
                        Glide.with(this@OtherRealNameCertifiedActivity).load(id)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .signature(ObjectKey(System.currentTimeMillis()))
                                .into(requireBinding().idIv01)
                        requireBinding().idTv01.visibility = View.GONE
                        requireBinding().idIv03.visibility = View.GONE
                        updateSubmitButton()
                    }
                    2 -> {
                        idCardPath02 = path
                        Glide.with(this@OtherRealNameCertifiedActivity).load(id)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .signature(ObjectKey(System.currentTimeMillis()))
                                .into(requireBinding().idIv02)

                        requireBinding().idTv02.visibility = View.GONE
                        requireBinding().idIv04.visibility = View.GONE
                        updateSubmitButton()
                    }
                }

                dismissLoading()
            } else if (msg.what == 1) {
                // On failure the side's path is cleared, which disables submit until that side is
                // captured and uploaded again.
                when (selectType) {
                    1 -> idCardPath01 = ""
                    2 -> idCardPath02 = ""
                }
                updateSubmitButton()
                dismissLoading()
            }
        }
    }

    /**
     * The binding is set in onCreate and never reset here; calling this before inflate throws.
     */
    private fun requireBinding(): ActivityOtherRealNameCertifiedLayoutBinding {
        return _binding!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        _binding = ActivityOtherRealNameCertifiedLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(requireBinding().root)
        
        // The token request starts before any tap, so OCR is usually ready by the time the camera
        // is needed.
        initOcr()
        initView()
    }

    private fun initView() {
        roleId = intent.getStringExtra(ROLE_ID) ?: ""
        setTitle("基本信息")
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners { view ->
            onTitleLeftClick(view)
        }
        val binding = requireBinding()
        // Before the prompt has been confirmed, the tap only opens the prompt; its next button
        // then launches the camera for the side stored in selectType.
        binding.idRl01.setNoFastClickListener {
            selectType = 1
            if (promptConfirmed) {
                launchCamera(frontRequestCode, "IDCardFront", "CAMERA_1")
            } else {
                showIdCardPrompt()
            }
        }
        binding.idRl02.setNoFastClickListener {
            selectType = 2
            if (promptConfirmed) {
                launchCamera(backRequestCode, "IDCardBack", "CAMERA_2")
            } else {
                showIdCardPrompt()
            }
        }
        // No check is made here: whether a tap gets through depends on the clickable state set by
        // updateSubmitButton.
        binding.tvSubmit.setOnClickListener {
            onSubmitClick(binding)
        }
        binding.edtName.addTextChangedListener(textWatcher)

        // Runs after the text watcher is attached, so prefilling the name also refreshes the
        // submit button.
        loadCertifiedInfo()
    }

    private fun onTitleLeftClick(view: View) {
        when (view.id) {
            // Only the title's left text view closes the screen; other ids from the title bar are
            // ignored.
            com.selrero.perfectdoctor.R.id.title_left_tv -> finish()
        }
    }

    private fun onSubmitClick(binding: ActivityOtherRealNameCertifiedLayoutBinding) {
        realName = binding.edtName.text.toString()
        submitRealName()
    }

    /**
     * 加载认证信息
     */
    private fun loadCertifiedInfo() {
        showLoading()
        viewModel.loadCertifiedInfo()
        // Attached once from onCreate; every later emission of certifiedInfoResult refills the
        // fields.
        viewModel.certifiedInfoResult.observe(this) { result ->
            onCertifiedInfoLoaded(result)
        }
    }

    /**
     * On success the name, both image paths and the ID number are replaced by the stored values
     * before the images are shown.
     */
    private fun onCertifiedInfoLoaded(result: Result<CertifiedInfoBean>) {
        showActivityResult(result,
            onFinally = { dismissLoading() },
            success = { certifiedInfo ->
                realName = certifiedInfo.realname.toString()
                idCardPath01 = certifiedInfo.id_card_front.toString()
                idCardPath02 = certifiedInfo.id_card_back.toString()
                idCardCode = certifiedInfo.id_card_code.toString()
                requireBinding().edtName.setText(realName)
                loadIdCardImages()
            }
        )
    }

    private fun loadIdCardImages() {
        // Each side is handled on its own: a non-empty path loads the image and hides that side's
        // placeholder text and icon.
        if (!TextUtils.isEmpty(idCardPath01)) {
            ImageLoaderDispatcher.load(this, ImageOptionPresets.eduCenterOptions().url(idCardPath01)
                    .imageView(requireBinding().idIv01).build()
            )
            requireBinding().idTv01.visibility = View.GONE
            requireBinding().idIv03.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(idCardPath02)) {
            ImageLoaderDispatcher.load(this, ImageOptionPresets.eduCenterOptions().url(idCardPath02)
                    .imageView(requireBinding().idIv02).build()
            )
            requireBinding().idTv02.visibility = View.GONE
            requireBinding().idIv04.visibility = View.GONE
        }

    }

    /**
     * 提交实名认证
     */
    private fun submitRealName() {
        showLoading()
        // Keys sent to the server; the two image values are whatever paths the upload flow or the
        // stored info left in the fields.
        val postData = HashMap<String, String>().apply {
            put("realname", realName)
            put("id_card_front", idCardPath01)
            put("id_card_back", idCardPath02)
            put("id_card_code", idCardCode)
        }
        viewModel.submitSettings(postData)
        // Removing earlier observers first keeps repeated submits from stacking callbacks, each of
        // which would run onSubmitResult again.
        viewModel.submitResult.removeObservers(this)
        viewModel.submitResult.observe(this) { result ->
            onSubmitResult(result)
        }
    }

    /**
     * finish sits in onFinally next to dismissLoading, while the success branch alone updates the
     * login flag and opens CommitSuccessActivity.
     */
    private fun onSubmitResult(result: Result<Any>) {
        showActivityResult(result,
            onFinally = {
                dismissLoading()
                finish()
            },
            success = {
                val loginInfo = LoginInfoHolder.getLoginInfo()
                loginInfo.setNon_medical_realname_auth("1")
                LoginInfoHolder.saveLoginInfo(loginInfo)
                startActivity(Intent(this, CommitSuccessActivity::class.java))
            }
        )
    }

    /**
     * 更新提交按钮状态
     */
    private fun updateSubmitButton() {
        // Enabled only when all three are non-empty; for example name "A" with a front path and an
        // empty back path keeps it unclickable with the pale background.
        if (requireBinding().edtName.text.isNullOrEmpty() ||
            idCardPath01.isNullOrEmpty() ||
            idCardPath02.isNullOrEmpty()) {
            requireBinding().tvSubmit.isClickable = false
            requireBinding().tvSubmit.setBackgroundResource(R.drawable.shape_circle_angle_8_a4c5ff)
        } else {
            requireBinding().tvSubmit.isClickable = true
            requireBinding().tvSubmit.setBackgroundResource(R.drawable.shape_circle_angle_8_1e6fff)
        }
    }

    private fun recognizeIdCard(idCardSide: String, filePath: String) {
        val param = IDCardParams()
        // The image is read from the capture file path; quality 20 is passed as the compression
        // setting for the request.
        param.setImageFile(File(filePath))
        // 设置身份证正反面
        param.setIdCardSide(idCardSide)
        // 设置方向检测
        param.setDetectDirection(true)
        // 设置图像压缩质量
        param.setImageQuality(20)
        OCR.getInstance(this@OtherRealNameCertifiedActivity).recognizeIDCard(param, object : OnResultListener<IDCardResult?> {
            override fun onResult(result: IDCardResult?) {
                // The result arrives asynchronously, so idCardCode may still hold its earlier
                // value if submit is pressed before OCR answers; a null result or number leaves it
                // unchanged.
                if (result != null && null != result.getIdNumber()) {
                    idCardCode = result.getIdNumber().toString()
                }
            }

            override fun onError(error: OCRError) {
                ToastUtils.showToastMessage(error.message)
            }
        })
    }

    private fun initOcr() {
        // Success marks OCR ready and, if a camera launch was waiting, posts to loadingHandler;
        // the native camera helper is initialised with the OCR license, and its errors are
        // ignored.
        OCR.getInstance(this).initAccessToken(object : OnResultListener<AccessToken?> {
            override fun onResult(accessToken: AccessToken?) {
                ocrReady = true
                if (pendingOcrStart) {
                    loadingHandler.sendEmptyMessage(0)
                }
                CameraNativeHelper.init(this@OtherRealNameCertifiedActivity, OCR.getInstance(this@OtherRealNameCertifiedActivity).license) { errorCode: Int, e: Throwable -> }
            }

            override fun onError(error: OCRError) {
                // Posting here hides the loading indicator on failure so the screen is not left
                // blocked; ocrReady stays false, so the next tap retries.
                loadingHandler.sendEmptyMessage(0)
                error.printStackTrace()
            }
        }, applicationContext)
    }

    /**
     * When not ready it shows loading and requests the token again; that answer comes back later,
     * so this call then returns false and the caller skips the camera.
     */
    private fun ensureOcrReady(): Boolean {
        if (!ocrReady) {
            pendingOcrStart = true
            showLoading()
            initOcr()
        }
        return ocrReady
    }

    private fun uploadIdCardImage(uploadType: Int) {
        when(uploadType){
            1 -> {
                showLoading()
                // Starts the upload of the freshly captured local file; uploadHandler receives the
                // result and dismisses the loading. Any type other than 1 or 2 does nothing.
                ProfileService.uploadImage(idCardPath01, "authpath", null, uploadHandler)
            }
            2 -> {
                showLoading()
                ProfileService.uploadImage(idCardPath02, "authpath", null, uploadHandler)
            }
        }
    }

    private fun launchCamera(requestCode: Int, contentType: String, filePath: String) {
        // A false result leaves pendingOcrStart set, so only the indicator is cleared when the
        // token arrives.
        if (!ensureOcrReady()) return
        startCamera(requestCode, contentType, filePath)
    }

    private fun startCamera(requestCode: Int, contentType: String, filePath: String) {
        val intent = Intent(this, CameraActivity::class.java)
        // The output file name given here must match the one onActivityResult rebuilds with
        // PhotoFileHelper, since the photo path is not read from the result data.
        intent.putExtra("outputFilePath",
                PhotoFileHelper.getJpgFile(application, filePath).absolutePath)
        intent.putExtra("nativeEnable", true)
        intent.putExtra("nativeEnableManual", true)
        intent.putExtra("contentType", contentType)
        startActivityForResult(intent, requestCode)
    }

    fun showIdCardPrompt() {
        if (promptDialog == null) {
            val rootView = layoutInflater.inflate(R.layout.dialog_idcard_prompt_layout, null)
            promptDialog = Dialog(this, R.style.CustomDialog)
            // Clearing the reference on dismiss makes the next call build a new dialog.
            promptDialog!!.setOnDismissListener { dialog: DialogInterface? -> promptDialog = null }
            promptDialog!!.setCanceledOnTouchOutside(true)
            promptDialog!!.setContentView(rootView)
            val dialogWindow = promptDialog!!.window
            dialogWindow!!.setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style)
            val lp = dialogWindow.attributes
            lp.dimAmount = 0.9f
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.BOTTOM //设置对话框置底部显示
        }
        // Setting promptConfirmed here lets later taps on either side go straight to the camera.
        promptDialog!!.findViewById<View>(R.id.dialog_head_prompt_iv_next).setOnClickListener {
            promptDialog!!.dismiss()
            promptConfirmed = true
            when (selectType) {
                1 -> launchCamera(frontRequestCode, "IDCardFront", "CAMERA_1")
                2 -> launchCamera(backRequestCode, "IDCardBack", "CAMERA_2")
            }
        }
        promptDialog!!.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed captures are ignored, keeping the previous path and image.
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        if (requestCode == frontRequestCode) {
            if (data != null) {
                val contentType = data.getStringExtra("contentType")
                // Rebuilt from the same name passed to startCamera, so this is the file the camera
                // just wrote.
                val filePath: String = PhotoFileHelper.getJpgFile(applicationContext, "CAMERA_1").absolutePath
                idCardPath01 = filePath
                uploadIdCardImage(1)
                // OCR runs only when the camera reports a content type; for this request it is
                // IDCardFront.
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront" == contentType) {
                        recognizeIdCard("front", filePath)
                    } else if ("IDCardBack" == contentType) {
                        recognizeIdCard("back", filePath)
                    }
                }
            }
        } else if (requestCode == backRequestCode) {
            if (data != null) {
                // The back image is uploaded without OCR, so the ID number comes only from the
                // front side.
                val filePath: String = PhotoFileHelper.getJpgFile(applicationContext, "CAMERA_2").absolutePath
                idCardPath02 = filePath
                uploadIdCardImage(2)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops queued messages so neither handler touches views after the screen is destroyed;
        // the native camera helper set up in initOcr is released next.
        loadingHandler.removeCallbacksAndMessages(null)
        uploadHandler.removeCallbacksAndMessages(null)
        CameraNativeHelper.release()
    }
}
