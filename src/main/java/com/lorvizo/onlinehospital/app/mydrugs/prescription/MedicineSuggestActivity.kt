/*
 * Screen where a prescriber reviews a patient's suggested medicines and diagnoses. It is launched
 * through start with patient and recipe extras. onCreate then wires two ViewModels, a
 * PrescribePresenter, a DrugCartManager callback and a local broadcast receiver before the init
 * steps run. The drug list belongs to DrugCartManager; medicines is a local copy that the cache
 * callback, row actions and refresh broadcasts replace. Row clicks delete a drug, open it in an
 * action dialog, or hand it to addProduct. Handler messages update patient fields, start
 * checkReasonable with the diagnoses and medicines as JSON, or untick the checkbox.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.face.verify.FaceVerifyHelper
import com.lorvizo.onlinehospital.app.home.team.bean.CheckStatus
import com.lorvizo.onlinehospital.app.home.team.join.TeamJoinHelper
import com.lorvizo.onlinehospital.app.mydrugs.activity.MedicineRecordListActivity
import com.lorvizo.onlinehospital.app.mydrugs.activity.MedicineTemplateActivity
import com.lorvizo.onlinehospital.app.mydrugs.activity.MyPharmacyActivity
import com.lorvizo.onlinehospital.app.mydrugs.adapter.MedicineAdapter
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChangeBind
import com.lorvizo.onlinehospital.app.mydrugs.bean.CommonPrescribeBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DraftSuggestBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchColorBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineCheckReasonable
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineReasonableDTO
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineReasonableItemDTO
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineWarmingItemDTO
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MyDrugRecordListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeDetailBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeSignBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.RecipeInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.SpecifyStoreBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.TemplateResultBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.WarmingMedicineData
import com.lorvizo.onlinehospital.app.mydrugs.dialog.ChangeVisitDialog
import com.lorvizo.onlinehospital.app.mydrugs.dialog.ChoosePharmacySwitchNewDialog
import com.lorvizo.onlinehospital.app.mydrugs.dialog.DiagnosisView
import com.lorvizo.onlinehospital.app.mydrugs.dialog.DrugInventoryDialog
import com.lorvizo.onlinehospital.app.mydrugs.dialog.DrugLimitDialog
import com.lorvizo.onlinehospital.app.mydrugs.prescription.dialog.MedicineReasonableDialog
import com.lorvizo.onlinehospital.app.mydrugs.prescription.dialog.MedicineWarmingDialog
import com.lorvizo.onlinehospital.app.mydrugs.prescription.vm.MedicineAdviceViewModel
import com.lorvizo.onlinehospital.app.mydrugs.utils.DraftStore
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugUsageEditDialog
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugCartManager
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugChangeListener
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineUtils
import com.lorvizo.onlinehospital.app.mydrugs.utils.TemplateDialog
import com.lorvizo.onlinehospital.app.mydrugs.vm.OptimizationViewModel
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.patient.entity.PatientCaseBean
import com.lorvizo.onlinehospital.app.personalcenter.activity.InternetCertifiedActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.SetRecipePwdActivity
import com.lorvizo.onlinehospital.app.personalcenter.api.LoginHelper
import com.lorvizo.onlinehospital.app.personalcenter.model.UserSession
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.bean.IsSetRXPwdResult
import com.lorvizo.onlinehospital.data.bean.VerificationRXpwdResult
import com.lorvizo.onlinehospital.databinding.ActivityMedicineSuggestBinding
import com.lorvizo.onlinehospital.event.RefreshEvent
import com.lorvizo.onlinehospital.navigation.StoreSettings
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.AppConstants
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.DateUtils
import com.lorvizo.onlinehospital.utils.OnItemLongClickListener
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.ViewClickUtils
import com.lorvizo.onlinehospital.utils.ext.safeId
import com.lorvizo.onlinehospital.utils.ext.toText
import com.lorvizo.onlinehospital.utils.request.dispatchResultSimple
import com.lorvizo.onlinehospital.utils.request.nullToEmpty
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.MediumBoldTextView
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter
import com.lorvizo.onlinehospital.widget.toast.ToastHelper
import de.greenrobot.event.EventBus
import debug.log.Logger as AppLogger
import java.io.Serializable
import java.math.BigDecimal
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONException

class MedicineSuggestActivity : BaseActivity() {

    companion object {
        private const val PATIENT_INFO = "patient_info"
        private const val RECIPE_INFO = "recipeInfo"

        @JvmStatic
        fun start(context: Context, patientInfo: PatientInfoBean, recipeInfo: RecipeInfoBean) {
            val intent = Intent(context, MedicineSuggestActivity::class.java)
            intent.putExtra(PATIENT_INFO, patientInfo)
            intent.putExtra(RECIPE_INFO, recipeInfo)
            context.startActivity(intent)
        }
    }

    private var isSubmitting = false
    lateinit var viewModel: MedicineAdviceViewModel
    private lateinit var binding: ActivityMedicineSuggestBinding
    private lateinit var optimizationViewModel: OptimizationViewModel
    lateinit var patientInfo: PatientInfoBean
    var recipeInfo: RecipeInfoBean? = null
    var continuation: ContinuationBean? = null
    private var diagnosisView: DiagnosisView? = null
    var adapter: MedicineAdapter? = null
    private var containsNonDrug: Boolean = false
    private var isContinuation = false
    var presenter: PrescribePresenter? = null
    private var lastRequestTime: Long = 0
    private var isOnlinePharmacy = false
    private var isChecked = false
    /**
     * diagnosisIds and diagnosisNames are cleared together when a refresh broadcast arrives.
     */
    var diagnosisNames = ArrayList<String>()
    private var diagnosisCodes = ArrayList<String>()
    private var diagnosisJson: String = ""
    /**
     * Adapter row positions index into this list, so every row action checks the position against
     * its size before reading it.
     */
    var medicines: MutableList<MedicinesBean> = ArrayList()
    private var diagnosisResult: String = ""
    private var recipeSn = ""
    private var ship: String = "0"
    private var online = "0"
    private val diagnosisViews = ArrayList<View>()
    private var diagnosisBeans = ArrayList<DiagnosisListBean.DiagnosisBean>()
    private var storeName: String = ""
    var storeId: String = ""
    private var bindPharmacyList = ArrayList<DoctorBindPharmacyBean>()
    private var pharmacyOptions = ArrayList<DoctorBindPharmacyBean>()
    private val reasonableDto = MedicineReasonableDTO()

    /**
     * 监听药品列表变化，重新加载药品数据
     */
    private val drugListListener = DrugChangeListener {
        try {
            // Reads the whole list back from the cache, then updates the local copy and the
            // adapter before updateListState runs.
            val list = DrugCartManager.getInstance().medicines
            medicines = list
            adapter?.setData(list)
            updateListState()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 药品行点击监听器
     */
    var itemClickListener =
        OnItemLongClickListener { view: View, selectPosition: Int, type: Int ->
            when (type) {
                // Types 1 and 5 both delete a row after confirmation. The local copy is replaced
                // by removeDrug's return value so it keeps following the cache.
                1, 5 -> {
                    // 删除
                    if (medicines.size > selectPosition) {
                        CommonDialog2.showIconDialog(
                            this,
                            content = "确认删除此药品？",
                            confirmText = "确定", cancelText = "取消"
                        ) {
                            // The id is looked up when the dialog is confirmed, not when it was
                            // opened.
                            val medicineId = medicines[selectPosition].medicine_id
                            medicines = DrugCartManager.getInstance().removeMedicine(medicineId)
                            updateListState()
                        }
                    }
                }

                2 -> {
                    if (medicines.size > selectPosition) {
                        val medicine = medicines[selectPosition]
                        // Without recipe info there is no chief doctor id for the dialog, so the
                        // click is ignored.
                        val info = recipeInfo ?: return@OnItemLongClickListener
                        // The dialog's result callback is empty.
                        DrugUsageEditDialog(
                            this,
                            medicine,
                            "save_drug",
                            safeId(info.chiefDoctorId), info.isChiefGroupDoctor
                        ) { }.show()
                    }
                }

                6 -> {
                    if (medicines.size > selectPosition) {
                        // Null bean fields are sent as empty strings. storeId and storeName start
                        // empty until something assigns them.
                        val params = HashMap<String, String>()
                        params["product_id"] = medicines[selectPosition].medicine_id ?: ""
                        params["product_name"] = medicines[selectPosition].name ?: ""
                        params["product_format"] = medicines[selectPosition].specification ?: ""
                        params["business_name"] = medicines[selectPosition].business_name ?: ""
                        params["store_id"] = storeId
                        params["store_name"] = storeName
                        viewModel.submitMedicineAudit(params)
                        // After the product is handed to addProduct, the drug leaves the cache the
                        // same way as a delete, but without asking for confirmation.
                        val medicineId = medicines[selectPosition].medicine_id
                        medicines = DrugCartManager.getInstance().removeMedicine(medicineId)
                        updateListState()
                    }
                }
            }
        }

    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "intent_finish_about_add_recipe" -> finish()
                "intent_finish_recipe" -> finish()
                "intent_refresh_recipe" -> {
                    // The cast and the !! calls throw if the extra, its diagnosis_json or its
                    // medicines are missing.
                    val bean = intent.getSerializableExtra("comm_prescribe_bean") as CommonPrescribeBean
                    // Both lists are emptied first, so the parsed diagnosis replaces the old one
                    // instead of being appended to it.
                    diagnosisIds.clear()
                    diagnosisNames.clear()
                    parseDiagnosisNames(bean.diagnosis_json!!)
                    initTagAdapter()
                    medicines = (bean.medicines as MutableList<MedicinesBean>?)!!
                    // Writing the new list into the cache keeps the cache and its listeners in
                    // step with this screen.
                    DrugCartManager.getInstance().setMedicines(medicines)
                }
                "intent_face_certified_start" -> showLoading()
                "intent_face_certified_end" -> dismissLoading()
                AppConstants.finishSetRecipePwdActivityIntent -> ClearPasswordInputAction(this@MedicineSuggestActivity)()
            }
        }
    }

    /**
     * Message 0 copies gender and id card onto the existing patient. Message 2 starts the check
     * for a diagnosis text. Message 3 unticks the checkbox. Other codes are ignored.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // The safe cast drops messages whose obj is not a patient bean. patientInfo
                    // must already be initialized, or the lateinit access throws.
                    val bean = msg.obj as? PatientInfoBean
                    if (bean != null) {
                        patientInfo.gender = bean.gender
                        patientInfo.id_card = bean.id_card
                        showPatientInfo(patientInfo)
                    }
                }
                2 -> {
                    if (msg.obj != null) {
                        diagnosisResult = msg.obj as String
                        // The literal entry is removed so it is not sent along with the real
                        // diagnoses; remove does nothing if the entry is absent.
                        diagnosisNames.remove("用药诊断")
                        viewModel.loadTemplateAdvice(
                            diagnosisResult,
                            JSON.toJSONString(diagnosisNames),
                            JSON.toJSONString(medicines)
                        )
                    }
                }
                3 -> binding.prescribeCheckbox.isChecked = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedicineSuggestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The ViewModels and the presenter are created before initView, initListener and initData,
        // which run last.
        viewModel = ViewModelProvider(this)[MedicineAdviceViewModel::class.java]
        optimizationViewModel = ViewModelProvider(this)[OptimizationViewModel::class.java]
        window.setSoftInputMode(32)
        // The cache callback and the broadcast receiver are registered before the init steps run.
        DrugCartManager.getInstance().addListener(drugListListener)
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        val filter = IntentFilter()
        filter.addAction("intent_finish_about_add_recipe")
        filter.addAction("intent_finish_recipe")
        filter.addAction("intent_refresh_recipe")
        filter.addAction("intent_face_certified_start")
        filter.addAction("intent_face_certified_end")
        filter.addAction(AppConstants.finishSetRecipePwdActivityIntent)
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
        presenter = PrescribePresenter(this)
        setTitle("用药建议")
        initView()
        initListener()
        observeViewModel()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return the new extras before initView runs again;
        // onCreate does not rerun.
        setIntent(intent)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen returns to the foreground, including right after the first
        // onCreate.
        refreshStoreInfo()
    }


    /*
     * Sets up the medicine suggestion screen: it reads the patient and prescription passed in the
     * intent and fills in missing patient details. It then chooses one of three sources for the
     * prescription: a DP recipe, a visit prescription, or the doctor's locally saved draft. When a
     * draft is used, restoreDraft runs inside initView before the adapter is built, so the adapter
     * starts with the restored medicines. Fields hold the screen state that these steps share: store,
     * diagnoses, medicines and the request time.
     */



    /**
     * restoreDraft may replace this list object with a newly parsed one, so keep no outside
     * reference to the old list.
     */
    private var diagnosisIds = arrayListOf<String>()


    /**
     * Set as soon as restoreDraft starts, even when no draft exists and it returns early.
     */
    private var draftRestored = false

    private fun initView() {
        val patientBean = intent.getSerializableExtra("patient_info")
        // A missing or wrongly typed extra closes the screen, and nothing after the return runs,
        // so patientInfo stays uninitialised.
        if (patientBean !is PatientInfoBean) {
            finish()
            return
        }
        patientInfo = intent.getSerializableExtra("patient_info") as PatientInfoBean
        recipeInfo = intent.getParcelableExtra("recipeInfo")
        AppLogger.e("=====recipeInfo00====" + recipeInfo)
        // The key is plain concatenation, so doctor "12" with patient "34" gives "1234"; the first
        // visit for that pair discards any stored draft and sets the flag.
        val hasShown = SharedPrefs.getInstance(this@MedicineSuggestActivity).getBoolean(user().doctor_id + patientInfo.patient_id + "", false)
        if (!hasShown) {
            DraftStore.removeDraftSuggest(user().doctor_id, patientInfo.patient_id)
            SharedPrefs.getInstance(this@MedicineSuggestActivity).putBoolean(user().doctor_id + patientInfo.patient_id + "", true)
        }
        if ("1" == UserPrefs.getInstance(this@MedicineSuggestActivity).getIsRecipeFace()) {
            FaceVerifyHelper.startFaceVerify(this, "3")
        }
        // Order of choice: the configured store id, then the user's store_id, then "" when that is
        // null or blank.
        storeId = StoreSettings.pharmacyId.ifEmpty { user().store_id.let { if (it.isNullOrBlank()) "" else it } }
        if (patientInfo.name.isNullOrEmpty() || patientInfo.age.isNullOrEmpty() || patientInfo.gender.isNullOrEmpty() || patientInfo.id_card.isNullOrEmpty()) {
            // Patient details are fetched again only when a patient id exists and there is no DP
            // recipe id; otherwise whatever was passed in is shown as is.
            if (!patientInfo.patient_id.isNullOrEmpty() && recipeInfo?.newDpRecipeId.isNullOrEmpty()) {
                // 这里如果传过来的患者信息为不全，再去接口获取
                viewModel.loadPatientCase(patientInfo.patient_id, recipeInfo?.chiefDoctorId)
            } else {
                showPatientInfo(patientInfo)
            }
        } else {
            showPatientInfo(patientInfo)
        }
        viewModel.loadShipFee()
        val newDpRecipeId = recipeInfo?.newDpRecipeId
        // "0" counts as no DP recipe, so newDpRecipeId "0" with visitPrescribeId "5" loads the
        // visit prescription instead.
        if (!newDpRecipeId.isNullOrEmpty() && newDpRecipeId != "0") {
            viewModel.loadPrescribeDetail(safeId(newDpRecipeId))
        } else if (!recipeInfo?.visitPrescribeId.isNullOrEmpty() && (newDpRecipeId.isNullOrEmpty() || newDpRecipeId == "0")) {
            viewModel.loadPrescribeDetailById(safeId(recipeInfo?.visitPrescribeId))
        } else {
            // The draft is restored only on this path, and only when recipeInfo is non-null;
            // initiator "3" from a non-chief doctor skips it.
            recipeInfo?.let {
                // 处理还原本地草稿
                if (it.isChiefDoctor || (it.initiator != "3" && it.initiator != "4")) {
                    restoreDraft()
                }
            }
            viewModel.loadDoctorPharmacies(recipeInfo?.chiefDoctorId)
        }
        initTagAdapter()
        viewModel.loadDiagnosisList(recipeInfo?.chiefDoctorId)
        ViewClickUtils.setOnSingleClick(binding.allPriceTv) {
        }
        // Initiators "3" and "4" show the same notice, which asks the doctor to confirm a request
        // that an assistant submitted.
        if ("3" == safeId(recipeInfo?.initiator)) {
            binding.tipsTv.text = "该用药申请由您的助理或健康管理师为患者提交，请您确认无误后提交！"
            binding.tipsTv.visibility = View.VISIBLE
        } else if ("4" == safeId(recipeInfo?.initiator)) {
            binding.tipsTv.text = "该用药申请由您的助理或健康管理师为患者提交，请您确认无误后提交！"
            binding.tipsTv.visibility = View.VISIBLE
        }
        if (!recipeInfo?.source.isNullOrEmpty()) {
            if ("kymz" == recipeInfo?.source) {
                binding.view3.visibility = View.GONE
                binding.bottomView1.visibility = View.GONE
            } else {
                binding.view3.visibility = View.GONE
                binding.bottomView1.visibility = View.GONE
            }
        } else {
            binding.view3.visibility = View.GONE
            binding.bottomView1.visibility = View.GONE
        }
        // Built after any draft restore, so the medicines passed here may already be the draft's
        // list.
        adapter = MedicineAdapter(
            this,
            medicines,
            itemClickListener
        )
        binding.templateList.adapter = adapter

        if (AppConstants.lastTimestamp > 0) {
            recipeSn = DateUtils.formatTime(AppConstants.lastTimestamp) + "*****"
            lastRequestTime = AppConstants.lastTimestamp
        } else {
            // Milliseconds divided by 1000 with whole-number division, so 1,700,000,000,123
            // becomes 1,700,000,000.
            val requestTime = System.currentTimeMillis() / 1000
            recipeSn = DateUtils.formatTime(requestTime) + "*****"
            lastRequestTime = requestTime
        }
        LoginHelper.fetchStoreInfo(this@MedicineSuggestActivity, null, recipeInfo?.chiefDoctorId)
        updateTotalPrice()
        // Uses the chief doctor id when one is present, otherwise the logged-in doctor's id.
        if (!patientInfo.patient_id.isNullOrEmpty()) viewModel.loadRecipeCount(patientInfo.patient_id, if (recipeInfo?.chiefDoctorId.isNullOrEmpty()) user().doctor_id else recipeInfo?.chiefDoctorId)
        // Always asks for page 1, using the storeId chosen above, which a draft restore may have
        // replaced.
        viewModel.loadDrugRecords(recipeInfo?.chiefDoctorId, 1, storeId)
    }

    /**
     * 恢复用药申请草稿编辑缓存
     */
    private fun restoreDraft() {
        draftRestored = true
        val data = DraftStore.getDraftSuggest(user().doctor_id, patientInfo.patient_id) ?: return
        // Keeps an existing continuation and overwrites its fields with the draft values.
        continuation = continuation ?: ContinuationBean()
        continuation?.medicines = data.medicines
        continuation?.diagnosisList = data.diagnosisList
        continuation?.store_id = data.store_id
        continuation?.store_name = data.store_name
        continuation?.doctor_id = data.doctor_id
        continuation?.advise = data.advise
        continuation?.user_id = data.user_id
        continuation?.diagnosis_id = data.diagnosis_id
        continuation?.creat_draft_time = data.creat_draft_time
        binding.llDraft.visibility = View.VISIBLE
        binding.viewCloseDraft.visibility = View.GONE
        binding.tvDraft.text = "上次编辑缓存：" + continuation?.creat_draft_time
        // The draft's store also becomes the global store, so later StoreSettings.pharmacyId reads
        // return it.
        StoreSettings.storeName = continuation?.store_name!!
        StoreSettings.pharmacyId = continuation?.store_id!!
        storeId = continuation?.store_id!!
        storeName = continuation?.store_name!!
        // Both lists are cleared first, so a blank diagnosis_id leaves them empty rather than
        // keeping earlier entries.
        diagnosisIds.clear()
        diagnosisNames.clear()
        if (!continuation?.diagnosis_id.isNullOrBlank()) {
            try {
                // diagnosis_id holds a JSON array of strings, for example ["7","9"], which becomes
                // a list of two ids.
                diagnosisIds = Gson().fromJson(continuation?.diagnosis_id, object : TypeToken<ArrayList<String>>() {}.type)
            } catch (e: JSONException) {
            }
        }
// 草稿缓存的诊断
        parseDiagnosisNames(JSON.toJSONString(continuation?.diagnosisList))
        // Runs again because the diagnosis lists have just changed; initView also calls it after
        // this method returns.
        initTagAdapter()
        medicines = continuation?.medicines!!
        // Because of the StoreSettings.pharmacyId write above, this normally resolves to the draft's
        // store id.
        val mStoreId = StoreSettings.pharmacyId.ifEmpty { storeId }
        // Medicine ids 11 and 12 become "11,12", and the server checks them against the store.
        val mMedicineIds = continuation?.medicines!!.map { it.medicine_id }.joinToString(",")
        viewModel.loadStoreDrugs(mStoreId, mMedicineIds)
    }


    /*
     * Fills the prescription-suggestion screen from activity state: the patient line with a
     * young-child warning, the diagnosis tags, the medicine total with shipping, and the current
     * store. Medicines sit in the mutable medicines list. updateListState toggles the empty-state
     * views and then calls updateTotalPrice, which recomputes the sum and rebuilds diagnosisJson.
     * refreshStoreInfo uses storeId, the last store seen, to detect a switch and clear the saved
     * draft. binding, viewModel and patientInfo are lateinit, so they must be set before these helpers
     * run.
     */








    fun showPatientInfo(patientInfo: PatientInfoBean?) {
        // Hidden first, so the warning shows only when this call finds an age under six.
        binding.childrenTipTv.setVisibility(View.GONE)

        if (patientInfo != null) {
            // 显示性别文字
            val gender = if (patientInfo.getGender().isNotEmpty() && patientInfo.getGender() == "1") {
                "男"
            } else if (patientInfo.getGender().isNotEmpty() && patientInfo.getGender() == "2") {
                "女"
            } else {
                ""
            }

            // Gender maps "1" to 男, "2" to 女 and anything else to empty. An age that already ends
            // in 岁, 月 or 天 is used as is, and a bare number gets 岁 appended, e.g. "18" becomes
            // "18岁".
            val name =
                if (TextUtils.isEmpty(patientInfo.getAge())) {
                    patientInfo.getName() + "  " + gender + "  "
                } else {
                    if (patientInfo.getAge().contains("岁") || patientInfo.getAge().contains("月") || patientInfo.getAge().contains("天")) {
                        patientInfo.getName() + "  " + gender + "  " + patientInfo.getAge()
                    } else {
                        patientInfo.getName() + "  " + gender + "  " + patientInfo.getAge() + "岁"
                    }
                }

            // 判断真实姓名是否为空
            if (patientInfo.getName() == null || patientInfo.getName().isEmpty()) {
                // An empty name falls back to the default prompt text in warning style, and the
                // built line is discarded.
                showNameText(false)
            } else {
                showNameText(true, name)
            }

            // 判断年龄，如果小于6岁，就显示提示
            if (!patientInfo.getAge().isNullOrEmpty()) {
                var age = patientInfo.getAge()
                if (patientInfo.getAge().contains("岁") || patientInfo.getAge().contains("月") || patientInfo.getAge().contains("天")) {
                    // Drops the one-character unit, e.g. "5岁" or "3月" becomes "5" or "3", so
                    // months and days under six also trigger the tip.
                    age = patientInfo.getAge().substring(0, patientInfo.getAge().length - 1)
                }
                if (age.toIntOrNull()?.let { it < 6 } == true) {
                    binding.childrenTipTv.setVisibility(View.VISIBLE)
                }
            }
        } else {
            showNameText(false)
        }
    }

    /**
     * true shows content in the normal color with no icon. false shows it in the warning color
     * with a left icon, and content defaults to the name prompt.
     */
    private fun showNameText(isTrue: Boolean, content: String = "请输入真实姓名") {
        val drawable = binding.visitInfoView1
        if (isTrue) {
            drawable.setTextColor(ContextCompat.getColor(this@MedicineSuggestActivity, R.color.color_222222))
            drawable.setText(content)
            drawable.setCompoundDrawables(null, null, null, null)
        } else {
            drawable.setTextColor(ContextCompat.getColor(this@MedicineSuggestActivity, R.color.color_fa6a0a))
            drawable.setText(content)
            val right =
                ContextCompat.getDrawable(this@MedicineSuggestActivity, R.drawable.medicine_suggest_name_tip_iv)
            // setCompoundDrawables draws nothing without bounds, so they are set to the icon's
            // minimum size first.
            right?.setBounds(0, 0, right.minimumWidth, right.minimumHeight)
            drawable.setCompoundDrawables(right, null, null, null)
        }
    }

    fun initTagAdapter() {
        // Runs before the adapter is attached, on each call.
        updateAddDiagnosisVisibility()
        val tags = binding.diagnosisFlowLayout
        val tagAdapter: TagAdapter<String> = DiagnoseTagAdapter(this, diagnosisNames)
        tags.setAdapter(tagAdapter)

        if (diagnosisView == null) {
            diagnosisView = DiagnosisView(this)
        }
    }

    private fun updateListState() {
        if (medicines.size == 0) {
            binding.allPriceTv.setVisibility(View.GONE)
            binding.hejiTv.setVisibility(View.GONE)
            binding.despatchMoney.setVisibility(View.GONE)
            binding.noDrugTv.setVisibility(View.VISIBLE)
            // The submit button background differs between the empty and non-empty states.
            binding.prescribePreviewBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_b4ccf8_8))
        } else {
            binding.allPriceTv.setVisibility(View.VISIBLE)
            binding.hejiTv.setVisibility(View.VISIBLE)
            binding.despatchMoney.setVisibility(View.VISIBLE)
            binding.noDrugTv.setVisibility(View.GONE)
            binding.prescribePreviewBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_1e6fff_8))
        }

        // 刷新价格信息
        updateTotalPrice()
    }

    private fun updateTotalPrice() {
        if (medicines.size == 0) {
            binding.templateList.setVisibility(View.GONE)
        } else {
            binding.templateList.setVisibility(View.VISIBLE)
        }
        // Cleared up front so names from earlier calls never carry over.
        diagnosisJson = ""
        var price = 0.0
        if (medicines.size > 0) {
            for (bean in medicines) {
                var priceItem: Double
                try {
                    // An unparsable or null price counts as 0, so that item adds nothing to the
                    // sum.
                    priceItem = bean.price!!.toDouble()
                } catch (e: Exception) {
                    e.printStackTrace()
                    priceItem = 0.0
                }

                var priceNumber: Int
                try {
                    // An unparsable or null quantity counts as 0, which also zeroes that item's
                    // share.
                    priceNumber = bean.number!!.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    priceNumber = 0
                }
                // Example: prices 12.5 x 2 and 3.333 x 1 give 28.333, shown below as 28.33.
                price += (priceItem * priceNumber)


                diagnosisJson = if (TextUtils.isEmpty(diagnosisJson)) {
                    bean.name!!
                } else {
                    diagnosisJson + "," + bean.name
                }
            }

        }
        val totalPrice = BigDecimal(price)
        val itemPrice = BigDecimal(price)
        // Amounts are rounded half-up to two places, e.g. 28.335 shows as 28.34 when the double
        // holds at least that value.
        binding.drugTotalPriceTv.setText("¥ " + totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString())
        // Example with online "50" and ship "8": a sum of 30 shows 38.00 and "快递费：8元", while a sum
        // of 60 shows 60.00 and 包邮. With both left at "0", any positive sum ships free.
        if (price > online.toDouble()) {
            binding.allPriceTv.setText("¥" + itemPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            binding.allPriceTv.setText("¥" + itemPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            binding.despatchMoney.setText("包邮");
        } else {
            val itemPriceAll = BigDecimal(itemPrice.toDouble() + ship.toDouble());
            binding.allPriceTv.setText("¥" + itemPriceAll.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            binding.allPriceTv.setText("¥" + itemPriceAll.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            binding.despatchMoney.setText("快递费：" + ship + "元");
        }
    }

    /**
     * 显示门店信息
     */
    fun refreshStoreInfo() {
        // No configured store: the name and pharmacy tag are looked up per doctor, using
        // chiefDoctorId and falling back to the signed-in doctor_id when it is null or empty.
        // storeId is left untouched in this branch.
        if (StoreSettings.pharmacyId.length == 0) {
            storeName = UserPrefs.getInstance(this)
                .getStoreName(
                    if (recipeInfo?.chiefDoctorId.isNullOrEmpty()) UserSession.user().doctor_id
                    else recipeInfo?.chiefDoctorId
                )
            val openSelfHelpMedicineMode = UserPrefs.getInstance(this)
                .getStoreInsurance(
                    if (recipeInfo?.chiefDoctorId.isNullOrEmpty()) UserSession.user().doctor_id
                    else recipeInfo?.chiefDoctorId
                )
            binding.pharmacyTagTv.setVisibility(
                if (openSelfHelpMedicineMode == "1") View.VISIBLE else View.GONE
            )
        } else {
            storeName = StoreSettings.storeName
            // A store switch clears this doctor's draft for the patient and shows the empty-draft
            // layout. This reads patientInfo, so it must be initialized here.
            if (storeId != StoreSettings.pharmacyId) {
                storeId = StoreSettings.pharmacyId
                DraftStore.removeDraftSuggest(UserSession.user().doctor_id, patientInfo.patient_id)
                binding.llDraft.setVisibility(View.GONE)
                binding.viewCloseDraft.setVisibility(View.VISIBLE)
            }
            binding.pharmacyTagTv.setVisibility(
                if (StoreSettings.isInsurance == "1") View.VISIBLE else View.GONE
            )
        }
        // An empty name leaves the label's previous text in place.
        if (storeName.isNotEmpty()) binding.pharmacyTv.setText(storeName)

        // Runs on every call with the current storeId, which may be empty, and with chiefDoctorId
        // as is, possibly null.
        viewModel.loadDrugRecords(recipeInfo?.chiefDoctorId, 1, storeId)
    }

    /*
     * Builds a medicine suggestion for one patient on a screen opened through start, which passes the
     * patient and recipe beans as intent extras. initListener wires every click handler: editing
     * diagnosis tags, clearing or hiding the saved draft, switching the visit, opening record screens
     * and the template dialog, and starting the preview. diagnosisNames backs the diagnosis tag
     * layout, and its size controls both the add button and the template switch check. medicines feeds
     * the non-drug check, and requestMedicineAdvice reaches the view model only after the patient and
     * medicine checks pass.
     */


    private fun initListener() {
        binding.apply {
            // Resets the diagnosis lists and medicines first, then clears the medicine cache, then
            // deletes the stored draft for this doctor and patient, and finally shows the empty
            // view.
            dtvClearDraft.setNoFastClickListener {
                diagnosisNames.clear()
                diagnosisIds.clear()
                initTagAdapter()
                medicines.clear()

                //清空并刷新方剂
                DrugCartManager.getInstance().clearMedicines()
                // Runs after clearMedicines, so the rebuilt options reflect the emptied cache rather
                // than stale entries.
                drugListListener.modifyDrug()

                DraftStore.removeDraftSuggest(user().doctor_id, patientInfo.patient_id)
                llDraft.visibility = View.GONE
                viewCloseDraft.visibility = View.VISIBLE
            }

            // Only hides the draft banner; unlike the clear button, the stored draft is kept.
            ivCloseDraft.setNoFastClickListener {
                llDraft.visibility = View.GONE
            }

            visitChangeTv.setNoFastClickListener {
                ChangeVisitDialog(
                    this@MedicineSuggestActivity,
                    viewModel,
                    safeId(patientInfo.patient_id),
                    { patientInfo = it },
                    { showPatientInfo(patientInfo) }
                ).show()
            }

            titleBarContainer.titleLeft.setNoFastClickListener {
                goBack()
            }

            // Removes the tapped tag by its position and returns true to consume the click; for
            // example, removing one of five tags leaves four, which makes the add button visible
            // again.
            diagnosisFlowLayout.setOnTagClickListener { view, position, parent ->
                diagnosisNames.removeAt(position)
                updateAddDiagnosisVisibility()
                diagnosisFlowLayout.adapter.notifyDataChanged()
                true
            }

            //添加诊断
            diagnosisAddTv.setNoFastClickListener {
                recipeInfo?.let {
                    if (it.isChiefGroupDoctor) {
                        diagnosisView?.setChiefDoctorId(it.chiefDoctorId)
                    }
                }

                diagnosisView?.show()
            }

            diagnosisView?.setListener(object :
                DiagnosisView.SelectListener {
                override fun onSelect(bean: IcdSearchColorBean?) {
                    //记录选中的诊断并刷新标签
                    bean?.let {
                        // Duplicates are detected by disease_name in diagnosisNames. The alias is
                        // added to diagnosisNames2 only when it is non-empty, so diagnosisNames2 can
                        // hold fewer entries than diagnosisNames.
                        if(!diagnosisNames.contains(bean.disease_name)){
                            diagnosisNames.add(0,bean.disease_name)
                            diagnosisIds.add(0,bean.id)
                            if(!bean.disease_name_alias.isNullOrEmpty()){
                                diagnosisNames2.add(0,bean.disease_name_alias)
                            }
                            diagnosisFlowLayout.adapter.notifyDataChanged()
                            updateAddDiagnosisVisibility()
                        }else{
                            ToastUtils.show("您已经选择了该诊断")
                        }
                    }
                }

                override fun onClear() {
                    viewModel.loadDiagnosisList(recipeInfo?.chiefDoctorId)
                }
            })

            //用药建议记录
            medicineContinueTv.setNoFastClickListener {
                // The record screen opens only when recipeInfo is present, but the slide animation
                // is applied either way.
                recipeInfo?.let {
                    MedicineAdviceRecordActivity.start(
                        this@MedicineSuggestActivity,
                        patientInfo.patient_id,
                        safeId(it.chiefDoctorId),
                        it.isGroupChat == true,
                        it.isHaveServicePermission,
                        true
                    )
                }

                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
            }

            medicineRecordTv.setNoFastClickListener {
                MedicineRecordListActivity.start(
                    this@MedicineSuggestActivity,
                    safeId(recipeInfo?.chiefDoctorId),
                    storeId
                )
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
            }

            pharmacyChangeTv.setNoFastClickListener {
                optimizationViewModel.changeDoctorBinding(user().doctor_id, storeId)
            }

            visitInfoEdit.setNoFastClickListener {
                // With no newConsultId, the patient info dialog opens; otherwise the existing
                // consult's diagnoses are loaded by that id.
                if (recipeInfo?.newConsultId.isNullOrEmpty()) {
                    PatientQrAction(this@MedicineSuggestActivity).invoke()
                } else {
                    recipeInfo?.newConsultId?.let {
                        viewModel.loadConsultDiseases(it)
                    }
                }
            }

            templateAddTv.setNoFastClickListener {
                MedicineTemplateActivity.start(this@MedicineSuggestActivity, true, recipeInfo?.isGroupChat, recipeInfo?.chiefDoctorId, recipeInfo?.isHaveServicePermission)
            }

            //模板开关
            prescribeCheckbox.setOnCheckedChangeListener { button, b ->
                if (b) {
                    // A list holding only the placeholder "添加诊断" counts as having no diagnosis.
                    // Both failure paths show a toast and send message 3 to handler.
                    if (diagnosisNames.size == 0 || (diagnosisNames.size == 1 && diagnosisNames.contains(
                            "添加诊断"
                        ))
                    ) {
                        ToastUtils.show("请添加临床诊断")
                        handler.sendEmptyMessage(3)
                    } else {
                        // Checks the current medicines list each time the switch is turned on, so
                        // the result always follows the latest list.
                        containsNonDrug = MedicineUtils.hasTypeThreeOrZero(medicines)
                        if(containsNonDrug){
                            ToastUtils.show("非药品不能添加到用药模板")
                            handler.sendEmptyMessage(3)
                        }else{
                            TemplateDialog.show(
                                this@MedicineSuggestActivity,
                                handler,
                                ""
                            )
                        }

                    }
                }
            }

            prescribePreviewBtn.setNoFastClickListener(1000) {
                showLoading()
                requestMedicineAdvice()
                // The draft is deleted only when a store has been selected; otherwise it stays
                // available for later.
                if (StoreSettings.pharmacyId.isNotEmpty()) {
                    DraftStore.removeDraftSuggest(user().doctor_id, patientInfo.patient_id)
                }
            }
        }
    }

    private fun requestMedicineAdvice() {
        // Short-circuits, so checkMedicines is not called when the patient check fails, and no
        // request is sent unless both checks pass.
        if (!checkPatientInfo() || !checkMedicines()) return
        viewModel.savePatientInfo(patientInfo)
    }

    // 诊断数达到5个时隐藏添加按钮
    private fun updateAddDiagnosisVisibility() {
        val size = diagnosisNames.size
        // Five or more tags hide the add button; for example, four tags keep it visible and a
        // fifth hides it.
        if (size >= 5) {
            binding.diagnosisAddTv.visibility = View.GONE
        } else {
            binding.diagnosisAddTv.visibility = View.VISIBLE
        }
    }


    /*
     * Validates a prescription's patient details and medicine list before a doctor's medicine
     * suggestion goes ahead, and fetches the suggest flag that decides whether addDoctorSuggest runs.
     * Both check methods stop at the first rule that fails, show a toast or tip dialog, dismiss the
     * loading indicator and return false. On success they return true and leave loading visible.
     * recipeInfo, patientInfo, diagnosisNames and medicines are shared state the checks read, and
     * patientInfo must be assigned before checkPatientInfo is called.
     */





    private fun checkPatientInfo(): Boolean {
        var age: String = patientInfo!!.age ?: ""
        // Takes the number before the largest unit in whole years, e.g. "5岁" and "5岁2月" become
        // "5", "8月" becomes "0".
        if (age.contains("岁")) {
            age = age.substringBefore("岁").trim()
        } else if (age.contains("月")) {
            age = age.substringBefore("月").trim().toIntOrNull()?.div(12)?.toString() ?: age
        } else if (age.contains("天")) {
            age = age.substringBefore("天").trim().toIntOrNull()?.div(365)?.toString() ?: age
        }
        val sex: String = patientInfo!!.gender ?: "未知"

        if (TextUtils.isEmpty(patientInfo!!.name)) {
            ToastUtils.show("请输入姓名")
        } else if (TextUtils.isEmpty(age)) {
            ToastUtils.show("请选择患者年龄")
        } else if (TextUtils.isEmpty(patientInfo!!.id_card)) {
            ToastUtils.show("请输入身份证号")
        } else if (patientInfo!!.id_card?.length != 18) {
            ToastUtils.show("身份证格式不正确")
        } else if (age.isNotEmpty() && age.toIntOrNull() != null && age.toInt() < 6) {
            CommonDialog2.showIconDialog(
                    this, content = "根据监管政策要求，不得为低龄儿童（6岁以下）开具互联网儿童用药处方",
                    confirmText = "我知道了"
            )
        } else if (sex == "未知" || TextUtils.isEmpty(sex)) {
            ToastUtils.show("请选择患者性别")
        } else if (diagnosisNames.size == 0) {
            ToastUtils.show("请选择临床诊断")
        } else if (medicines.size == 0) {
            ToastUtils.show("请添加药品")
        } else if (medicines.size > 5) {
            ToastUtils.show("用药建议不能超过5类药品")
        } else {
            return true
        }
        dismissLoading()
        return false
    }

    /**
     * Checks every medicine in list order and stops at the first invalid one; recipes whose source
     * is "kymz" or "mayi" skip every check and pass.
     */
    private fun checkMedicines(): Boolean {
        if (recipeInfo?.source == "kymz" || recipeInfo?.source == "mayi") {
            return true
        }
        if (medicines.isEmpty()) {
            ToastUtils.show("请添加需要开具的药品")
            dismissLoading()
            return false
        }

        var isCheck = true

        try {
            for (item in medicines) {
                // A non-numeric value makes toInt throw, and a null makes the !! below throw; the
                // catch then marks the check as failed.
                val quantity = item.quantity?.toInt()
                val number = item.number?.toInt()
                if (quantity == 0 || TextUtils.isEmpty(item.quantity) ||
                        "0" == item.is_exist || "-1" == item.line_status
                ) {
                    ToastUtils.show("存在无效药品，请删除后提交")
                    isCheck = false
                    break
                }
                // Quantity must be at least number, e.g. quantity 3 with number 5 is rejected.
                if (quantity!! < number!!) {
                    ToastUtils.show("存在无效药品，请删除后提交")
                    isCheck = false
                    break
                }
                // Every type except "0" and "3" needs a usage day count that is neither empty nor
                // "0".
                if (!arrayOf("0", "3").contains(item.chufang_type) &&
                        (item.usage_day.isNullOrEmpty() || item.usage_day == "0")
                ) {
                    CommonDialog2.showIconDialog(
                            this, content = "根据监管要求，用法用量新增用药天数，请编辑待补充的用药天数",
                            confirmText = "我知道了"
                    ) { }
                    isCheck = false
                    break
                }
                // 这几种剂型校验剂量、频率和用药天数，其余剂型校验使用说明
                if (listOf("1", "2", "4").contains(item.chufang_type)) {
                    // For these types, dosage unit, dosage and frequency must be present and not
                    // "0", and usage_day must lie within 1 to 90, so "91" fails the upper bound.
                    if (TextUtils.isEmpty(item.dosage_unit) || item.dosage_unit == "0") {
                        ToastHelper.show("请完善单次剂量")
                        isCheck = false
                        break
                    }
                    if (TextUtils.isEmpty(item.dosage) || item.dosage == "0") {
                        ToastHelper.show("请完善单次剂量")
                        isCheck = false
                        break
                    }
                    if (TextUtils.isEmpty(item.medicine_freq_name) || item.medicine_freq_name == "0") {
                        ToastHelper.show("请完善用药频率")
                        isCheck = false
                        break
                    }
                    if (item.usage_day.isNullOrEmpty() || item.usage_day!!.toInt() < 1) {
                        ToastHelper.show("用药天数最小1天")
                        isCheck = false
                        break
                    }
                    if (item.usage_day.isNullOrEmpty() || item.usage_day!!.toInt() > 90) {
                        ToastHelper.show("用药天数最大90天")
                        isCheck = false
                        break
                    }
                } else if (TextUtils.isEmpty(item.remark)) {
                    ToastHelper.show("请输入使用说明")
                    isCheck = false
                    break
                } else if (item.remark!!.length < 5) {
                    ToastHelper.show("使用说明不得低于5个字")
                    isCheck = false
                    break
                }
            }

            // Loading is dismissed only on failure, so a passing check leaves the indicator for
            // the caller to close.
            if (!isCheck) {
                dismissLoading()
            }
        } catch (e: Exception) {
            AppLogger.e("======Exception==========")
            e.printStackTrace()
            ToastUtils.show("存在无效药品，请删除后提交")
            isCheck = false
            dismissLoading()
        }

        return isCheck
    }


    /*
     * Collects a prescription's data and submits it, after first checking the doctor's qualification
     * and team status. start passes the patient and recipe beans in through the Intent. checkAndSubmit
     * picks one of several outcomes: submit right away, open PrescribeDetailActivity, call
     * viewModel.requestPrescribe, or ask TeamManager for the doctor's status and decide in its
     * callback. buildSubmitParams flattens continuation and recipeInfo into string parameters and
     * adds the rational-use and warning analyses that the view model already holds. Those analyses are
     * sent only if their state is already Success when submission happens.
     */

    /**
     * Recomputed from medicines on each pass through the network branch of checkAndSubmit, so it
     * never carries a stale value into a decision.
     */
    private var hasPendingSave: Boolean = false
    /**
     * Recomputed from medicines at the start of every checkAndSubmit call.
     */
    private var hasPendingDelete: Boolean = false

    // 缓存合理用药分析结果，供 submitRecipe 提交时使用


    /**
     * Calls buildContinuationBean first and then reads continuation, so the parameters reflect
     * the current state. Every value is a String, and lists and DTOs are serialized to JSON text
     * with fastjson.
     */
    fun buildSubmitParams(): Map<String, String> {
        buildContinuationBean()
        val params: MutableMap<String, String> = mutableMapOf()
        // Removes the literal "添加诊断" entry from the diagnosis list in place, so it is not
        // serialized into initial_diagnosis and stays removed from continuation afterwards.
        continuation?.diagnosisList?.remove("添加诊断")
        val recipeSource: String = continuation?.recipe_source ?: ""
        // If no continuation bean exists, an empty map is returned and nothing else is filled in.
        val continuationBean: ContinuationBean = continuation ?: return params
        params["doctor_id"] = continuationBean.doctor_id
        params["source"] = continuationBean.source
        params["visit_id"] = continuationBean.visit_id
        params["initial_diagnosis"] = JSON.toJSONString(continuationBean.diagnosisList)
        if (!TextUtils.isEmpty(continuationBean.diagnosis_alias)) {
            params["disease_name_alias"] = continuationBean.diagnosis_alias
        }
        params["mobile"] = continuationBean.mobile
        params["user_id"] = continuationBean.user_id
        params["new_source"] = continuationBean.new_source
        params["user_name"] = continuationBean.user_name
        params["gender"] = continuationBean.gender
        params["age"] = continuationBean.age
        params["advise"] = continuationBean.advise
        params["medicines"] = JSON.toJSONString(continuationBean.medicines)
        params["id_card"] = continuationBean.id_card
        params["store_id"] = continuationBean.store_id
        if (!TextUtils.isEmpty(continuationBean.diagnosis_id)) {
            params["diagnosis_id"] = continuationBean.diagnosis_id
        }
        params["chief_doctor_id"] = recipeInfo?.chiefDoctorId.toText()
        params["is_team_recipe"] = recipeInfo?.isTeamRecipe.toText()
        // The emptiness test uses recipeInfo.recipeSource, but the value sent is the recipe_source
        // from continuation. For example, if recipeInfo.recipeSource is "", the parameter
        // becomes "0" whatever continuation holds.
        if ((recipeInfo?.recipeSource ?: "").isNotEmpty()) {
            params["recipe_source"] = recipeSource
        } else {
            params["recipe_source"] = "0"
        }
        val localRecipeSource = recipeInfo?.recipeSource
        // The initiator fields are added only when the recipe source is "1" or "2";
        // initiator_user_id is the logged-in doctor's id.
        if (localRecipeSource == "1" || localRecipeSource == "2") {
            params["initiator"] = recipeInfo?.initiator.toText()
            params["initiator_user_id"] = user().doctor_id

        }
        params["request_source"] = "doctor_app"
        // new_order_sn is added only when initiator is non-empty and the order number is
        // non-empty. new_consult_id additionally requires initiator "2".
        if (recipeInfo?.initiator!!.isNotEmpty()) {
            if (recipeInfo?.newOrderSn.isNullOrEmpty()
                .not()
            ) params["new_order_sn"] = recipeInfo?.newOrderSn.toText()
            if (recipeInfo?.initiator == "2" && recipeInfo?.newConsultId!!.isNotEmpty()) {
                params["new_consult_id"] = recipeInfo?.newConsultId.toText()
            }
        }

        if (recipeInfo?.newDpRecipeId!!.isNotEmpty()) {
            params["new_dp_recipe_id"] = recipeInfo?.newDpRecipeId.toText()
        }
        if (recipeInfo?.servicePackId.isNullOrEmpty()
                .not()
        ) params["service_pack_id"] = recipeInfo?.servicePackId.toText()
        // This runs after the initiator assignment above and overwrites it. With initiator "2" and
        // accountType "4", the request carries initiator "3".
        if (recipeInfo?.initiator == "2" && UserPrefs.getInstance(this).role == "4"){
            params["initiator"] = "3"
        }

        // 合理用药分析结果
        val reasonableState = viewModel.medicineCheck.value
        // The data is cast unchecked to MedicineCheckReasonable after the Success<*> test, so the
        // view model must publish that type here.
        if (reasonableState is Result.Success<*>) {
            val reasonableDtoItems = mutableListOf<MedicineReasonableItemDTO>()
            val reasonableItems = (reasonableState as Result.Success<MedicineCheckReasonable>).data.medicineAuditInfos
            // Each audit entry becomes one DTO item, with null code and name replaced by empty
            // strings. The third value is built from the audit result code and the level code.
            reasonableItems?.forEach { item ->
                reasonableDtoItems.add(MedicineReasonableItemDTO(
                    item.medicineCode.orEmpty(),
                    item.medicine_name.orEmpty(),
                    MedicineReasonableItemDTO.getRiskLabel(item.auditResultCode.orEmpty(), item.medicineLevelCode.orEmpty())
                ))
            }
            // reasonableDto is a field, so if the state is not Success on a later call, values
            // written by an earlier call remain and are sent again.
            reasonableDto.recipe_risk = reasonableState.data.riskStr
            reasonableDto.medicine_risk = reasonableDtoItems
        }

        // 用药预警结果
        val warmingState = viewModel.warmingMedicine.value
        if (warmingState is Result.Success<*>) {
            val warmingDtoItems = mutableListOf<MedicineWarmingItemDTO>()
            val warmingData = (warmingState as Result.Success<WarmingMedicineData>).data
            // Each warning medicine is copied with its product code, name, high-warning level and
            // antibacterial level.
            warmingData.medicines.forEach { item ->
                warmingDtoItems.add(MedicineWarmingItemDTO(
                    item.product_code.orEmpty(),
                    item.name,
                    item.high_warning_level,
                    item.antibacterial_level
                ))
            }
            reasonableDto.pharmacy_check_result = warmingData.check_result
            reasonableDto.pharmacy_medicine_risk = warmingDtoItems
        }

        // The whole DTO is serialized into a single parameter, even when neither analysis
        // succeeded.
        params["rational_medicine_risk_level"] = JSON.toJSONString(reasonableDto)

        return params
    }

    /**
     * 提交处方
     */
    private fun submitRecipe() {
        // Parameters are built at the moment of submission, so the latest analysis results and
        // continuation data are used.
        viewModel.loadPrescribeSign(buildSubmitParams())
    }

    /**
     * 开具前检查资质认证与团队状态，通过后提交处方或进入处方详情
     */
    private fun checkAndSubmit() {
        // Decides how to issue the prescription. Authorized doctors skip the network and team
        // checks; all others go through the network check and then either TeamManager.checkStatus
        // or a direct submit.
        hasPendingDelete = MedicineUtils.containsTypes124(medicines)
        // When is_hospital_auth_alias equals "2", a prescription with no pending deletions is
        // submitted immediately.
        if ("2" == user().is_hospital_auth_alias) {
            if (!hasPendingDelete) {
                submitRecipe()
            } else {
                // When neither prescribeSwitch nor prescribeAuditSwitch is "1",
                // PrescribeDetailActivity opens with rx_type 0, input_type 3 and the continuation
                // bean. Otherwise the view model requests prescribing. The same choice is repeated
                // in the team callbacks below.
                if ("1" != UserPrefs.getInstance(this).isRecipePwd && "1" != UserPrefs.getInstance(this).recipePwdStatus) {
                    val intent = Intent(this, PrescribeDetailActivity::class.java)
                    intent.putExtra("rx_type", 0)
                    intent.putExtra("input_type", 3)
                    intent.putExtra("extend_prescribe_bean", buildContinuationBean())
                    startActivity(intent)
                } else {
                    viewModel.loadRxPwdStatus()
                }
            }
        } else if (CommonUtils.isNetworkAvailable(this)) {
            // Only medicines with pending saves trigger the status check; otherwise the recipe is
            // submitted directly.
            hasPendingSave = MedicineUtils.containsTypes124(medicines)
            if (hasPendingSave) {
                val callback = object : TeamJoinHelper.CheckProtocolCallback {
                    override fun onStatus(checkState: CheckStatus) {
                        // Status "1" shows the certification prompt. Status "2" proceeds only if
                        // the doctor belongs to at least one team. Status "3" offers to join a
                        // team. Any other status does nothing.
                        when (checkState.status) {
                            "1" -> {
                                CommonDialog2.showIconDialog(
                                    this@MedicineSuggestActivity,
                                    content = "您尚未通过资质认证，不可开具处方药。根据相关政策要求，开具处方药必须完成资质认证！",
                                    confirmText = "立即认证", cancelText = "取消"
                                ) {
                                        // Only the positive button opens certification; any other
                                        // button just closes the dialog.
                                        startActivity(Intent(this@MedicineSuggestActivity, InternetCertifiedActivity::class.java))
                                }
                            }
                            "2" -> {
                                // A team_count of 0 under status "2" falls back to the same
                                // certification prompt as status "1".
                                if (checkState.team_count > 0) {
                                    if ("1" != UserPrefs.getInstance(this@MedicineSuggestActivity).isRecipePwd
                                        && "1" != UserPrefs.getInstance(this@MedicineSuggestActivity).recipePwdStatus
                                    ) {
                                        val intent = Intent(this@MedicineSuggestActivity, PrescribeDetailActivity::class.java)
                                        intent.putExtra("rx_type", 0)
                                        intent.putExtra("input_type", 3)
                                        intent.putExtra("extend_prescribe_bean", buildContinuationBean())
                                        startActivity(intent)
                                    } else {
                                        viewModel.loadRxPwdStatus()
                                    }
                                } else {
                                    CommonDialog2.showIconDialog(
                                        this@MedicineSuggestActivity,
                                        content = "您尚未通过资质认证，不可开具处方药。根据相关政策要求，开具处方药必须完成资质认证！",
                                        confirmText = "立即认证", cancelText = "取消"
                                    ) {
                                            startActivity(Intent(this@MedicineSuggestActivity, InternetCertifiedActivity::class.java))
                                    }
                                }
                            }
                            "3" -> {
                                CommonDialog2.showIconDialog(
                                    this@MedicineSuggestActivity, "",
                                    "欢迎您加入方案医生团队!",
                                    "确定", "", cancelable = false, onConfirm = {
                                            // Loading is shown before the join request, and onEnd
                                            // dismisses it.
                                            showLoading()
                                            TeamJoinHelper.agreeJoin(this@MedicineSuggestActivity, object : TeamJoinHelper.JoinCallback {
                                                // After a successful join, the same switch-based
                                                // choice is made as for an existing team member.
                                                override fun onSuccess() {
                                                    if ("1" != UserPrefs.getInstance(this@MedicineSuggestActivity).isRecipePwd
                                                        && "1" != UserPrefs.getInstance(this@MedicineSuggestActivity).recipePwdStatus
                                                    ) {
                                                        val intent = Intent(this@MedicineSuggestActivity, PrescribeDetailActivity::class.java)
                                                        intent.putExtra("rx_type", 0)
                                                        intent.putExtra("input_type", 3)
                                                        intent.putExtra("extend_prescribe_bean", buildContinuationBean())
                                                        startActivity(intent)
                                                    } else {
                                                        viewModel.loadRxPwdStatus()
                                                    }
                                                }

                                                override fun onEnd() {
                                                    dismissLoading()
                                                }

                                                // A failed join takes no further action here;
                                                // clearing the loading state is left to onEnd.
                                                override fun onError() {}
                                            })
                                    }
                                )
                            }
                            else -> {}
                        }
                    }

                    // Dismisses loading when the status check finishes, whatever its outcome.
                    override fun onEnd() {
                        dismissLoading()
                    }

                    override fun onError() {}
                }
                // Only chief-group doctors pass the chief doctor id to the status check; everyone
                // else passes an empty string.
                val chiefDoctorId: String? = if (recipeInfo?.isChiefGroupDoctor == true) {
                    recipeInfo?.chiefDoctorId
                } else {
                    ""
                }
                TeamJoinHelper.checkProtocol(this, callback, chiefDoctorId)
            } else if (!isLoading()) {
                submitRecipe()
            }
        }
    }


    /*
     * Collects what a prescription needs: the patient, the recipe, the medicines, the diagnoses and
     * the pharmacy, all held in activity fields. It turns them into a ContinuationBean whose risk
     * field is JSON built from the latest audit and warning results. observeViewModel connects each
     * ViewModel LiveData stream to a handler that gets the activity and the new state.
     * checkRecipeDrugs either commits at once or first asks the ViewModel whether the drugs exist at
     * the chosen pharmacy, and the answer comes back through drugExistenceLiveData. Audit and warning
     * data reach the bean only if their LiveData holds a Success state when the bean is built.
     */


    /** 患者信息 */
    /** 处方信息 */
    /** 续方数据 */
    /** 写入续方数据的时间 */
    /** 诊断名称列表 */
    /** 诊断别名列表 */
    private var diagnosisNames2 = ArrayList<String>()
    /** 已选诊断 ID 列表 */
    /** 药品列表 */
    /** 处方单号 */
    /** 药房名称 */
    /** 药房ID */
    /** 药品合理性数据，序列化后写入续方数据 */

    /**
     * 解析诊断名称 JSON 数组字符串，去重合并到 diagnosisNames，
     * 并移除"添加诊断"项
     */
    fun parseDiagnosisNames(data: String) {
        // Empty or null input returns before the placeholder is removed, so the list and the
        // visibility stay as they are.
        if (TextUtils.isEmpty(data)) return
        try {
            val array = JSONArray(data)
            val count = array.length()
            // The placeholder is removed only after the JSONArray parses; malformed input throws
            // at the constructor and leaves the list untouched.
            diagnosisNames.remove("添加诊断")
            // Each entry is added unless it is already present, and the empty-list branch only
            // covers the first add. For example, existing [B] merged with ["A","B","A"] gives [B,
            // A].
            for (i in 0 until count) {
                if (diagnosisNames.size > 0) {
                    if (!diagnosisNames.contains(array.optString(i))) {
                        diagnosisNames.add(array.optString(i))
                    }
                } else {
                    diagnosisNames.add(array.optString(i))
                }
            }
            updateAddDiagnosisVisibility()
        } catch (e: JSONException) {
            // A parse failure is only logged; the caller gets no signal.
            e.printStackTrace()
        }
    }

    /**
     * 拼装续方数据：处方、患者、药房、诊断信息，
     * 以及由审方结果和用药预警组成的合理性数据（JSON）
     */
    fun buildContinuationBean(): ContinuationBean {
        // The bean is created once and reused, so any field not written below keeps its earlier
        // value.
        if (continuation == null) {
            continuation = ContinuationBean()
        }
        continuation?.apply {
            // 基础字段：处方号/时间/医生ID
            recipe_sn = recipeSn
            time = lastRequestTime
            doctor_id = UserSession.getUserInfo().doctor_id
            // 患者信息
            mobile = patientInfo.mobile ?: ""
            user_id = patientInfo.patient_id ?: ""
            user_name = patientInfo.name ?: ""
            gender = patientInfo.gender ?: ""
            age = patientInfo.age ?: ""
            id_card = patientInfo.id_card ?: ""
            store_name = storeName
            // 当前选中药房ID（优先取 currentStoreId，为空则取用户信息的 store_id）
            val selectedId = StoreSettings.pharmacyId
            // A non-empty selected-store id wins; otherwise the logged-in user's store_id is used.
            store_id = if (selectedId.isNotEmpty()) selectedId.toString() else UserSession.getUserInfo().store_id
            // 药品列表
            this.medicines = this@MedicineSuggestActivity.medicines
            // 诊断列表
            initial_diagnosis = JSON.toJSONString(this@MedicineSuggestActivity.diagnosisNames)
            // When there are no ids the field is not cleared, so an earlier value stays in the
            // reused bean.
            if (diagnosisIds.isNotEmpty()) {
                diagnosis_id = JSON.toJSONString(diagnosisIds)
            }
            // Same rule for aliases: an empty list leaves the earlier alias JSON in place.
            if (this@MedicineSuggestActivity.diagnosisNames2.isNotEmpty()) {
                diagnosis_alias = JSON.toJSONString(this@MedicineSuggestActivity.diagnosisNames2)
            }
            diagnosisList = this@MedicineSuggestActivity.diagnosisNames
            // 就诊ID + 备注
            visit_id = patientInfo.visit_id ?: ""
            // Doctor's advice is the edit field's text with surrounding whitespace trimmed.
            advise = binding.templateEt.text.toString().trim()
            // 来自 recipeInfo
            val ri = recipeInfo
            source = ri?.source
            new_source = source
            recipe_source = ri?.recipeSource
            initiator = ri?.initiator
            new_order_sn = ri?.newOrderSn
            new_consult_id = ri?.newConsultId
            is_team_recipe = ri?.isTeamRecipe
            chief_doctor_id = ri?.chiefDoctorId
            dp_recipe_id = ri?.newDpRecipeId
            service_pack_id = ri?.servicePackId
            // Comparing with true turns a null recipeInfo or a null flag into false.
            isLocalDoctorIsChiefDoctor = ri?.isChiefDoctor == true
            isGroupChat = ri?.isGroupChat == true
        }
        // 审方结果和用药预警拼装到 reasonableDto，序列化后写入 continuation.rationalMedicineRiskLevel
        viewModel.medicineCheck.value?.let { state ->
            if (state is Result.Success<*>) {
                // Unchecked cast: a Success with any other payload type throws ClassCastException
                // here.
                val reasonable = state.data as MedicineCheckReasonable
                val items = mutableListOf<MedicineReasonableItemDTO>()
                reasonable.medicineAuditInfos?.forEach { info ->
                    items.add(
                        MedicineReasonableItemDTO(
                            info.medicineCode ?: "",
                            info.medicine_name ?: "",
                            MedicineReasonableItemDTO.getRiskLabel(
                                info.auditResultCode ?: "",
                                info.medicineLevelCode ?: "",
                            ),
                        )
                    )
                }
                reasonableDto.recipe_risk = reasonable.riskStr
                reasonableDto.medicine_risk = items
            }
        }
        // The warning list follows the same rule: it contributes only when its LiveData holds
        // Success.
        viewModel.warmingMedicine.value?.let { state ->
            if (state is Result.Success<*>) {
                val warming = state.data as WarmingMedicineData
                val items = mutableListOf<MedicineWarmingItemDTO>()
                warming.medicines.forEach { med ->
                    items.add(
                        MedicineWarmingItemDTO(
                            med.product_code ?: "",
                            med.name,
                            med.high_warning_level,
                            med.antibacterial_level,
                        )
                    )
                }
                reasonableDto.pharmacy_check_result = warming.check_result
                reasonableDto.pharmacy_medicine_risk = items
            }
        }
        // Runs on every build, so the JSON always matches reasonableDto's current state, including
        // values kept from earlier builds.
        continuation?.rationalMedicineRiskLevel = JSON.toJSONString(reasonableDto)
        // Never null here, because the bean was created at the top of the method if it was
        // missing.
        return continuation as ContinuationBean
    }

    /**
     * 存在 chufang_type 为 "4" 的药品时，先按药房查询这些药品，否则直接提交
     */
    private fun checkRecipeDrugs() {
        // Collects medicine_id for each medicine whose chufang_type equals "4", in list order.
        val shareDrugIds = mutableListOf<String>()
        medicines.forEach { medicine ->
            if (medicine.chufang_type == "4") {
                // The !! throws NullPointerException if a matching medicine has no medicine_id.
                shareDrugIds.add(medicine.medicine_id!!)
            }
        }
        if (shareDrugIds.isNotEmpty()) {
            // Falls back to this activity's storeId when no store is selected.
            val selectedId = StoreSettings.pharmacyId.ifEmpty { storeId }
            // Ids are joined with commas, e.g. ["12","34"] becomes "12,34". The reply arrives
            // through drugExistenceLiveData, handled by observeDrugExistence.
            viewModel.loadStoreDrugs(selectedId.toString(), shareDrugIds.joinToString(","))
        } else {
            // With no matching medicines the existence check is skipped and commit runs at once.
            commit()
        }
    }

    /**
     * Every observer uses the activity as LifecycleOwner, so updates arrive only while it is
     * started and observers are removed when it is destroyed. Call this once, because each call
     * adds another set of observers.
     */
    private fun observeViewModel() {
        viewModel.patientCase.observe(this) { state -> _observePatientInfo(this, state) }
        viewModel.shipFee.observe(this) { state -> _observeShipFee(this, state) }
        viewModel.diagnosisList.observe(this) { state -> _observeDiagnosis(this, state) }
        viewModel.prescribeDetail.observe(this) { state -> _observePrescribeDetail(this, state) }
        viewModel.prescribeDetailById.observe(this) { state -> _observeEditDetail(this, state) }
        viewModel.templateResult.observe(this) { state -> _observeTemplateSave(this, state) }
        viewModel.templateSaveResult.observe(this) { state -> _observeAdvice(this, state) }
        viewModel.patientInfo.observe(this) { state -> _observeAuthCheck(this, state) }
        viewModel.rxPwdSetStatus.observe(this) { state -> _observeRxPwdSetCheck(this, state) }
        viewModel.verifyRxPwdResult.observe(this) { state -> _observeRxPwdVerify(this, state) }
        viewModel.prescribeSign.observe(this) { state -> _observeContinuation(this, state) }
        viewModel.drugInfoList.observe(this) { state -> state.loadMedicines() }
        viewModel.doctorPharmacyList.observe(this) { state -> state.bindPharmacies() }
        // The only stream from optimizationViewModel; it feeds the pharmacy switch dialog.
        optimizationViewModel.changeBindLiveData.observe(this) { state -> state.showPharmacySwitchDialog() }
        viewModel.recipeCount.observe(this) { state -> state.updateRecipeCount() }
        viewModel.drugRecordList.observe(this) { state -> state.updateDrugRecordCount() }
        // Receives the reply to the check that checkRecipeDrugs starts.
        viewModel.drugList.observe(this) { state -> observeDrugExistence(state) }

        viewModel.medicines.observe(this) { state -> observeInventory(state) }

        // The warming and reasonable states observed here are the same ones buildContinuationBean
        // reads directly through value.
        viewModel.warmingMedicine.observe(this) { state -> observeWarming(state) }
        viewModel.medicineCheck.observe(this) { state -> observeReasonable(state) }
        viewModel.medicinesByStore.observe(this) { state -> observeLimit(state) }
        viewModel.medicineAuditResult.observe(this) { state -> observeNextStep(state) }
        viewModel.signResult.observe(this) { state -> observeSkipWarning(state) }
    }

    /*
     * Holds the result handlers of a prescription-suggestion screen. Each private _observe method
     * takes the activity and a ViewState, passes it to handleResultForActivity or
     * dispatchResultAllowEmpty, and on success writes into the activity's shared fields (patientInfo,
     * ship, online, diagnosisBeans, continuation) or starts the next step. The prescribing steps chain
     * through them: the auth check leads to a drug check or to applyCheckedState, the password-set
     * check opens the password dialog or the set-password screen, and password verification opens
     * PrescribeDetailActivity. The Launcher companion builds the intent that carries the patient and
     * recipe beans into this screen.
     */

    /**
     * An empty result reapplies the current patientInfo unchanged. A success first copies five
     * fields from the case bean into that same shared object, then applies it, so later steps that
     * read patientInfo see the updated values.
     */
    private fun _observePatientInfo(context: MedicineSuggestActivity, state: Result<PatientCaseBean>) {
        context.showActivityResult(
            state,
            onEmpty = {
                context.showPatientInfo(context.patientInfo)
            }
        ) { bean ->
            context.patientInfo.apply {
                name = bean.realname
                mobile = bean.tel
                gender = bean.sex
                id_card = bean.id_card
                age = bean.age
            }.run {
                context.showPatientInfo(context.patientInfo)
            }
        }
    }

    /**
     * Empty results are allowed here, so bean can be null. A missing or non-numeric value keeps
     * the current text of ship or online.
     */
    private fun _observeShipFee(context: MedicineSuggestActivity, state: Result<ShipFeeBean>) {
        dispatchResultSimple(state) { bean ->
            context.ship = bean?.ship?.toString()?.takeIf { it.toDoubleOrNull() != null } ?: context.ship
            context.online = bean?.online?.toString()?.takeIf { it.toDoubleOrNull() != null } ?: context.online
        }
    }

    /**
     * The diagnosis layout is hidden when the list is null or empty. Only a non-empty list makes
     * it visible and is passed to applyRecipeDrugs.
     */
    private fun _observeDiagnosis(context: MedicineSuggestActivity, state: Result<DiagnosisListBean>) {
        dispatchResultSimple(state) { bean ->
            val list = bean?.list
            context.diagnosisBeans = (list as ArrayList<DiagnosisListBean.DiagnosisBean>?) ?: ArrayList()
            if (context.diagnosisBeans.isNullOrEmpty()) {
                context.binding.commonDiagnosisCl.visibility = View.GONE
            } else {
                context.binding.commonDiagnosisCl.visibility = View.VISIBLE
                context.renderCommonDiagnoses(context.diagnosisBeans)
            }
        }
    }

    /**
     * Success goes to applyPrescribeDetail. This is the same path _observeEditDetail uses, so both
     * sources fill the screen the same way.
     */
    private fun _observePrescribeDetail(context: MedicineSuggestActivity, state: Result<PrescribeDetailBean>) {
        context.showActivityResult(state) { bean ->
            context.fillPrescription(bean)
        }
    }

    private fun _observeEditDetail(context: MedicineSuggestActivity, state: Result<PrescribeDetailBean>) {
        context.showActivityResult(state) { bean ->
            context.fillPrescription(bean)
        }
    }

    /**
     * An error sends message 3 to the activity's handler. A cover_status of "1" opens a confirm
     * dialog that asks whether to overwrite the existing template. Any other status counts as a
     * successful save and only shows a toast.
     */
    private fun _observeTemplateSave(context: MedicineSuggestActivity, state: Result<TemplateResultBean>) {
        context.showActivityResult(
            state,
            onFail = { _, _ ->
                context.handler.sendEmptyMessage(3)
            }
        ) { result ->
            if (result.cover_status == "1") {
                CommonDialog2.showIconDialog(context, content = "已存在此模板，是否覆盖？", confirmText = "确定", cancelText = "取消",
                    negativeAction = {
                            // Declining the overwrite reopens TemplateDialog with the same handler
                            // and diagnosisResult instead of saving.
                            TemplateDialog.show(context, context.handler, context.diagnosisResult)
                    }) {
                            // the "add diagnosis" entry is not part of the saved template
                            context.diagnosisNames.remove("添加诊断")
                            // The removal above changes the shared diagnosisList before it is
                            // serialized, so the JSON leaves out the entry. The entry also stays
                            // removed from the list after the save.
                            context.viewModel.saveTemplate(
                                context.diagnosisResult,
                                JSON.toJSONString(context.diagnosisNames),
                                JSON.toJSONString(context.medicines)
                            )
                }
            } else {
                ToastUtils.show("用药模板保存成功")
            }
        }
    }

    private fun _observeAdvice(context: MedicineSuggestActivity, state: Result<Any>) {
        // Only success is customized. TemplateOverwriteSuccessAction receives the result, and error
        // and empty cases use the default handling.
        context.showActivityResult(
            state,
            success = TemplateOverwriteSuccessAction
        )
    }

    private fun _observeAuthCheck(context: MedicineSuggestActivity, state: Result<PatientInfoBean>) {
        // An isRealAuth of "0" shows a toast and returns, which ends the flow. When the store flag
        // is "1", the drugs are checked against the store id from StoreSettings, falling back to
        // context.storeId when that is empty. Otherwise the state is marked checked directly.
        context.showActivityResult(state) { patientInfo ->
            if (patientInfo.isRealAuth == "0") {
                ToastUtils.show("姓名与身份证号不匹配")
                return@showActivityResult
            }
            if (StoreSettings.isSelected) {
                context.viewModel.loadMedicines(
                    StoreSettings.pharmacyId.ifEmpty { context.storeId },
                    JSON.toJSONString(context.medicines)
                )
            } else {
                context.viewModel.loadWarmingMedicine(context.buildSubmitParams())
            }
        }
    }

    private fun _observeRxPwdSetCheck(context: MedicineSuggestActivity, state: Result<IsSetRXPwdResult>) {
        // Only is_set "1" opens the password dialog. Any other value, including an unexpected one,
        // sends the user to SetRecipePwdActivity.
        context.showActivityResult(state) { bean ->
            if (bean.is_set == "1") {
                context.presenter?.showPwdDialog(PasswordSubmitCallback(context))
            } else {
                context.startActivity(
                    Intent(
                        context, SetRecipePwdActivity::class.java
                    )
                )
            }
        }
    }

    private fun _observeRxPwdVerify(context: MedicineSuggestActivity, state: Result<VerificationRXpwdResult>) {
        // Status "1" starts the detail screen with rx_type 0, input_type 3 and continuation,
        // then dismisses the password dialog. Status "2" leaves the dialog open and offers retry
        // or forgot-password. Status "3" dismisses the dialog and shows a help notice. Any other
        // status does nothing.
        context.showActivityResult(state) { bean ->
            when (bean.status) {
                "1" -> {
                    val intent = Intent(context, PrescribeDetailActivity::class.java)
                    intent.putExtra("rx_type", 0)
                    intent.putExtra("input_type", 3)
                    intent.putExtra("extend_prescribe_bean", context.continuation)
                    context.startActivity(intent)
                    context.presenter?.dismissPwdDialog()
                }

                "2" -> {
                    CommonDialog2.showIconDialog(
                        context,
                        content = "处方密码错误",
                        cancelText = "重试",
                        confirmText = "忘记密码",
                        negativeAction = ClearPasswordInputAction(context),
                        onConfirm = IdCardCodeNavigationAction(context),
                    )
                }

                "3" -> {
                    context.presenter?.dismissPwdDialog()
                    CommonDialog2.showIconDialog(
                        context,
                        title = "安全提示",
                        content = "您已多次输入错误，请联系首页右上角在线助手或拨打客服电话寻求帮助",
                        confirmText = "我知道了",
                    )
                }
            }
        }
    }

    private fun _observeContinuation(context: MedicineSuggestActivity, state: Result<PrescribeSignBean>) {
        // Empty and success results are handled the same way. If continuation is set, it is
        // applied, the draft is cleared and the refresh_diagnosis_tag event is posted. If
        // continuation is null, nothing happens and the draft is kept.
        context.showActivityResult(
            state,
            onEmpty = {
                context.continuation?.let { it1 ->
                    context.startChat(it1)
                    DraftStore.clearMedicineList()
                    EventBus.getDefault().post(RefreshEvent("refresh_diagnosis_tag"))
                }

            }
        ) {
            context.continuation?.let { it1 ->
                context.startChat(it1)
                DraftStore.clearMedicineList()
                EventBus.getDefault().post(RefreshEvent("refresh_diagnosis_tag"))
            }
        }
    }


    private fun Result<ArrayList<DrugInfoBean>>.loadMedicines() {
        // The handler runs even when the result is empty, but only a non-empty list changes
        // `medicines`, the cache or the options.
        dispatchResultSimple(
            this,
            onLoading = {
                showLoading()
            }, onFinally = {
                dismissLoading()
            }
        ) { data ->
            if (!data.isNullOrEmpty()) {
                // 1. 去掉已在列表中的药品（倒序删除，下标不会错位）
                for (i in data.indices.reversed()) {
                    // Each fetched drug is compared with every entry already held. `break` is
                    // needed because index i has just been removed. For example, data [A,B,C] with
                    // B already held becomes [A,C].
                    for (j in 0 until medicines.size) {
                        if (data[i].getProduct_id() == medicines[j].medicine_id) {
                            data.removeAt(i)
                            break
                        }
                    }
                }

                // 2. 添加数据
                for (i in data.indices) {
                    // New drugs are converted and appended after the existing entries, so earlier
                    // selections keep their order.
                    val medicinesBean = MedicineUtils.toMedicinesBean(data[i])
                    medicines.add(medicinesBean)
                }
                // The whole merged list is cached before `initOptions` rebuilds from it.
                DrugCartManager.getInstance().setMedicines(medicines)
                drugListListener.modifyDrug() // 更新数据
            }
        }
    }

    private fun Result<List<DoctorBindPharmacyBean>>.bindPharmacies() {
        showActivityResult(this) { data ->
            if (data.isNotEmpty()) {
                // Any exception inside this block is caught, and the filtering and visibility
                // steps below still run. Such an exception could come from a `!!` on a null field
                // or from `checks[0]` on an empty list.
                runCatching {
                    // 优先使用当前临时选中的药房
                    val selectedStore = data.filter {
                        // If the pharmacy already held in `StoreSettings` is still among the bound
                        // ones, its fields are written back to `StoreSettings` and it becomes
                        // `storeId`.
                        it.pharmacy_id == StoreSettings.pharmacyId
                    }
                    if (selectedStore.isNotEmpty()) {
                        StoreSettings.pharmacyId = selectedStore[0].pharmacy_id!!
                        StoreSettings.storeAddress = selectedStore[0].address!!
                        StoreSettings.storeName = selectedStore[0].name!!
                        StoreSettings.storeCover = selectedStore[0].store_cover!!
                        StoreSettings.erpOrgId = selectedStore[0].erp_orgid!!
                        StoreSettings.isInsurance = selectedStore[0].is_insurance!!
                        storeId = selectedStore[0].pharmacy_id!!
                        binding.pharmacyTv.setText(selectedStore[0].name!!)
                    } else {
                        // 没有临时选中的药房时使用默认药房
                        val checks = data.filter {
                            // Without that match, the first store flagged "1" as default is used,
                            // and its details are persisted per doctor.
                            it.default_store == "1"
                        }
                        storeId = checks[0].pharmacy_id!!
                        binding.pharmacyTv.setText(checks[0].name!!)

                        UserSession.user().setStore_id(storeId)
                        // Stored details are keyed by the chief doctor's id when the recipe
                        // belongs to a chief group doctor. Otherwise they are keyed by the
                        // logged-in doctor's own id.
                        val doctor_id = if (recipeInfo?.isChiefGroupDoctor == true) {
                            recipeInfo?.chiefDoctorId
                        } else {
                            UserSession.user().doctor_id
                        }
                        UserPrefs.getInstance(this@MedicineSuggestActivity).setStoreName(doctor_id, checks[0].name!!)
                        UserPrefs.getInstance(this@MedicineSuggestActivity).setStoreCoverUrl(doctor_id, checks[0].store_cover!!)
                        UserPrefs.getInstance(this@MedicineSuggestActivity).setStoreAddress(doctor_id, checks[0].address!!)
                        UserPrefs.getInstance(this@MedicineSuggestActivity)
                            .setStoreInsurance(doctor_id, checks[0].is_insurance!!)
                    }
                }
                // 筛选 is_coop_store 为 "2" 的药房
                val freeStores = data.filter {
                    // `bindPharmacyList` keeps only stores whose `is_coop_store` is "2".
                    it.is_coop_store == "2"
                }
                bindPharmacyList = freeStores as ArrayList<DoctorBindPharmacyBean>
                if (!bindPharmacyList.isNullOrEmpty()) {
                    // Panel visibility follows only the first kept store's `is_show_store_info`
                    // flag.
                    binding.pharmacyCl.visibility = if (bindPharmacyList[0].is_show_store_info == "1") View.VISIBLE else View.GONE
                    binding.templateView4.visibility = View.VISIBLE
                    binding.templateView5.visibility = if (bindPharmacyList[0].is_show_store_info == "1") View.VISIBLE else View.GONE
                }
                // Switching is offered only when more than one pharmacy is bound and the recipe is
                // for a chief doctor. `pharmacyOptions` keeps the full, unfiltered list.
                if (data.size <= 1) {
                    // 本医生绑定的药房≤1家
                    binding.pharmacyChangeTv.visibility = View.GONE
                } else {
                    binding.pharmacyChangeTv.visibility = if (recipeInfo?.isChiefDoctor == true) View.VISIBLE else View.GONE
                    // 设置药房选项
                    pharmacyOptions = data as ArrayList<DoctorBindPharmacyBean>

                    refreshStoreInfo()
                }
            }
        }
    }

    private fun Result<ChangeBind>.showPharmacySwitchDialog() {
        // The dialog receives the current pharmacy id from `StoreSettings`, falling back to the user's
        // `store_id` when that id is empty.
        showActivityResult(this) { bean ->
            // 显示切换药房对话框，传递当前选中的药房名称
            ChoosePharmacySwitchNewDialog.create(
                supportFragmentManager,
                pharmacyOptions,
                bean,
                storeName, // 当前选中的药房名称
                StoreSettings.pharmacyId.ifEmpty { UserSession.user().store_id }
            ) { selectedStore ->
                // 处理药房切换
                storeId = selectedStore?.pharmacy_id ?: ""
                // A null selection clears both `storeId` and the label to empty strings.
                binding.pharmacyTv.text = selectedStore?.name ?: ""
            }
        }
    }

    private fun Result<RecipeCountBean>.updateRecipeCount() {
        showActivityResult(this) { bean ->
            val countStr = bean.count
            // The label shows only for a non-empty count other than "0". A count of "150" displays
            // "(99)", while "42" displays "(42)".
            if (countStr?.isNotEmpty()!! && bean.count != "0") {
                val count = bean.count?.toIntOrNull() ?: 0
                // 数量超过99时显示99
                if (count > 99) {
                    binding.medicineContinueTv.text = "给患者续方(99)"
                } else {
                    binding.medicineContinueTv.text = "给患者续方(${bean.count})"
                }
                binding.medicineContinueTv.visibility = View.VISIBLE
            } else {
                binding.medicineContinueTv.visibility = View.GONE
            }
        }
    }

    private fun Result<MyDrugRecordListBean>.updateDrugRecordCount() {
        // This uses the same capping rule as the recipe count, applied to `currentcount` for the
        // drug-record button.
        showActivityResult(this) { bean ->
            val countStr = bean.currentcount
            if (countStr?.isNotEmpty()!! && bean.currentcount != "0") {
                val count = bean.currentcount?.toIntOrNull() ?: 0
                // 数量超过99时显示99
                if (count > 99) {
                    binding.medicineRecordTv.text = "我的开药记录(99)"
                } else {
                    binding.medicineRecordTv.text = "我的开药记录(${bean.currentcount})"
                }
                binding.medicineRecordTv.visibility = View.VISIBLE
            } else {
                binding.medicineRecordTv.visibility = View.GONE
            }
        }
    }






    private fun observeDrugExistence(viewStatus: Result<ArrayList<DrugBean>>) {
        showActivityResult(
            viewStatus,
            success = { drugList ->
                if (drugList.isNotEmpty()) {
                    medicines.forEach { item ->
                        item.is_exist = "0"
                        drugList.forEach { drug ->
                            if (item.medicine_id == drug.product_id) {
                                item.is_exist = "1"
                                item.quantity = drug.quantity
                                item.line_status = drug.line_status
                                item.price = drug.store_price
                            }
                        }
                    }
                    if (medicines.size > 0) {
                        DrugCartManager.getInstance().setMedicines(medicines)
                    }
                    drugListListener.modifyDrug()
                } else {
                    if (medicines.size > 0) {
                        medicines.forEach { item -> item.is_exist = "0" }
                        DrugCartManager.getInstance().setMedicines(medicines)
                    }
                    drugListListener.modifyDrug()
                }
            }
        )
    }

    private fun observeInventory(viewStatus: Result<ArrayList<MedicinesBean>>) {
        showActivityResult(
            viewStatus,
            success = { insufficientList ->
                if (insufficientList.isNotEmpty()) {
                    DrugInventoryDialog(
                        this,
                        insufficientList,
                        QuantityClickListener(insufficientList, this@MedicineSuggestActivity)
                    ).show()
                } else {
                    viewModel.loadWarmingMedicine(buildSubmitParams())
                }
            }
        )
    }

    private fun observeWarming(viewStatus: Result<WarmingMedicineData>) {
        var isHandle = false
        showActivityResult(
            viewStatus,
            success = { warningData ->
                isHandle = true
                if (warningData.check_result == "2") {
                    MedicineWarmingDialog.show(supportFragmentManager, warningData,
                        WarmingConfirmAction(this@MedicineSuggestActivity))
                } else {
                    viewModel.loadMedicineCheck(buildSubmitParams())
                }
            }
        )
        if (viewStatus !is Result.Loading && !isHandle) {
            AppLogger.d("vTag2 vsCheckWarmingMedicine => 接口超时、报错时，则不显示此弹窗。直接进入下一步 ")
            viewModel.loadMedicineCheck(buildSubmitParams())
        }
    }

    private fun observeReasonable(viewStatus: Result<MedicineCheckReasonable>) {
        var isHandle = false
        showActivityResult(
            viewStatus,
            success = { reasonableData ->
                isHandle = true
                if (reasonableData.resultCode == "unReasonable") {
                    MedicineReasonableDialog.show(
                        supportFragmentManager, reasonableData,
                        ReasonableCancelAction(this@MedicineSuggestActivity),
                        MedicineSuggestShowSignDialog(this@MedicineSuggestActivity)
                    )
                } else {
                    this@MedicineSuggestActivity.proceedToNextStep()
                }
            }
        )
        if (viewStatus !is Result.Loading && !isHandle) {
            AppLogger.d("vTag2 vsCheckMedicine => 接口超时、报错时，则不显示此弹窗。直接进入下一步 ")
            proceedToNextStep()
        }
    }

    private fun observeLimit(viewStatus: Result<ArrayList<MedicinesBean>>) {
        showActivityResult(
            viewStatus,
            success = { limitList ->
                if (limitList.isNotEmpty()) {
                    val iterator = limitList.listIterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item.max_appointment_number == "0") {
                            iterator.remove()
                        } else {
                            medicines.forEachIndexed { index, medicine ->
                                if (item.product_id == medicine.medicine_id) {
                                    val limitQty = item.max_appointment_number?.toIntOrNull() ?: 0
                                    val prescriptionQty = medicine.number?.toIntOrNull() ?: 0
                                    if (limitQty >= prescriptionQty) {
                                        iterator.remove()
                                    }
                                }
                            }
                        }
                    }
                    if (limitList.size > 0) {
                        DrugLimitDialog(
                            this,
                            limitList,
                            MedicineSuggestOnActionClick(limitList, this@MedicineSuggestActivity)
                        ).show()
                    } else {
                        this@MedicineSuggestActivity.commit()
                    }
                } else {
                    this@MedicineSuggestActivity.commit()
                }
            }
        )
    }

    private fun observeNextStep(viewStatus: Result<Any>) {
        showActivityResult(viewStatus, success = RestockToastCallback)
    }

    private fun observeSpecifyStore(viewStatus: Result<SpecifyStoreBean>) {
        showActivityResult(
            viewStatus,
            success = { specifyStoreData ->
                StoreSettings.isSelected = specifyStoreData.is_specify_store == "1"
                if (specifyStoreData.is_specify_store == "1") {
                    StoreSettings.pharmacyId = specifyStoreData.store_id
                    this@MedicineSuggestActivity.recipeInfo?.let { recipe ->
                        MyPharmacyActivity.start(
                            this@MedicineSuggestActivity,
                            "",
                            recipe.chiefDoctorId,
                            recipe.isChiefGroupDoctor,
                            !recipe.isHaveServicePermission
                        )
                    }
                } else {
                    this@MedicineSuggestActivity.viewModel.loadWarmingMedicine(this@MedicineSuggestActivity.buildSubmitParams())
                }
                AppLogger.d("" + StoreSettings.pharmacyId)
            }
        )
    }

    /**
     * The step after the rational-use check: the per-store maximum quantities of the medicines,
     * answered in observeLimit.
     */
    fun proceedToNextStep() {
        viewModel.loadMedicinesByStore(StoreSettings.pharmacyId.ifEmpty { storeId }, medicines.joinToString(",") { it.medicine_id ?: "" })
    }

    private fun observeSkipWarning(viewStatus: Result<Any>) {
        showActivityResult(
            viewStatus,
            success = { this@MedicineSuggestActivity.proceedToNextStep() }
        )
    }

    private fun fillPrescription(prescribeDetailBean: PrescribeDetailBean) {
        if (continuation == null) {
            continuation = ContinuationBean()
        }
        if (!recipeInfo?.orderStatus!!) {
            patientInfo.let {
                it.mobile = prescribeDetailBean.mobile
                it.gender = prescribeDetailBean.gender
                it.name = prescribeDetailBean.user_name
                it.age = prescribeDetailBean.age
                if (!prescribeDetailBean.id_number.isNullOrEmpty()) {
                    it.id_card = prescribeDetailBean.id_number
                }
            }
        }
        continuation?.let { fillStatus ->
            fillStatus.recipe_sn = prescribeDetailBean.recipe_sn
            fillStatus.time = prescribeDetailBean.time
            fillStatus.recipe_source = recipeInfo?.recipeSource
            fillStatus.initiator = recipeInfo?.initiator
            fillStatus.new_consult_id = recipeInfo?.newConsultId
            storeId = prescribeDetailBean.store_id
            StoreSettings.pharmacyId = prescribeDetailBean.store_id

            diagnosisNames.clear()
            diagnosisIds.clear()
            parseDiagnosisNames(prescribeDetailBean.diagnosis_json)
            initTagAdapter()
            if (prescribeDetailBean.medicines != null) {
                medicines = prescribeDetailBean.medicines
            }
            if (medicines.size > 0) {
                DrugCartManager.getInstance().setMedicines(medicines)
                drugListListener.modifyDrug()
            }
            if (!prescribeDetailBean.advise.isNullOrEmpty()) {
                binding.templateEt.setText(prescribeDetailBean.advise)
            }
            showPatientInfo(patientInfo)
            updateTotalPrice()

            if (recipeInfo?.isChiefDoctor == true && recipeInfo?.recipeSource == "1" && medicines.size <= 0) {
                restoreDraft()
            }
            viewModel.loadDoctorPharmacies(recipeInfo?.chiefDoctorId)
        }
    }

    fun commit() {
        if (recipeInfo != null && recipeInfo!!.isChiefDoctor) {
            checkAndSubmit()
        } else {
            submitRecipe()
        }
    }

    private fun startChat(fillStatus: ContinuationBean) {
        StoreSettings.clearStoreInfo()
        if (fillStatus.user_id!!.isNotEmpty()) {
            if (fillStatus.isGroupChat) {
                ChatHelper.startChatWithParams(
                    this,
                    nullToEmpty(recipeInfo?.chiefDoctorId),
                    fillStatus.user_id,
                    this
                )
            } else {
                ChatHelper.startChatWithParams(
                    this,
                    user().doctor_id,
                    fillStatus.user_id,
                    this
                )
            }
        }
    }

    private class WarmingConfirmAction(
        private val activity: MedicineSuggestActivity
    ) : () -> Unit {
        override fun invoke() {
            activity.viewModel.loadMedicineCheck(activity.buildSubmitParams())
        }
    }

    private class ReasonableCancelAction(
        private val activity: MedicineSuggestActivity
    ) : () -> Unit {
        override fun invoke() {
            activity.proceedToNextStep()
        }
    }

    private object NextStepCallback : (Any) -> Unit {
        override fun invoke(result: Any) {
        }
    }


    /*
     * Shows a doctor's common diagnoses as tappable tags in a flow layout and lets a tap add a
     * diagnosis to the current selection. The list folds to two lines, with a More/Collapse toggle.
     * The selected diagnosis names and ids and the medicine list are the shared state: tag taps, the
     * back confirmation and the common-prescription result all read or replace them. Back presses go
     * through a confirm dialog that may save a draft before it clears the cache and finishes.
     * onDestroy unregisters the listeners and clears the cache and the prescribe config.
     */
    /*
     * This file holds one part of MedicineSuggestActivity: common diagnosis rendering and
     * selection, the back-press confirmation, activity result handling and the launcher.
     * Members used here that other parts declare:
     *   parseDiagnosisNames(data: String)
     *   initTagAdapter()
     *   updateAddDiagnosisVisibility()
     *   continuation, storeId, storeName
     */






    /**
     * Every call resets the toggle to its collapsed state and renders all tags once so the flow
     * can measure them. The layout listener then trims the list to two lines when needed.
     */
    private fun renderCommonDiagnoses(commonDiagnoses: List<DiagnosisListBean.DiagnosisBean>) {
        if (recipeInfo?.isChiefGroupDoctor == true) {
            binding.commonDiagnosisTitle.text = "医生常用诊断(" + commonDiagnoses.size + ")";
        } else {
            binding.commonDiagnosisTitle.text = "您的常用诊断(" + commonDiagnoses.size + ")";
        }
        diagnosisViews.clear()
        var drawable = ContextCompat.getDrawable(this, R.drawable.arrow_down_icon)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.commonDiagnosisMoreTv.setCompoundDrawables(null, null, drawable, null)
        binding.commonDiagnosisMoreTv.text = "更多"
        for (i in commonDiagnoses.indices) {
            val tv = LayoutInflater.from(this@MedicineSuggestActivity).inflate(
                R.layout.adapter_diagnisis_flow_view,
                binding.commonDiagnosisFlowView,
                false
            ) as MediumBoldTextView
            val bean = commonDiagnoses[i]
            tv.text = bean.disease_name
            diagnosisViews.add(tv)
        }
        binding.commonDiagnosisFlowView.setChildren(diagnosisViews)
        // These are filled once by the layout pass below and read later by the toggle handler.
        // Until that pass runs they stay 0, so a toggle before layout renders no tags.
        var lineCount = 0
        var twoLineCount = 0
        var expandLineCount = 0
        binding.commonDiagnosisFlowView.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener is removed on its first call, so the trim runs once per render
                    // rather than on every later layout pass.
                    binding.commonDiagnosisFlowView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    lineCount = binding.commonDiagnosisFlowView.lineCount
                    twoLineCount = binding.commonDiagnosisFlowView.twoLineViewCount
                    expandLineCount = binding.commonDiagnosisFlowView.expandLineViewCount
                    // For example, 12 tags spanning 4 lines show the toggle and keep only the
                    // twoLineCount tags that fit in two lines. With 2 lines or fewer, all tags
                    // stay and the toggle is hidden.
                    if (lineCount > 2) {
                        binding.commonDiagnosisMoreTv.visibility = View.VISIBLE
                        refreshDiagnosisList(twoLineCount, commonDiagnoses)
                    } else {
                        binding.commonDiagnosisMoreTv.visibility = View.GONE
                    }
                }
            })

        binding.commonDiagnosisFlowView.setOnTagClickListener { view, index ->
            val bean = commonDiagnoses[index]
            if (bean != null) {
                // A name is added only when it is new and fewer than five are selected. It goes to
                // index 0 so the newest shows first, and then the diagnosis tags are refreshed.
                if (!diagnosisNames.contains(bean.disease_name) && diagnosisNames.size < 5) {
                    //设置诊断
                    diagnosisNames.add(0, bean.disease_name)
                    if (!bean.disease_id.isNullOrEmpty()) {
                        diagnosisIds.add(0, bean.disease_id)
                    }
                    binding.diagnosisFlowLayout.adapter.notifyDataChanged()
                    updateAddDiagnosisVisibility()
                } else {
                    // A new name with exactly five already selected gives the limit toast; any
                    // other rejection is treated as a duplicate.
                    if (!diagnosisNames.contains(bean.disease_name) && diagnosisNames.size == 5) {
                        ToastUtils.showToast("最多只能添加5个诊断")
                    } else {
                        ToastUtils.showToast("您已经选择了该诊断")
                    }
                }
            }
        }
        // The toggle keeps its state in its own label: 更多 expands to expandLineCount tags and 收起
        // collapses back to twoLineCount. Both counts come from the layout pass.
        ViewClickUtils.setClickListener(binding.commonDiagnosisMoreTv) { v ->
            var title = (v as TextView).text
            if ("更多" == title) {
                val drawable = ContextCompat.getDrawable(this@MedicineSuggestActivity, R.drawable.arrow_up_icon)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.commonDiagnosisMoreTv.setCompoundDrawables(null, null, drawable, null)
                binding.commonDiagnosisMoreTv.text = "收起"
                var count = expandLineCount
                populateDiagnosisTags(commonDiagnoses, count)
            } else if ("收起" == title) {
                val drawable = ContextCompat.getDrawable(this@MedicineSuggestActivity, R.drawable.arrow_down_icon)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.commonDiagnosisMoreTv.setCompoundDrawables(null, null, drawable, null)
                binding.commonDiagnosisMoreTv.text = "更多"
                refreshDiagnosisList(twoLineCount, commonDiagnoses)
            }
        }
    }

    fun onNoop() {}

    /**
     * Renders the first count tags; count must not exceed the list size, or the index lookup
     * throws.
     */
    private fun refreshDiagnosisList(count: Int, commonDiagnoses: List<DiagnosisListBean.DiagnosisBean>) {
        diagnosisViews.clear()
        for (i in 0 until count) {
            val tv = LayoutInflater.from(this@MedicineSuggestActivity).inflate(
                R.layout.adapter_diagnisis_flow_view,
                binding.commonDiagnosisFlowView, false
            ) as MediumBoldTextView
            val bean = commonDiagnoses[i]
            tv.text = bean.disease_name
            diagnosisViews.add(tv)
        }
        binding.commonDiagnosisFlowView.setChildren(diagnosisViews)
    }

    /**
     * Same rendering as refreshDiagnosisList, used for the expanded state.
     */
    private fun populateDiagnosisTags(commonDiagnoses: List<DiagnosisListBean.DiagnosisBean>, tagCount: Int) {
        diagnosisViews.clear()
        for (i in 0 until tagCount) {
            val tv = LayoutInflater.from(this@MedicineSuggestActivity).inflate(
                R.layout.adapter_diagnisis_flow_view,
                binding.commonDiagnosisFlowView,
                false
            ) as MediumBoldTextView
            val bean = commonDiagnoses[i]
            tv.text = bean.disease_name
            diagnosisViews.add(tv)
        }
        binding.commonDiagnosisFlowView.setChildren(diagnosisViews)
    }

    /**
     * Returning true consumes the back key, so the activity closes only through goBack.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun goBack() {
        // With no medicines and no diagnoses selected there is nothing to lose, so it finishes
        // without asking.
        if (medicines!!.size <= 0 && diagnosisNames!!.size <= 0) {
            finish()
        } else {
            CommonDialog2.showIconDialog(
                this, content = "是否放弃为该患者开具用药建议？放弃后，将不保留订单记录",
                cancelText = "取消", cancelable = false
            ) {
                // On confirm, a draft is built only when a store is selected and at least one
                // medicine has drug_type 0.
                if (StoreSettings.pharmacyId.isNotEmpty()) {
                    // 存在 drug_type 为 0 的药品时保存草稿
                    val hasWestDrug = medicines!!.any {
                        it!!.drug_type == 0
                    }
                    if (hasWestDrug) {
                        val bean3 = continuation ?: buildContinuationBean()
                        val hisMedicines = bean3.medicines
                        val diagnosisBeans = bean3.diagnosisList
                        // Store id and name prefer the StoreSettings values and fall back to this
                        // activity's storeId and storeName when the config value is empty.
                        var store_id = StoreSettings.pharmacyId
                        if (store_id.isEmpty()) {
                            store_id = storeId!!
                        }
                        var store_name = StoreSettings.storeName
                        if (store_name.isEmpty()) {
                            store_name = storeName!!
                        }
                        val doctorId = bean3.doctor_id
                        val userId = bean3.user_id
                        val diagnosisId = bean3.diagnosis_id ?: ""
                        val advice = bean3.advise
                        // The draft takes medicines, diagnoses, doctor, user and advice from
                        // continuation rather than from the current selection, with two empty
                        // strings passed between them.
                        val bean = DraftSuggestBean(
                            hisMedicines, diagnosisBeans, store_id, store_name,
                            doctorId, userId, diagnosisId, "", "", advise = advice
                        )
                        DraftStore.saveDraftSuggest(bean)
                    }
                }
                // The shared cache and the stored draft are cleared on every confirmed exit,
                // whether or not a draft was built.
                DrugCartManager.getInstance().clearMedicines()
                DraftStore.clearMedicineList()
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here detaches this activity from the broadcast manager and the shared
        // cache; the cache and the prescribe config are then cleared.
        receiver?.let { LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(it) }
        DrugCartManager.getInstance().removeListener(drugListListener)
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        DrugCartManager.getInstance().clearMedicines()
        StoreSettings.clearStoreInfo()
    }

    /**
     * A drug saved in the usage dialog of 我的开药记录 (opened from this screen) comes as one bean
     * per day of use, all of one medicine_id, so the cart keeps one entry for it.
     */
    @Subscribe
    fun onDrugSaved(days: List<MedicinesBean>) {
        days.forEach { DrugCartManager.getInstance().addOrUpdateMedicine(it) }
    }

    /** A non-drug item saved in that dialog comes as a single bean. */
    @Subscribe
    fun onDrugSaved(item: MedicinesBean) {
        DrugCartManager.getInstance().addOrUpdateMedicine(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK is handled; a null intent is ignored.
        if (resultCode == RESULT_OK && 100 == requestCode) {
            if (data == null) {
                return
            }
            val bean = data.getSerializableExtra("comm_prescribe_bean") as CommonPrescribeBean
            // Names are cleared before the chosen prescription's diagnosis JSON is applied, and
            // then the tag adapter is rebuilt to show them.
            diagnosisNames.clear()
            diagnosisIds.clear()
            var diagnosisJson = bean.diagnosis_json!!
            parseDiagnosisNames(diagnosisJson)
            initTagAdapter()
            // The returned medicines replace the current list and are also set into DrugCartManager.
            medicines = (bean.medicines as MutableList<MedicinesBean>?)!!
            DrugCartManager.getInstance().setMedicines(medicines)
            drugListListener.modifyDrug()
        }
    }
}
