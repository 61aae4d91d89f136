/*
 * Lets a doctor write one message for a group of patients, with text, an optional questionnaire,
 * an optional article and images, and submits it through PatientManageViewModel. The launch intent
 * supplies the patient uids, the chief doctor and, optionally, an earlier PatientGroupMsgBean
 * whose text, attachments and image URLs fill the form in advance. Article and questionnaire
 * choices come back from other screens as EventBus events, and the patient selection comes back
 * through an activity-result launcher. Picked images are uploaded one at a time and added to
 * picItems as each URL arrives. A successful formResult opens the send history and closes this
 * screen.
 */
package com.lorvizo.onlinehospital.app.patientmanage

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.friendcircle.adapter.DoctorFriendCircleWriteDynamicPicAdapter
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleUploadBean
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleListBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupMsgBean
import com.lorvizo.onlinehospital.app.patientmanage.events.ArticleEvent
import com.lorvizo.onlinehospital.app.patientmanage.events.QuestionnaireEvent
import com.lorvizo.onlinehospital.app.patientmanage.viewmodel.PatientManageViewModel
import com.lorvizo.onlinehospital.app.uploadimg.ImageUploader
import com.lorvizo.onlinehospital.app.uploadimg.bean.ImageBean
import com.lorvizo.onlinehospital.data.bean.ProgressBean
import com.lorvizo.onlinehospital.databinding.ActivityPatientGroupSendMsgBinding
import com.lorvizo.onlinehospital.navigation.FeatureRouter
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.GlideImageLoader
import com.lorvizo.onlinehospital.utils.ImagePickerUtils
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.notification.ToastHelper
import com.lorvizo.picture.lib.basic.PictureSelector
import com.lorvizo.picture.lib.engine.ImageEngine
import com.lorvizo.picture.lib.config.PictureSelectionConfig
import com.lorvizo.picture.lib.interfaces.OnPicDeleteListener
import com.lorvizo.picture.lib.interfaces.OnResultCallback
import com.lorvizo.picture.lib.entity.LocalMedia
import de.greenrobot.event.EventBus
import io.reactivex.disposables.Disposable

/**
 * Registers with EventBus in onCreate and unregisters in onDestroy, so the two onEventMainThread
 * handlers can update the form only while the activity is alive.
 */
class PatientGroupSendMsgActivity : BaseActivity() {

    companion object {
        const val PATIENT_UIDS = "patient_uids"
        const val GROUP_MSG_CONTENT = "group_msg_content"
        const val IS_WHITELIST_DOCTOR = "is_whitelist_doctor"
        const val CHIEF_DOCTOR_ID = "chief_doctor_id"
        const val CHIEF_DOCTOR_NAME = "chief_doctor_name"

        /**
         * Packs the arguments into the extras that the lazy properties and initView read back.
         * groupMsgInfo is stored through the Serializable overload of putExtra, matching
         * getSerializableExtra in initView, and null leaves the form empty.
         */
        @JvmStatic
        fun start(
            context: Context,
            uids: ArrayList<String>,
            chiefDoctorId: String,
            chiefDoctorName: String,
            isWhitelistDoctor: Boolean = false,
            groupMsgInfo: PatientGroupMsgBean? = null,
        ) {
            val intent = Intent(context, PatientGroupSendMsgActivity::class.java)
            intent.putStringArrayListExtra(PATIENT_UIDS, uids)
            intent.putExtra(GROUP_MSG_CONTENT, groupMsgInfo)
            intent.putExtra(IS_WHITELIST_DOCTOR, isWhitelistDoctor)
            intent.putExtra(CHIEF_DOCTOR_ID, chiefDoctorId)
            intent.putExtra(CHIEF_DOCTOR_NAME, chiefDoctorName)
            context.startActivity(intent)
        }
    }

    private val patientManageViewModel: PatientManageViewModel by viewModels()

    /**
     * Lazy, so the intent is read only on first use inside onCreate. A missing extra gives an
     * empty list, which leaves the count label at its layout text.
     */
    private val patientUids: ArrayList<String> by lazy {
        intent.getStringArrayListExtra(PATIENT_UIDS) ?: ArrayList()
    }

    private val isWhitelistDoctor: Boolean by lazy {
        intent.getBooleanExtra(IS_WHITELIST_DOCTOR, false)
    }

    /**
     * Falls back to an empty string. onSendClick still sends it, once with "_1" appended as the
     * first argument and once unchanged.
     */
    private val chiefDoctorId: String by lazy {
        intent.getStringExtra(CHIEF_DOCTOR_ID) ?: ""
    }

    private val chiefDoctorName: String by lazy {
        intent.getStringExtra(CHIEF_DOCTOR_NAME) ?: ""
    }

    private var adapter: DoctorFriendCircleWriteDynamicPicAdapter? = null
    /**
     * The list passed to the adapter through submitList. Prefill, uploads and deletions in preview
     * all change it in place, it limits how many more images the gallery allows, and its URLs are
     * joined with "|" when sending.
     */
    private var picItems: ArrayList<DoctorFriendCircleUploadBean> = ArrayList()
    private lateinit var imageEngine: ImageEngine
    /**
     * An empty id and title mean no questionnaire is attached. Both are set together and cleared
     * together.
     */
    private var questionnaireId: String = ""
    private var questionnaireTitle: String = ""
    /**
     * Null means no article. It is rebuilt from the kepu_* fields on prefill, otherwise it comes
     * from an ArticleEvent.
     */
    private var articleInfo: ArticleListBean? = null

    private lateinit var binding: ActivityPatientGroupSendMsgBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be registered before the article or questionnaire screens are opened, or their
        // result events would not reach this activity.
        EventBus.getDefault().register(this)
        binding = ActivityPatientGroupSendMsgBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setTitle("群发消息")
        setLeftButton("", R.drawable.ic_top_left_back)
        initView()
        observeViewModel()
    }

    private fun initView() {
        setClickListeners {
            finish()
        }
        imageEngine = GlideImageLoader.getInstance()
        // The selection starts as the same list instance as patientUids. The patient picker's
        // result later replaces it as a whole.
        selectedPatientUids = patientUids
        if (selectedPatientUids.isNotEmpty()) {
            binding.tvGroupMsgSelectNum.text = "${selectedPatientUids.size}人"
        }
        // Prefill runs before the TextWatcher is added below, so setText does not trigger it. That
        // is why this block sets the button colour and the character count itself.
        val groupMsgInfo = intent.getSerializableExtra(GROUP_MSG_CONTENT)
        if (groupMsgInfo != null) {
            val groupMsgInfoObj = groupMsgInfo as PatientGroupMsgBean
            binding.editGroupMessageContent.setText(groupMsgInfoObj.content)
            // Uses the inactive colour when the trimmed text is empty, for example when it is only
            // spaces, and the active colour otherwise.
            binding.tvGroupMsgSend.helper.setBackgroundColorNormal(
                if (binding.editGroupMessageContent.text.toString().trim()
                        .isEmpty()
                ) ContextCompat.getColor(this, R.color.color_b4ccf8) else ContextCompat.getColor(
                    this,
                    R.color.color_1e6fff
                )
            )
            // Counts the trimmed text, so " hi " shows 2. From here on, the watcher counts the raw
            // text instead.
            binding.tvGroupMsgInputNum.text =
                "${binding.editGroupMessageContent.text.toString().trim().length}字"
            binding.editGroupMessageContent.setSelection(
                binding.editGroupMessageContent.text.toString().trim().length
            )
            // A questionnaire is restored only when both its id and its title are non-empty.
            // Otherwise the label keeps its add state.
            if (groupMsgInfoObj.questionnaire_id.isNotEmpty() && groupMsgInfoObj.questionnaire_title.isNotEmpty()) {
                questionnaireId = groupMsgInfoObj.questionnaire_id
                questionnaireTitle = groupMsgInfoObj.questionnaire_title
                binding.tvGroupMsgQuestionnaire.text = questionnaireTitle
                binding.ivGroupMsgQuestionnaire.visibility = View.VISIBLE
            }
            // Needs both a title and a URL. thumbnail becomes cover_img and kepu_typeid becomes
            // origin_type, the same fields onSendClick reads back.
            if (groupMsgInfoObj.kepu_title.isNotEmpty() && groupMsgInfoObj.kepu_url.isNotEmpty()) {
                val articleInfoObj = ArticleListBean()
                articleInfoObj.url = groupMsgInfoObj.kepu_url
                articleInfoObj.cover_img = groupMsgInfoObj.thumbnail
                articleInfoObj.origin_type = groupMsgInfoObj.kepu_typeid
                articleInfoObj.title = groupMsgInfoObj.kepu_title
                articleInfo = articleInfoObj
                binding.tvGroupMsgArticle.text = groupMsgInfoObj.kepu_title
                binding.ivGroupMsgArticle.visibility = View.VISIBLE
            }
            // img holds URLs joined with "|", the same form that onSendClick produces. For
            // example, "a.jpg|b.jpg" gives two items. A new list replaces picItems before
            // submitList runs below, so the adapter is bound to the restored list.
            if (groupMsgInfoObj.img.isNotEmpty()) {
                val imgs = groupMsgInfoObj.img.split("|")
                picItems = ArrayList()
                imgs.forEach {
                    val item = DoctorFriendCircleUploadBean()
                    item.fileUrl = it
                    picItems.add(item)
                }
            }
        }
        binding.llGroupMsgSelectPatient.setOnClickListener {
            launchSelectPatients()
        }
        binding.tvGroupMsgArticle.setOnClickListener {
            // The label text also serves as state. "+添加" means nothing is attached, so a tap opens
            // the article list, and the choice comes back as an ArticleEvent. Any other text means
            // an article is shown, and a tap removes it.
            if (binding.tvGroupMsgArticle.text == "+添加") {
                FeatureRouter.openMyScienceArticle(this, 6, "", chiefDoctorId, chiefDoctorName)
            } else {
                binding.tvGroupMsgArticle.text = "+添加"
                binding.ivGroupMsgArticle.visibility = View.GONE
                articleInfo = null
            }
        }
        binding.tvGroupMsgQuestionnaire.setOnClickListener {
            // Same toggle as the article label. The questionnaire chosen in the opened screen
            // comes back as a QuestionnaireEvent.
            if (binding.tvGroupMsgQuestionnaire.text == "+添加") {
                FeatureRouter.openMyInquiryTable(this, 6, "", chiefDoctorId, chiefDoctorName)
            } else {
                binding.tvGroupMsgQuestionnaire.text = "+添加"
                binding.ivGroupMsgQuestionnaire.visibility = View.GONE
                questionnaireId = ""
                questionnaireTitle = ""
            }
        }
        // Runs after prefill, so each remove icon is visible exactly when an attachment was
        // restored.
        binding.ivGroupMsgArticle.visibility =
            if (binding.tvGroupMsgArticle.text == "+添加") View.GONE else View.VISIBLE
        binding.ivGroupMsgQuestionnaire.visibility =
            if (binding.tvGroupMsgQuestionnaire.text == "+添加") View.GONE else View.VISIBLE
        binding.editGroupMessageContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Uses the raw length, not the trimmed one, for both the button colour and the count.
            // A single space therefore turns the button active, while onSendClick still rejects
            // it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    binding.tvGroupMsgSend.helper.setBackgroundColorNormal(
                        if (s.isEmpty()) ContextCompat.getColor(this@PatientGroupSendMsgActivity, R.color.color_b4ccf8) else ContextCompat.getColor(
                            this@PatientGroupSendMsgActivity,
                            R.color.color_1e6fff
                        )
                    )
                    binding.tvGroupMsgInputNum.text = "${s.length}字"
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // The first lambda handles a tap on an image. It builds a LocalMedia for every picItems
        // URL in list order and opens a full-screen preview at the tapped position. The second
        // lambda handles the add tile.
        adapter = DoctorFriendCircleWriteDynamicPicAdapter({ _, position ->
            if (picItems.isNotEmpty()) {
                val list = ArrayList<LocalMedia>()
                for (entity in picItems) {
                    val media = LocalMedia()
                    media.setMimeType("image/*")
                    media.setPath(entity.fileUrl)
                    list.add(media)
                }
                PictureSelector.create(this as AppCompatActivity)
                    .openPreview()
                    .setImageEngine(imageEngine)
                    .setSelectorUIStyle(PictureSelectionConfig.selectorStyle)
                    .isPreviewFullScreenMode(true)
                    .setExternalPreviewEventListener(object : OnPicDeleteListener {
                        override fun onPreviewDelete(position: Int) {
                            // The preview list was built in the same order as picItems, so the
                            // deleted index matches here. An index past the end only shows a toast
                            // and removes nothing.
                            if (position >= picItems.size) {
                                ToastUtils.showToastMessage("删除数据异常")
                            } else {
                                picItems.removeAt(position)
                                adapter?.notifyItemRemoved(position)
                            }
                        }

                        override fun onLongPressDownload(image: LocalMedia?): Boolean {
                            return false
                        }
                    })
                    .startActivityPreview(position, true, list)
            }
        }, {
            //点击了添加图标
            showPickerDialog()
        })
        binding.rvFriendCirclePic.adapter = adapter
        // Set before submitList so the adapter already has the flag when it first binds the list.
        adapter?.groupSendMode = true
        adapter?.submitList(picItems)
        binding.tvGroupMsgSend.setNoFastClickListener {
            onSendClick()
        }
    }

    private var selectedPatientUids: ArrayList<String> = ArrayList()

    /**
     * Passes the current selection as selectPatientIds. The picker's answer is handled in
     * onSelectPatientsResult.
     */
    private fun launchSelectPatients() {
        selectPatientsLauncher.launch(
            PatientManageAllOrSelectActivity.newIntent(
                context = this,
                chiefDoctorId = chiefDoctorId,
                sourceType = 2,
                isWhiteListDoctor = isWhitelistDoctor,
                selectPatientIds = selectedPatientUids,
            )
        )
    }

    private fun showPickerDialog() {
        ImagePickerUtils.showPickerDialog(this) { v ->
            onPickerClick(v)
        }
    }

    private fun onPickerClick(v: View?) {
        // A null view or an unknown id matches no branch and does nothing.
        when (v?.id) {
            R.id.dialog_get_pic_btn_start_camera -> {
                // Even when the camera permission is already held, the code still goes through
                // requestPermission. onGranted closes the picker dialog and then calls
                // helper2.saveImage(). Without the permission, an explanation dialog comes first,
                // and its confirm action makes the same request.
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
                    val perms = arrayOf(Manifest.permission.CAMERA)
                    requestPermission(perms, object : TitleBarHelper.PermissionCallback() {
                        override fun onGranted() {
                            //已获得权限-拍照
                            ImagePickerUtils.dismissPickerDialog()
                            helper2.saveImage()
                        }

                        override fun onNeverAskAgain(): Boolean {
                            /* 勾选了 "不再提醒".  */
                            PermissionUtils.showPermissionDeniedDialog(
                                this@PatientGroupSendMsgActivity,
                                "拍照"
                            )
                            return true
                        }

                        override fun onDenied() {
                            /* 用户拒绝了该权限，没有选中 "不再提醒".  */
                            PermissionUtils.showPermissionDeniedDialog(
                                this@PatientGroupSendMsgActivity,
                                "拍照"
                            )
                        }
                    })
                } else {
                    // Shown only when the camera permission is missing. Cancelling it ends the
                    // flow without a request.
                    CommonDialog2.showIconDialog(
                        this,
                        content = "拍照添加图片,需要用到相机权限,是否允许申请相应权限？",
                        confirmText = "确定",
                        cancelText = "取消"
                    ) {
                        requestPermission(
                            arrayOf(Manifest.permission.CAMERA),
                            object : TitleBarHelper.PermissionCallback() {
                                override fun onGranted() {
                                    //已获得权限-拍照
                                    ImagePickerUtils.dismissPickerDialog()
                                    helper2.saveImage()
                                }

                                override fun onNeverAskAgain(): Boolean {
                                    /* 勾选了 "不再提醒".  */
                                    PermissionUtils.showPermissionDeniedDialog(
                                        this@PatientGroupSendMsgActivity,
                                        "拍照"
                                    )
                                    return true
                                }

                                override fun onDenied() {
                                    /* 用户拒绝了该权限，没有选中 "不再提醒".  */
                                    PermissionUtils.showPermissionDeniedDialog(
                                        this@PatientGroupSendMsgActivity,
                                        "拍照"
                                    )
                                }
                            })
                    }
                }
            }

            R.id.dialog_get_pic_btn_select -> {
                // When both storage permissions are held, the gallery opens at once. Otherwise,
                // the confirm action of an explanation dialog opens the same gallery
                // configuration.
                if (PermissionUtils.hasSelfPermissions(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    PictureSelector.create(this as AppCompatActivity)
                        .openGallery(1)
                        .setMaxSelectNum(9 - picItems.size)
                        .isDisplayCamera(false)
                        .isDisplayCamera(true)
                        .isPreviewImage(true)
                        .setImageEngine(GlideImageLoader.getInstance())
                        .forResult(object : OnResultCallback<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                // An empty result is ignored, so cancelling adds nothing.
                                if (result.size > 0) {
                                    handleSelectedMedia(result)
                                }
                            }

                            override fun onCancel() {}
                        })
                } else {
                    CommonDialog2.showIconDialog(
                        this,
                        content = "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？",
                        confirmText = "确定",
                        cancelText = "取消"
                    ) {
                        PictureSelector.create(this as AppCompatActivity)
                            .openGallery(1)
                            .setMaxSelectNum(9 - picItems.size)
                            .isDisplayCamera(false)
                            .isDisplayCamera(true)
                            .isPreviewImage(true)
                            .setImageEngine(GlideImageLoader.getInstance())
                            .forResult(object : OnResultCallback<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    if (result.size > 0) {
                                        handleSelectedMedia(result)
                                    }
                                }

                                override fun onCancel() {}
                            })
                    }
                }
                // Runs right after the gallery is launched or the explanation dialog is shown, so
                // the picker dialog closes on both paths.
                ImagePickerUtils.dismissPickerDialog()
            }

            R.id.dialog_get_pic_btn_cancel -> ImagePickerUtils.dismissPickerDialog()
        }
    }

    /**
     * Only the first item's mime type is checked. If it contains "image", every item with a
     * non-empty availablePath is uploaded on its own. If not, nothing from this batch is uploaded.
     */
    private fun handleSelectedMedia(
        result: ArrayList<LocalMedia>
    ) {
        if (result.size > 0) {
            val localMedia = result[0]
            val type = localMedia.mimeType
            if (type.contains("image")) {
                for (i in result.indices) {
                    val imgPath = result[i].availablePath
                    if (!TextUtils.isEmpty(imgPath)) {
                        uploadImage(imgPath)
                    }
                }
            }
        }
    }

    /**
     * The number of uploads still in flight. It decides when the shared loading dialog may close.
     */
    private var uploadCount = 0

    /**
     * 上传图片
     * @param path 图片路径
     */
    private fun uploadImage(path: String) {
        // Shows the loading dialog only if it is not already showing, so uploads running at the
        // same time share one dialog.
        if (DialogUtils2.loadingDialog?.isShowing != true) {
            DialogUtils2.showLoading(this)
        }
        // Raised before each request and lowered in onRequestEnd. With three images picked it goes
        // 1, 2, 3, and the dialog closes only when the last request ends.
        uploadCount++
        ImageUploader.uploadImage(path, "", object : ImageUploader.UploadCallback {
            override fun onSubscribe(d: Disposable?) {

            }

            // Images are added in the order the callbacks arrive, which may differ from the order
            // they were selected. A null result adds nothing.
            override fun onImageUploaded(img: ImageBean?) {
                if (img != null) {
                    val bean = DoctorFriendCircleUploadBean()
                    bean.fileUrl = img.img
                    bean.isVideo = false
                    picItems.add(bean)
                    adapter?.notifyDataSetChanged()
                }
            }

            // Only shows a toast. picItems is left unchanged for this image.
            override fun onFail(e: String?) {
                ToastHelper.showToast("图片上传失败")
            }

            override fun onProgress(aBasicResBean: ProgressBean?) {

            }

            override fun onRequestEnd() {
                uploadCount--
                if (uploadCount <= 0) {
                    DialogUtils2.dismissLoading()
                }
            }
        })
    }

    /**
     * Checks the trimmed text first, then that at least one patient is selected. Each check stops
     * with a toast. The request's outcome arrives later through formResult.
     */
    private fun onSendClick() {
        val content = binding.editGroupMessageContent.text.toString().trim()
        if (content.isEmpty()) {
            ToastHelper.showToast("请输入通知内容")
            return
        }
        if (selectedPatientUids.isEmpty()) {
            ToastHelper.showToast("请选择患者")
            return
        }
        val patientIdType = ArrayList<String>()
        // Appends "_2" to each uid. For example, ["a","b"] becomes ["a_2","b_2"], which fastjson
        // turns into the JSON array text sent below.
        selectedPatientUids.forEach {
            patientIdType.add("${it}_2")
        }
        val idTypeJson = JSON.toJSON(patientIdType) as JSON
        val imgList = ArrayList<String>()
        // No images gives an empty string after joinToString. Two images give "url1|url2", the
        // same format prefill splits.
        picItems.forEach {
            imgList.add(it.fileUrl)
        }
        // The arguments are positional, so their order has to match sendMessage's parameters. A
        // missing article sends empty strings for its URL, title, type and cover.
        patientManageViewModel.sendMessage(
            "${chiefDoctorId}_1",
            content,
            idTypeJson.toString(),
            questionnaireId,
            questionnaireTitle,
            articleInfo?.url ?: "",
            articleInfo?.title ?: "",
            articleInfo?.origin_type ?: "",
            imgList.joinToString("|"),
            chiefDoctorId,
            articleInfo?.cover_img ?: ""
        )
    }

    /**
     * Acts only on RESULT_OK with request code 1001. The !! throws if the result has no
     * "select_patient_uids" extra. An empty list replaces the selection but leaves the count label
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK != resultCode) {
            return
        }
        if (requestCode == 1001) {
            if (data != null) {
                selectedPatientUids = data.getStringArrayListExtra("select_patient_uids")!!
                if (selectedPatientUids.isNotEmpty()) {
                    binding.tvGroupMsgSelectNum.text = "${selectedPatientUids.size}人"
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity is started, as the
     * Activity Result API requires.
     */
    private val selectPatientsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSelectPatientsResult)

    private fun onSelectPatientsResult(result: ActivityResult) {
        // A cancelled result, or one without data, keeps the previous selection.
        if (result.resultCode == RESULT_OK && result.data != null) {
            // An empty result still replaces the selection, and the count label shows 0.
            selectedPatientUids = result.data!!.getStringArrayListExtra("select_patient_uids")!!
            if (selectedPatientUids.isNotEmpty()) {
                binding.tvGroupMsgSelectNum.text = "${selectedPatientUids.size}人"
            } else {
                binding.tvGroupMsgSelectNum.text = "0人"
            }
        }
    }

    /**
     * EventBus calls this on the main thread. It replaces any current article and moves the label
     * out of its "+添加" state, so the next tap removes the article.
     */
    fun onEventMainThread(event: ArticleEvent) {
        articleInfo = event.getArticleEvent()
        binding.tvGroupMsgArticle.text = event.getArticleEvent().title
        binding.ivGroupMsgArticle.visibility = View.VISIBLE
    }

    /**
     * Overwrites the id and title together, and the changed label makes the next tap clear them.
     */
    fun onEventMainThread(event: QuestionnaireEvent) {
        questionnaireId = event.getQuestionnaireId()
        questionnaireTitle = event.getQuestionnaireTitle()
        binding.tvGroupMsgQuestionnaire.text = questionnaireTitle
        binding.ivGroupMsgQuestionnaire.visibility = View.VISIBLE
    }

    private fun observeViewModel() {
        // The loading dialog is shown while the request runs and dismissed in onFinally. On
        // success the history screen is opened for the same chief doctor before this activity
        // finishes.
        patientManageViewModel.formResult.observe(this) { it ->
            dispatchResult(
                it,
                onLoading = {
                    showLoading()
                },
                success = {
                    ToastHelper.showToast("发送成功")
                    PatientGroupSendMsgHistoryActivity.Companion.start(
                        this,
                        chiefDoctorId,
                        chiefDoctorName,
                    )
                    finish()
                },
                onFinally = {
                    dismissLoading()
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so events posted after this point no longer
        // reach this activity's handlers.
        EventBus.getDefault().unregister(this)
    }
}
