/*
 * Sets up the medicine suggestion screen: it reads the patient and prescription passed in the
 * intent and fills in missing patient details. It then chooses one of three sources for the
 * prescription: a DP recipe, a visit prescription, or the doctor's locally saved draft. When a
 * draft is used, restoreDraft runs inside initView before the adapter is built, so the adapter
 * starts with the restored medicines. Fields hold the screen state that these steps share: store,
 * diagnoses, medicines and the request time.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.view.View
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvizo.onlinehospital.config.AppConfig
import com.lorvizo.onlinehospital.app.face.verify.FaceVerifyHelper
import com.lorvizo.onlinehospital.app.mydrugs.adapter.DrugAdapter
import com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.RecipeInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.prescription.vm.MedicineAdviceViewModel
import com.lorvizo.onlinehospital.app.mydrugs.utils.DraftRepository
import com.lorvizo.onlinehospital.app.personalcenter.api.LoginHelper
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.databinding.ActivityMedicineSuggestBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.AppConstants
import com.lorvizo.onlinehospital.utils.DateUtils
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.ViewClickUtils
import com.lorvizo.onlinehospital.utils.ext.DoctorIdUtils
import debug.log.Logger as AppLogger
import org.json.JSONException

class MedicineSuggestActivity : BaseActivity() {

    private lateinit var binding: ActivityMedicineSuggestBinding
    private lateinit var viewModel: MedicineAdviceViewModel

    private lateinit var patientInfo: PatientInfoBean
    /**
     * Null when the intent carries no recipe; every branch below that reads it treats null the
     * same as an empty id.
     */
    private var recipeInfo: RecipeInfoBean? = null
    /**
     * Only restoreDraft fills this, reusing the existing object when there is one.
     */
    private var continuation: ContinuationBean? = null

    /**
     * restoreDraft may replace this list object with a newly parsed one, so keep no outside
     * reference to the old list.
     */
    private var diagnosisIds = arrayListOf<String>()
    private var diagnosisNames = arrayListOf<String>()
    /**
     * Must be set before the adapter is created in initView, because the adapter is given this
     * list when it is built.
     */
    private var medicines: List<MedicinesBean> = ArrayList()

    private lateinit var adapter: DrugAdapter
    private var recipeSn = ""
    private var storeId = ""
    private var storeName = ""
    /**
     * Either the shared AppConstants.lastRequestTime, when that is above zero, or the current time
     * in seconds.
     */
    private var lastRequestTime = 0L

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
        recipeInfo = intent.getParcelableExtra("recipe_info")
        AppLogger.e("=====recipeInfo00====" + recipeInfo)
        // The key is plain concatenation, so doctor "12" with patient "34" gives "1234"; the first
        // visit for that pair discards any stored draft and sets the flag.
        val hasShown = SharedPrefs.getInstance(this@MedicineSuggestActivity).getBoolean(user().doctor_id + patientInfo.patient_id + "", false)
        if (!hasShown) {
            DraftRepository.clearDraft(user().doctor_id, patientInfo.patient_id)
            SharedPrefs.getInstance(this@MedicineSuggestActivity).putBoolean(user().doctor_id + patientInfo.patient_id + "", true)
        }
        if ("1" == UserPrefs.getInstance(this@MedicineSuggestActivity).getIsRecipeFace()) {
            FaceVerifyHelper.startFaceVerify(this, "3")
        }
        // Order of choice: the configured store id, then the user's store_id, then "" when that is
        // null or blank.
        storeId = AppConfig.getStoreId().ifEmpty { user().store_id.let { if (it.isNullOrBlank()) "" else it } }
        if (patientInfo.name.isNullOrEmpty() || patientInfo.age.isNullOrEmpty() || patientInfo.gender.isNullOrEmpty() || patientInfo.id_card.isNullOrEmpty()) {
            // Patient details are fetched again only when a patient id exists and there is no DP
            // recipe id; otherwise whatever was passed in is shown as is.
            if (!patientInfo.patient_id.isNullOrEmpty() && recipeInfo?.newDpRecipeId.isNullOrEmpty()) {
                // 这里如果传过来的患者信息为不全，再去接口获取
                viewModel.getPatientInfo(patientInfo.patient_id, recipeInfo?.chiefDoctorId)
            } else {
                showPatientInfo(patientInfo)
            }
        } else {
            showPatientInfo(patientInfo)
        }
        viewModel.loadInitData()
        val newDpRecipeId = recipeInfo?.newDpRecipeId
        // "0" counts as no DP recipe, so newDpRecipeId "0" with visitPrescribeId "5" loads the
        // visit prescription instead.
        if (!newDpRecipeId.isNullOrEmpty() && newDpRecipeId != "0") {
            viewModel.getDpRecipeDetail(DoctorIdUtils.safeString(newDpRecipeId))
        } else if (!recipeInfo?.visitPrescribeId.isNullOrEmpty() && (newDpRecipeId.isNullOrEmpty() || newDpRecipeId == "0")) {
            viewModel.getVisitPrescribeDetail(DoctorIdUtils.safeString(recipeInfo?.visitPrescribeId))
        } else {
            // The draft is restored only on this path, and only when recipeInfo is non-null;
            // initiator "3" from a non-chief doctor skips it.
            recipeInfo?.let {
                // 处理还原本地草稿
                if (it.isChiefDoctor || (it.initiator != "3" && it.initiator != "4")) {
                    restoreDraft()
                }
            }
            viewModel.getDoctorSetting(recipeInfo?.chiefDoctorId)
        }
        initTagAdapter()
        viewModel.loadDiseaseList()
        ViewClickUtils.setOnSingleClick(binding.allPriceTv) {
        }
        // Initiators "3" and "4" show the same notice, which asks the doctor to confirm a request
        // that an assistant submitted.
        if ("3" == DoctorIdUtils.safeString(recipeInfo?.initiator)) {
            binding.initiatorTipTv.text = "该用药申请由您的助理或健康管理师为患者提交，请您确认无误后提交！"
            binding.initiatorTipTv.visibility = View.VISIBLE
        } else if ("4" == DoctorIdUtils.safeString(recipeInfo?.initiator)) {
            binding.initiatorTipTv.text = "该用药申请由您的助理或健康管理师为患者提交，请您确认无误后提交！"
            binding.initiatorTipTv.visibility = View.VISIBLE
        }
        if (!recipeInfo?.source.isNullOrEmpty()) {
            if ("kymz" == recipeInfo?.source) {
                binding.sourceActionView.visibility = View.GONE
                binding.sourceActionLayout.visibility = View.GONE
            } else {
                binding.sourceActionView.visibility = View.GONE
                binding.sourceActionLayout.visibility = View.GONE
            }
        } else {
            binding.sourceActionView.visibility = View.GONE
            binding.sourceActionLayout.visibility = View.GONE
        }
        // Built after any draft restore, so the medicines passed here may already be the draft's
        // list.
        adapter = DrugAdapter(
            this,
            from = "0",
            medicines = medicines,
            listener = getItemClickListener()
        )
        binding.medicineListView.adapter = adapter

        if (AppConstants.lastRequestTime > 0) {
            recipeSn = DateUtils.formatTime(AppConstants.lastRequestTime) + "*****"
            lastRequestTime = AppConstants.lastRequestTime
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
        if (!patientInfo.patient_id.isNullOrEmpty()) viewModel.getPatientRecord(patientInfo.patient_id, if (recipeInfo?.chiefDoctorId.isNullOrEmpty()) user().doctor_id else recipeInfo?.chiefDoctorId)
        // Always asks for page 1, using the storeId chosen above, which a draft restore may have
        // replaced.
        viewModel.getMedicineList(recipeInfo?.chiefDoctorId, 1, storeId)
    }

    /**
     * 恢复用药申请草稿编辑缓存
     */
    private fun restoreDraft() {
        draftRestored = true
        val data = DraftRepository.getDraft(user().doctor_id, patientInfo.patient_id) ?: return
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
        binding.draftTipLayout.visibility = View.VISIBLE
        binding.normalTipLayout.visibility = View.GONE
        binding.draftTimeTv.text = "上次编辑缓存：" + continuation?.creat_draft_time
        // The draft's store also becomes the global store, so later AppConfig.getStoreId calls
        // return it.
        AppConfig.setStoreName(continuation?.store_name!!)
        AppConfig.setStoreId(continuation?.store_id!!)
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
        setDiagnosisJsonText(JSON.toJSONString(continuation?.diagnosisList))
        // Runs again because the diagnosis lists have just changed; initView also calls it after
        // this method returns.
        initTagAdapter()
        medicines = continuation?.medicines!!
        // Because of the AppConfig.setStoreId call above, this normally resolves to the draft's
        // store id.
        val mStoreId = AppConfig.getStoreId().ifEmpty { storeId }
        // Medicine ids 11 and 12 become "11,12", and the server checks them against the store.
        val mMedicineIds = continuation?.medicines!!.map { it.medicine_id }.joinToString(",")
        viewModel.checkStoreMedicines(mStoreId, mMedicineIds)
    }

}
