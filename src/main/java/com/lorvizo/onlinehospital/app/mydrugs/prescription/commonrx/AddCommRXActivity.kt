/*
 * Lets a doctor create or edit a medication template made of a title, diagnosis tags and up to
 * five drugs, and saves it to the server. On open it stashes whatever the shared DrugCartManager
 * cart holds and clears it, seeds it with the template's medicines when one was passed in, and
 * listens for cart changes to refresh drugList and its adapter. Confirm validates the form, runs a
 * store check, then sends either an update or an add request; a cover_status of "1" in the reply
 * offers an overwrite request. onDestroy puts the stashed cart back and unregisters the listener,
 * and one requesting flag keeps network calls from overlapping.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription.commonrx

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.activity.MyPharmacyActivity
import com.lorvizo.onlinehospital.app.mydrugs.adapter.DrugCartEditAdapter
import com.lorvizo.onlinehospital.app.mydrugs.api.MyDrugsService
import com.lorvizo.onlinehospital.app.mydrugs.bean.CommonPrescribeBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchColorBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.StoreCheckBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.TemplateResultBean
import com.lorvizo.onlinehospital.app.mydrugs.dialog.DiagnosisView
import com.lorvizo.onlinehospital.app.mydrugs.usage.DrugUsageService
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugCartManager
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugChangeListener
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugListUtils
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugUsageEditDialog
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.MEDICAL_CHAIN_API
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.SteadyListView
import com.lorvizo.onlinehospital.utils.TextValidator
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONException
import com.selrero.perfectdoctor.R as PerfectR

class AddCommRXActivity : BaseActivity() {

    /**
     * Set to true before the diagnosis-list, add, update, overwrite and delete requests and reset
     * in their onRequestEnd, so a second tap while one of these is running is ignored.
     */
    private var requesting = false
    private var diagnosisView: DiagnosisView? = null//选择诊断view
    /**
     * The drugs shown in the list; after onCreate it is replaced by whatever the cart returns,
     * either from the listener or from removeMedicine.
     */
    private var drugList: MutableList<MedicinesBean>? = null //选中的药品list
    private var drugAdapter: DrugCartEditAdapter? = null
    /**
     * The cart contents as they were before this screen opened; onDestroy writes them back so the
     * screen that launched this one finds its cart unchanged.
     */
    private var cachedDrugs: MutableList<MedicinesBean>? = null //用于处理期间中断问题的暂存数据
    private var prescribeBean: CommonPrescribeBean? = null

    /**
     * Tag positions in diagnoses_layout index straight into this list, so tag clicks remove by
     * position; at most five is kept only by hiding the add button.
     */
    private val diagnoses = mutableListOf<String>() //临床诊断名称list
    private val drugsService = MEDICAL_CHAIN_API().create(MyDrugsService::class.java)
    //当前是编辑还是新增 0编辑 1新增
    private var inputType = "0"
    private var dialogType = "0"
    /**
     * Lazy so the intent is read on first use after the activity is created; a missing extra
     * becomes "", which every TextUtils.isEmpty check below treats as no chief doctor.
     */
    private val chiefDoctorId by lazy { intent.getStringExtra(EXTRA_CHIEF_DOCTOR_ID) ?: "" }
    private val isTeamDoctor by lazy { intent.getBooleanExtra(EXTRA_IS_TEAM_DOCTOR, false) }
    private val hasOpenPermissions by lazy { intent.getBooleanExtra(EXTRA_HAVE_OPEN_PERMISSIONS, false) }

    //新的药品数据监听
    private val drugDataListener = DrugChangeListener {
        refreshDrugsFromCart()
    }


    companion object {
        const val EXTRA_HAVE_OPEN_PERMISSIONS = "is_have_open_permissions"
        const val EXTRA_CHIEF_DOCTOR_ID = "chief_doctor_id"
        const val EXTRA_IS_TEAM_DOCTOR = "is_team_doctor"
        const val EXTRA_DIALOG_TYPE = "diaog_type"
    }


    /**
     * Swaps drugList for the cart's current list and redraws; any exception is only printed, so a
     * failing refresh from the listener cannot crash the screen.
     */
    private fun refreshDrugsFromCart() {
        try {
            drugList = DrugCartManager.getInstance().getMedicines()
            drugAdapter?.setData(drugList)
            updateSendButtonVisibility()
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_add_comm_r_x)

        // "0" shows the edit title and "1" the add title; any other value leaves the title unset,
        // and the save path later picks add or update from prescribeBean, not from this value.
        inputType = intent.getStringExtra("input_type") ?: "0"
        dialogType = intent.getStringExtra(EXTRA_DIALOG_TYPE) ?: "0"
        if ("0" == inputType) {
            setTitle("编辑用药模板")

        } else if ("1" == inputType) {
            setTitle("添加用药模板")
        }

        setLeftButton("", R.drawable.ic_top_left_back)
        val titleRightTv = helper2.titleBarView.findViewById<TextView>(R.id.title_right_tv)
        titleRightTv.setTextColor(resources.getColor(R.color.color_1e6fff))

        // onBackClicked reacts only to title_left_tv; v!! requires the callback never to pass a
        // null view.
        setClickListeners { v: View? -> this.onBackClicked(v!!) }

        //缓存拜访中列表
        cachedDrugs = DrugCartManager.getInstance().getMedicines()
        //清空拜访中列表
        DrugCartManager.getInstance().clearMedicines()
        DrugCartManager.getInstance().addListener(drugDataListener)


        // Blocks emoji input in the title field.
        findViewById<EditText>(R.id.add_comm_rx_title_edt).filters =
            arrayOf(TextValidator.EmojiInputFilter())

        //传递过来的处方模板的bean
        prescribeBean = intent.getSerializableExtra("bean") as CommonPrescribeBean?
        if (prescribeBean != null) {
            findViewById<EditText>(R.id.add_comm_rx_title_edt).setText(prescribeBean!!.template_name)
            val name = prescribeBean!!.template_name ?: ""
            // The cursor is placed after the loaded name only when it is at most 50 characters;
            // longer names keep the default cursor position.
            if (name.length <= 50) {
                findViewById<EditText>(R.id.add_comm_rx_title_edt).setSelection(name.length)
            }
            // Editing seeds both drugList and the cart with a mutable copy of the template's
            // medicines; drugAdapter is still null here, so a refresh triggered by setMedicines
            // can only update drugList.
            drugList = prescribeBean!!.medicines?.toMutableList()
            DrugCartManager.getInstance().setMedicines(drugList)

            val diagnosisStr = prescribeBean!!.diagnosis_json
            // diagnosis_json must be non-null for a passed bean, since the !! throws otherwise.
            restoreDiagnoses(diagnosisStr!!)
        }

        diagnosisView = DiagnosisView(this)
        diagnosisView!!.setListener(object : DiagnosisView.SelectListener {
            // Adds the chosen disease name only if an equal name is not already listed, so picking
            // the same diagnosis twice leaves a single tag.
            override fun onSelect(bean: IcdSearchColorBean?) {
                if (bean != null) {
                    val diagnosisName = bean.disease_name
                    val isContainsDiagnoses =
                        diagnoses.any {
                            it.equals(
                                diagnosisName
                            )
                        }
                    if (!isContainsDiagnoses) {
                        diagnoses.add(diagnosisName)
                        refreshDiagnosisTagViews()
                    }
                }
            }

            override fun onClear() {}
        })
        // Tapping a tag deletes that diagnosis; the size check ignores stale positions, and
        // returning true marks the click as handled.
        findViewById<TagFlowLayout>(R.id.diagnoses_layout).setOnTagClickListener { view, position, parent ->
            //点击事件
            if (diagnoses.size > position) {
                diagnoses.removeAt(position)
                refreshDiagnosisTagViews()
            }
            true
        }

        // Loads the recently used diagnoses first and opens the picker only after that request
        // succeeds.
        findViewById<LinearLayout>(PerfectR.id.diagnosis_add_tv).setNoFastClickListener {
            loadDiagnosisList()
        }

        drugAdapter = DrugCartEditAdapter(
            this,
            "1",
            drugList
        ) { view, position, type ->
            when (type) {
                // Types 1, 5 and 6 all lead to the delete confirmation; type 2 opens the usage
                // editor.
                1, 5, 6 -> {
                    if (drugList != null && drugList!!.size > position) {
                        DialogUtils2.showTitledDialog(this,
                            "",
                            "",
                            "",
                            "",
                            false,
                            { v: View? ->
                                if (v!!.id == R.id.positive_btn_layout) {
                                    // The bounds check is repeated because the list can change
                                    // while the dialog is open; removeMedicine returns the cart's
                                    // new list, which becomes drugList.
                                    if (drugList != null && drugList!!.size > position) {
                                        val medicineId = drugList!![position].medicine_id
                                        drugList =
                                            DrugCartManager.getInstance()
                                                .removeMedicine(medicineId)
                                        drugAdapter?.setData(drugList)
                                    }
                                    updateSendButtonVisibility()
                                } else if (v!!.id == R.id.negtive_btn_layout) {
                                    // Cancelling redraws the rows so a row left in an altered
                                    // state returns to normal.
                                    drugAdapter?.notifyDataSetChanged()
                                }
                            }, false
                        )
                    }
                }
                2 -> {
                    if (drugList != null && drugList!!.size > position) {
                        val medicinesBean = drugList!![position]
                        // The dialog is given the bean from drugList itself, and its callback is
                        // empty, so this screen does no refresh of its own afterwards.
                        DrugUsageEditDialog(
                            this, medicinesBean, "save_drug",
                            chiefDoctorId, isTeamDoctor
                        ) { }.show()

                    }
                }
            }
        }
        findViewById<SteadyListView>(R.id.drug_list).adapter = drugAdapter

        //添加用药
        findViewById<TextView>(R.id.add_drug).setOnClickListener {

            // With exactly five drugs a toast replaces the pharmacy screen; otherwise
            // MyPharmacyActivity opens with the doctor and permission extras passed through.
            if (drugList != null && drugList!!.size == 5) {
                ToastUtils.showToast("用药清单最多为5种药品")
            } else {
                MyPharmacyActivity.launcher.start(this, "", chiefDoctorId, isTeamDoctor, hasOpenPermissions)
            }

        }
        //药品卡片
        findViewById<LinearLayout>(R.id.send_prescribe_common_ll_rx).setOnClickListener {
            // Same five-drug guard as add_drug; this card is also hidden at five or more by
            // updateSendButtonVisibility.
            if (drugList != null && drugList!!.size == 5) {
                ToastUtils.showToast("用药清单最多为5种药品")
            } else {
                MyPharmacyActivity.launcher.start(this, "", chiefDoctorId, isTeamDoctor, hasOpenPermissions)
            }

        }

        findViewById<EditText>(R.id.add_comm_rx_title_edt).addTextChangedListener(
            TitleTextWatcher()
        )

        // Focus and the soft keyboard are requested after a 500 ms delay instead of at once in
        // onCreate.
        findViewById<EditText>(R.id.add_comm_rx_title_edt).postDelayed({
            findViewById<EditText>(R.id.add_comm_rx_title_edt).requestFocus()
            KeyboardUtils.showSoftInput(this, findViewById<EditText>(R.id.add_comm_rx_title_edt))
        }, 500)

        // Despite its name, showSaveDialog asks to delete the current template.
        findViewById<TextView>(R.id.delete_tv).setOnClickListener {
            showSaveDialog()
        }
        //下一步
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            // Checks run in this order and stop at the first failure: fast double tap, empty
            // title, no drugs, no diagnoses, then any drug whose drug_type is 1.
            if (ClickGuard.isFastDoubleClick()) {
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(findViewById<EditText>(R.id.add_comm_rx_title_edt).text.toString())) {
                ToastUtils.showToast("")
                return@setOnClickListener
            }
            if (drugList == null || drugList!!.isEmpty()) {
                ToastUtils.showToast("至少添加一种药品")
                return@setOnClickListener
            }
            if (diagnoses.size < 1) {
                ToastUtils.showToast("")
                return@setOnClickListener
            }
            // remove("") drops only the first empty entry, so the later remove("") calls in the
            // request builders are what clear any others.
            if (diagnoses.contains("")) {
                diagnoses.remove("")
            }
            if (drugList != null && drugList!!.isNotEmpty()) {
                for (medicine in drugList!!) {
                    val type = medicine.drug_type
                    if (type != null && type.toInt() == 1) {
                        ToastUtils.showToastMessage("非药品不能添加到用药模板")
                        return@setOnClickListener
                    }
                }
            }



            // Saving only continues after the store check reports no store problem.
            checkStoreAndSave()
        }


        //刷新诊断标签view
        refreshDiagnosisTagViews()
    }

    private fun onBackClicked(v:View){
        when(v.id){
            PerfectR.id.title_left_tv ->finish()
        }
    }

    //确认后删除当前模板
    private fun showSaveDialog() {
        CommonDialog2.showIconDialog(
            this, "", "",
            "", ""
        ) {
            // With no recipe_id the template was never saved, so the screen just closes; otherwise
            // the delete request runs and SaveTemplateObserver closes with RESULT_OK on success.
            if (!requesting) {

                val recipeId = prescribeBean?.recipe_id
                // TextUtils.isEmpty is true for both null and "", which makes the later recipeId!!
                // safe.
                if(TextUtils.isEmpty(recipeId)){
                    finish()
                }else{

                    requesting = true
                    showLoading()
                    val params = HashMap<String, String>()
                    params["user_access_token"] =
                        UserPrefs.getInstance(this).loginKey
                    params["recipe_id"] = recipeId!!
                    if (!TextUtils.isEmpty(chiefDoctorId)) {
                        params["chief_doctor_id"] = chiefDoctorId
                    }
                    drugsService.removeMedicineTemplate(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SaveTemplateObserver(this))
                }
            }
        }

    }
    /**
     * Shows loading while DrugUsageService checks the store for chiefDoctorId; only onStoreMissing
     * goes on to submitOrUpdate.
     */
    private fun checkStoreAndSave() {
        showLoading()
        DrugUsageService.checkStore(this, object : DrugUsageService.StoreCheckCallback {
            override fun onStoreMissing() {
                dismissLoading()
                submitOrUpdate()
            }

            override fun onStoreChecked(storeCheckBean: StoreCheckBean) {
                dismissLoading()

                // When the check returns a non-empty info text it is shown and the cart is
                // cleared, and no save request is sent in this branch.
                val info = storeCheckBean.info
                if (!info.isNullOrEmpty()) {
                    ToastUtils.showToastMessage(info)
                    DrugCartManager.getInstance().clearMedicines()
                }
            }
        }, chiefDoctorId)
    }
    /**
     * 保存and修改
     */
    private fun submitOrUpdate() {
        // An incoming bean means an existing template, so it is updated; otherwise a new one is
        // added.
        if (prescribeBean != null) {
            //更新
            updateTemplate()
        } else {
            //保存
            saveNewTemplate()
        }
    }

    //最多不能超过五个
    private fun refreshDiagnosisTagViews() {
        // At five or more tags the add button is hidden, e.g. a fifth selection hides it and
        // deleting one shows it again.
        if (diagnoses.size >= 5) {
            findViewById<LinearLayout>(R.id.diagnosis_add_tv).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.diagnosis_add_tv).visibility = View.VISIBLE
        }
        // A new adapter is built on each call, so the layout always shows the current list.
        val tagAdapter = DiagnosisTagAdapter(diagnoses)
        findViewById<TagFlowLayout>(R.id.diagnoses_layout).adapter = tagAdapter
    }


    /**
     * Parses a JSON array of names, e.g. ["A","B"] appends "A" and "B"; invalid JSON is printed
     * and adds nothing, and an empty string skips parsing.
     */
    private fun restoreDiagnoses(s: String) {
        if (!TextUtils.isEmpty(s)) {
            try {
                val array = JSONArray(s)
                val len = array.length()
                diagnoses.remove("")
                for (i in 0 until len) {
                    diagnoses.add(array.optString(i))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        // Sets the add button's visibility directly because this runs before
        // refreshDiagnosisTagViews is first called.
        if (diagnoses.size >= 5) {
            findViewById<LinearLayout>(R.id.diagnosis_add_tv).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.diagnosis_add_tv).visibility = View.VISIBLE
        }
    }

    /**
     * The add-drug card shows when the list is null, empty or below five drugs and hides at five
     * or more.
     */
    private fun updateSendButtonVisibility() {
        if (drugList == null || drugList!!.isEmpty()) {
            findViewById<LinearLayout>(R.id.send_prescribe_common_ll_rx).visibility = View.VISIBLE
            return
        }
        val size = drugList!!.size
        if (size >= 5) {
            findViewById<LinearLayout>(R.id.send_prescribe_common_ll_rx).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.send_prescribe_common_ll_rx).visibility = View.VISIBLE
        }

    }

    /**
     * 获取最近使用的临床诊断
     */
    private fun loadDiagnosisList() {
        if (!requesting) {
            requesting = true
            showLoading()

            val key = UserPrefs.getInstance(this).loginKey
            // Only a team doctor's request carries chiefDoctorId; everyone else sends an empty
            // value.
            drugsService.getUsedDiseaseList(key, if (isTeamDoctor) chiefDoctorId else "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxHttpObserver<HttpResponse<DiagnosisListBean>>() {
                    // The picker also gets chiefDoctorId for team doctors, then shows the returned
                    // list, which may be null.
                    override fun onSuccess(t: HttpResponse<DiagnosisListBean>?) {
                        val list = t?.data?.list
                        if (isTeamDoctor) {
                            diagnosisView?.setChiefDoctorId(chiefDoctorId)
                        }
                        diagnosisView?.setCommonDiagnoses(list)
                        diagnosisView?.show()
                    }


                    // Clears the flag and the loading view whether the request succeeded or
                    // failed.
                    override fun onRequestEnd() {
                        requesting = false
                        dismissLoading()
                    }
                })
        }
    }

    //保存新模板
    private fun saveNewTemplate() {
        if (requesting) {
            return
        }
        requesting = true
        showLoading()
        // Builds the form fields for the add request: token, title, diagnoses, medicines, optional
        // chief doctor id and two fixed source values of "1".
        val params = HashMap<String, String>()
        params["user_access_token"] = UserPrefs.getInstance(this).loginKey
        params["template_name"] =
            findViewById<EditText>(R.id.add_comm_rx_title_edt).text.toString()

        diagnoses.remove("")
        // The diagnoses go up as a JSON array string, e.g. ["A","B"].
        val clinical_diagnosiStr = JSON.toJSONString(diagnoses)
        params["clinical_diagnosis"] = clinical_diagnosiStr

        if (drugList != null && drugList!!.isNotEmpty()) {
            for (bean in drugList!!) {
                // adviceList is set to null on each bean before serializing, which also changes
                // the beans that drugList shares with the cart.
                bean.adviceList = null
            }
            val medicines = JSON.toJSONString(drugList)
            params["medicines"] = medicines
        }
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            params["chief_doctor_id"] = chiefDoctorId
        }
        params["source"] = "1"
        params["operation_source"] = "1"

        drugsService.addMedicineTemplate(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<TemplateResultBean>>() {
                // A null reply or null data just returns, leaving the screen open.
                override fun onSuccess(t: HttpResponse<TemplateResultBean>?) {
                    if (t == null || t.data == null) {
                        return
                    }

                    //cover_status覆盖状态：1显示覆盖弹窗 0或其他不显示
                    if ("1" == t.data.cover_status) {
                        DialogUtils2.showConfirmDialog(
                            this@AddCommRXActivity,
                            "已存在此模板，是否覆盖？", "", ""
                        )
                        { v: View? ->
                            if (v!!.id == R.id.positive_btn_layout) {
                                // Overwrite sends the same fields to coverMedicineTemplate and
                                // closes the screen on success.
                                overwriteTemplate()
                            }
                        }
                    } else {
                        setResult(RESULT_OK)
                        finish()
                    }

                }

                // Hides loading on error as well; onRequestEnd hides it again and resets
                // requesting.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissLoading()
                }

                override fun onRequestEnd() {
                    requesting = false
                    dismissLoading()
                }
            })
    }

    ///在编辑的时候,直接修改
    private fun updateTemplate() {
        if (requesting) {
            return
        }
        requesting = true
        showLoading()
        val params = HashMap<String, String>()
        params["user_access_token"] = UserPrefs.getInstance(this).loginKey
        // A missing recipe_id is sent as an empty string instead of leaving the key out.
        var recipeId = ""
        if (prescribeBean != null) {
            recipeId = prescribeBean!!.recipe_id ?: ""
        }
        params["recipe_id"] = recipeId
        params["template_name"] =
            findViewById<EditText>(R.id.add_comm_rx_title_edt).text.toString()
        params["operation_source"] = "1"
        diagnoses.remove("")
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            params["chief_doctor_id"] = chiefDoctorId
        }
        val clinical_diagnosiStr = JSON.toJSONString(diagnoses)
        params["clinical_diagnosis"] = clinical_diagnosiStr

        // Unlike the add request, an empty or null list is sent as "[]", so the medicines key is
        // always present.
        if (drugList != null) {
            if (drugList!!.isNotEmpty()) {
                for (bean in drugList!!) {
                    bean.adviceList = null
                }
                val medicines = JSON.toJSONString(drugList)
                params["medicines"] = medicines
            } else {
                params["medicines"] = "[]"
            }
        } else {
            params["medicines"] = "[]"
        }
        drugsService.updateMedicineTemplate(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<TemplateResultBean>>() {
                override fun onSuccess(t: HttpResponse<TemplateResultBean>?) {
                    if (t == null || t.data == null) {
                        return
                    }
                    //cover_status覆盖状态：1显示覆盖弹窗 0或其他不显示
                    if ("1" == t.data.cover_status) {
                        DialogUtils2.showConfirmDialog(
                            this@AddCommRXActivity,
                            "已存在此模板，是否覆盖？", "", ""
                        )
                        { v: View? ->
                            if (v!!.id == R.id.positive_btn_layout) {
                                // Cancel leaves the screen open with the user's edits as they
                                // were.
                                overwriteTemplate()
                            } else if (v!!.id == R.id.negtive_btn_layout) {
                                //取消时不处理
                            }
                        }
                    } else {
                        setResult(RESULT_OK)
                        finish()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissLoading()
                }


                override fun onRequestEnd() {
                    requesting = false
                    dismissLoading()
                }
            })
    }

    //在修改的过程重复只能覆盖
    private fun overwriteTemplate() {
        // For a new template prescribeBean is null, so recipe_id is left out and the server gets
        // only the title, diagnoses and medicines.
        if (requesting) {
            return
        }
        requesting = true
        showLoading()
        val params = HashMap<String, String>()
        params["user_access_token"] = UserPrefs.getInstance(this).loginKey
        if (prescribeBean != null) {
            params["recipe_id"] = prescribeBean!!.recipe_id ?: ""
        }
        params["template_name"] =
            findViewById<EditText>(R.id.add_comm_rx_title_edt).text.toString()
        params["operation_source"] = "1"
        diagnoses.remove("")
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            params["chief_doctor_id"] = chiefDoctorId
        }
        run {
            val clinical_diagnosiStr = JSON.toJSONString(diagnoses)
            params["clinical_diagnosis"] = clinical_diagnosiStr
        }


        if (drugList != null) {
            if (drugList!!.isNotEmpty()){

                for (bean in drugList!!) {
                    bean.adviceList = null
                }
                val medicines = JSON.toJSONString(drugList)
                params["medicines"] = medicines
            }else{
                params["medicines"]="[]"
            }
        }else{
            params["medicines"]="[]"
        }


        drugsService.coverMedicineTemplate(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<Any>>() {
                // The reply body is not read; any success closes the screen with RESULT_OK.
                override fun onSuccess(t: HttpResponse<Any>?) {

                    setResult(RESULT_OK)
                    finish()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissLoading()
                }

                override fun onRequestEnd() {
                    requesting = false
                    dismissLoading()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Puts back the cart stashed in onCreate, then stops listening to it.
        DrugCartManager.getInstance().setMedicines(cachedDrugs)
        DrugCartManager.getInstance().removeListener(drugDataListener)
    }

    //删除模板请求的回调
    private class SaveTemplateObserver(private val activity: AddCommRXActivity) :
        RxHttpObserver<HttpResponse<Any>>() {
        override fun onSuccess(t: HttpResponse<Any>?) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }

        override fun onRequestEnd() {
            activity.dismissLoading()
            activity.requesting = false
        }
    }

    //诊断标签
    private class DiagnosisTagAdapter(diagnoses: List<String>) : TagAdapter<String>(diagnoses) {
        /**
         * Each tag is a plain TextView holding the diagnosis name, built from the list the adapter
         * was given.
         */
        override fun getView(parent: FlowLayout, position: Int, t: String): View {
            val tagView = TextView(parent.context)
            tagView.text = t
            return tagView
        }
    }

    //模板名称输入监听
    private class TitleTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {}
    }

}
