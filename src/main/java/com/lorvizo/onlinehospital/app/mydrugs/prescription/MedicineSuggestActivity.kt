/*
 * Screen where a prescriber reviews a patient's suggested medicines and diagnoses. It is launched
 * through start with patient and recipe extras. onCreate then wires two ViewModels, a
 * PrescribePresenter, a MedicineCache callback and a local broadcast receiver before the init
 * steps run. The drug list belongs to MedicineCache; medicines is a local copy that the cache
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
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.fastjson.JSON
import com.lorvizo.onlinehospital.app.mydrugs.adapter.MedicineAdapter
import com.lorvizo.onlinehospital.app.mydrugs.bean.CommonPrescribeBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineReasonableDTO
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.RecipeInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.dialog.DiagnosisView
import com.lorvizo.onlinehospital.app.mydrugs.prescription.vm.MedicineAdviceViewModel
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugActionDialog
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugListCallback
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineCache
import com.lorvizo.onlinehospital.app.mydrugs.vm.OptimizationViewModel
import com.lorvizo.onlinehospital.databinding.ActivityMedicineSuggestBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ItemClickListener
import com.lorvizo.onlinehospital.utils.ext.safeId

class MedicineSuggestActivity : BaseActivity() {

    companion object {
        private const val PATIENT_INFO = "patient_info"
        private const val RECIPE_INFO = "recipe_info"

        @JvmStatic
        fun start(context: Context, patientInfo: PatientInfoBean, recipeInfo: RecipeInfoBean) {
            val intent = Intent(context, MedicineSuggestActivity::class.java)
            intent.putExtra(PATIENT_INFO, patientInfo)
            intent.putExtra(RECIPE_INFO, recipeInfo)
            context.startActivity(intent)
        }
    }

    private var isSubmitting = false
    private lateinit var viewModel: MedicineAdviceViewModel
    private lateinit var binding: ActivityMedicineSuggestBinding
    private lateinit var optimizationViewModel: OptimizationViewModel
    private lateinit var patientInfo: PatientInfoBean
    private var recipeInfo: RecipeInfoBean? = null
    private var continuationBean: ContinuationBean? = null
    private var diagnosisView: DiagnosisView? = null
    private var adapter: MedicineAdapter? = null
    private var containsNonDrug: Boolean = false
    private var isContinuation = false
    private var presenter: PrescribePresenter? = null
    private var lastRequestTime: Long = 0
    private var isOnlinePharmacy = false
    private var isChecked = false
    /**
     * diagnosisList and diagnosisNames are cleared together when a refresh broadcast arrives.
     */
    private var diagnosisList = ArrayList<String>()
    private var diagnosisNames = ArrayList<String>()
    private var diagnosisCodes = ArrayList<String>()
    private var diagnosisJson: String = ""
    /**
     * Adapter row positions index into this list, so every row action checks the position against
     * its size before reading it.
     */
    private var medicines: List<MedicinesBean> = ArrayList()
    private var diagnosisResult: String = ""
    private var recipeSn = ""
    private var ship: String = "0"
    private var online = "0"
    private val diagnosisViews = ArrayList<View>()
    private var diagnosisBeans = ArrayList<DiagnosisListBean.DiagnosisBean>()
    private var storeName: String = ""
    private var storeId: String = ""
    private var bindPharmacyList = ArrayList<DoctorBindPharmacyBean>()
    private var pharmacyOptions = ArrayList<DoctorBindPharmacyBean>()
    private val reasonableDto = MedicineReasonableDTO()

    /**
     * 监听药品列表变化，重新加载药品数据
     */
    private val drugListListener = DrugListCallback {
        try {
            // Reads the whole list back from the cache, then updates the local copy and the
            // adapter before refreshDrugList runs.
            val list = MedicineCache.getInstance().drugsList
            medicines = list
            adapter?.setData(list)
            refreshDrugList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 药品行点击监听器
     */
    var itemClickListener =
        ItemClickListener { view: View, selectPosition: Int, type: Int ->
            when (type) {
                // Types 1 and 5 both delete a row after confirmation. The local copy is replaced
                // by removeDrug's return value so it keeps following the cache.
                1, 5 -> {
                    // 删除
                    if (medicines.size > selectPosition) {
                        DialogUtils2.showConfirmDialog(
                            this,
                            tipsText = "确认删除此药品？",
                            confirmText = "取消"
                        ) {
                            // The id is looked up when the dialog is confirmed, not when it was
                            // opened.
                            val medicineId = medicines[selectPosition].medicine_id
                            medicines = MedicineCache.getInstance().removeDrug(medicineId)
                            refreshDrugList()
                        }
                    }
                }

                2 -> {
                    if (medicines.size > selectPosition) {
                        val medicine = medicines[selectPosition]
                        // Without recipe info there is no chief doctor id for the dialog, so the
                        // click is ignored.
                        val info = recipeInfo ?: return@ItemClickListener
                        // The dialog's result callback is empty.
                        DrugActionDialog(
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
                        viewModel.addProduct(params)
                        // After the product is handed to addProduct, the drug leaves the cache the
                        // same way as a delete, but without asking for confirmation.
                        val medicineId = medicines[selectPosition].medicine_id
                        medicines = MedicineCache.getInstance().removeDrug(medicineId)
                        refreshDrugList()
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
                    diagnosisList.clear()
                    diagnosisNames.clear()
                    parseDiagnosis(bean.diagnosis_json!!)
                    refreshDiagnosis()
                    medicines = (bean.medicines as MutableList<MedicinesBean>?)!!
                    // Writing the new list into the cache keeps the cache and its listeners in
                    // step with this screen.
                    MedicineCache.getInstance().updateDrugs(medicines)
                }
                "intent_face_certified_start" -> showLoading()
                "intent_face_certified_end" -> dismissLoading()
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
                        updatePatientInfo(patientInfo)
                    }
                }
                2 -> {
                    if (msg.obj != null) {
                        diagnosisResult = msg.obj as String
                        // The literal entry is removed so it is not sent along with the real
                        // diagnoses; remove does nothing if the entry is absent.
                        diagnosisList.remove("用药诊断")
                        viewModel.checkReasonable(
                            diagnosisResult,
                            JSON.toJSONString(diagnosisList),
                            JSON.toJSONString(medicines)
                        )
                    }
                }
                3 -> binding.checkBox.isChecked = false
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
        MedicineCache.getInstance().addDrugListCallback(drugListListener)
        val filter = IntentFilter()
        filter.addAction("intent_finish_about_add_recipe")
        filter.addAction("intent_finish_recipe")
        filter.addAction("intent_refresh_recipe")
        filter.addAction("intent_face_certified_start")
        filter.addAction("intent_face_certified_end")
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
        presenter = PrescribePresenter(this)
        setTitleText("用药建议")
        initView()
        initListener()
        initData()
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
        refreshData()
    }

}
