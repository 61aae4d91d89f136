/*
 * Searches a doctor's patients by keyword and lets the user mark patients for a group message,
 * returning the search results as the activity result. The launcher passes the doctor ID, the
 * already-chosen patient IDs and the whitelist flag through createIntent, and the lazy properties
 * read them back from the intent. Each search asks PatientManageViewModel for matches, pre-marks
 * those whose uid was already chosen, and hands the list to PatientGroupSelectAdapter. Taps flip
 * each patient's select flag in place, and confirming returns that same list.
 */
package com.lorvizo.onlinehospital.app.patientmanage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.app.patientmanage.adapter.PatientGroupSelectAdapter
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean
import com.lorvizo.onlinehospital.app.patientmanage.viewmodel.PatientManageViewModel
import com.lorvizo.onlinehospital.databinding.ActivityPatientGroupSendSearchBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.widget.toast.ToastHelper

class PatientGroupSendSearchActivity : BaseActivity() {
    companion object {
        const val EXTRA_CHIEF_DOCTOR_ID = "chief_doctor_id"
        const val EXTRA_IS_WHITELIST_DOCTOR = "is_whitelist_doctor"
        const val EXTRA_SELECT_PATIENT_IDS = "select_patient_ids"
        const val EXTRA_SEARCH_SEND_PATIENT_DATA = "search_send_patient_data"

        /**
         * 创建跳转到PatientGroupSendSearchActivity的Intent
         * @param context 上下文
         * @param chiefDoctorId 主治医生ID
         * @param uids 已选择的患者ID列表
         * @param isWhitelistDoctor 是否为白名单医生
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            chiefDoctorId: String,
            uids: ArrayList<String>,
            isWhitelistDoctor: Boolean
        ): Intent {
            return Intent(context, PatientGroupSendSearchActivity::class.java).apply {
                putStringArrayListExtra(EXTRA_SELECT_PATIENT_IDS, uids)
                putExtra(EXTRA_CHIEF_DOCTOR_ID, chiefDoctorId)
                putExtra(EXTRA_IS_WHITELIST_DOCTOR, isWhitelistDoctor)
            }
        }
    }

    private lateinit var binding: ActivityPatientGroupSendSearchBinding

    private val viewModel: PatientManageViewModel by viewModels()

    // 使用属性初始化获取参数
    private val chiefDoctorId: String by lazy {
        // A missing extra becomes an empty string, so the search still runs with an empty doctor
        // ID.
        intent.getStringExtra(EXTRA_CHIEF_DOCTOR_ID) ?: ""
    }

    /**
     * Holds the IDs chosen before this screen opened; it is only read here, never changed by taps.
     */
    private val selectPatientIds: ArrayList<String> by lazy {
        intent.getStringArrayListExtra(EXTRA_SELECT_PATIENT_IDS) ?: ArrayList()
    }

    /**
     * Defaults to false, so the selection limit applies unless the caller sets the flag.
     */
    private val isWhitelistDoctor: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_IS_WHITELIST_DOCTOR, false)
    }

    private val maxSelectCount = 100

    private lateinit var adapter: PatientGroupSelectAdapter

    /**
     * Replaced by each non-empty search result; confirming before any such search returns an empty
     * list.
     */
    private var searchSelectPatientList : ArrayList<PatientBean> = arrayListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPatientGroupSendSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView() {

        // Focus is requested first so the keyboard opens on the search box as soon as the screen
        // appears.
        binding.editTeamGroupPatientSearch.requestFocus()
        KeyboardUtils.toggleKeyboardForEditText(
            this,
            binding.editTeamGroupPatientSearch
        );

        // 关闭按钮
        binding.ivTeamSearchBackOrCancel.setOnClickListener {
            finish()
        }

        // 确认选择按钮
        binding.tvTeamSearchComplete.setOnClickListener {

            // The whole latest result list is returned, and each patient's select flag tells the
            // caller whether it was marked.
            val intent = Intent().apply {
                putExtra(EXTRA_SEARCH_SEND_PATIENT_DATA, searchSelectPatientList)
            }
            setResult( RESULT_OK, intent)
            finish()
        }

        // Whitelist doctors can always toggle. Other doctors can always unmark, and can mark only
        // while launch IDs outside the current results plus marked results number fewer than
        // maxSelectCount. At the limit, marking shows the limit toast instead.
        adapter = PatientGroupSelectAdapter { patient ->
            if(isWhitelistDoctor){
                patient.select = !patient.select
            } else if(patient.select || selectPatientIds.count { id -> searchSelectPatientList.none { it.uid == id } } + searchSelectPatientList.count { it.select } < maxSelectCount){
                patient.select = !patient.select
            } else {
                ToastHelper.show("群发最多选择${maxSelectCount}个患者")
            }
            adapter.notifyDataSetChanged()

        }

        binding.rvTeamPatient.adapter = adapter
        adapter.setCheckInVisible(true)

        binding.editTeamGroupPatientSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // A blank or whitespace-only query skips the search, but the keyboard is still
                // hidden and the action is consumed.
                if(!TextUtils.isEmpty(v.text.toString().trim())){
                    viewModel.searchPatients(
                        chiefDoctorId,
                        keyword = binding.editTeamGroupPatientSearch.text.toString().trim()
                    ).observe(this@PatientGroupSendSearchActivity){
                        // An empty result hides the list and shows the empty message, leaving
                        // searchSelectPatientList as it was.
                        if(it.isEmpty()){
                            binding.rlGroupSendSearchBra.visibility = View.GONE
                            binding.emptyLayout.visibility = View.VISIBLE
                            binding.emptyLayout.setEmptyMsg("暂无搜索的内容")
                        }else{
                            binding.rlGroupSendSearchBra.visibility = View.VISIBLE
                            binding.emptyLayout.visibility = View.GONE
                            searchSelectPatientList = it as ArrayList<PatientBean>
                            if(selectPatientIds.isNotEmpty()){
                                // Marks a result as selected exactly when its uid is in the launch
                                // list. For example, with IDs ["a","c"] and results a and b, a
                                // becomes selected and b is cleared.
                                searchSelectPatientList.forEach {item->
                                    val select =  selectPatientIds.find { str ->  str == item.uid}
                                    item.select = select!=null
                                }
                            }
                            // The adapter gets the same list object, so taps edit the items that
                            // Confirm returns.
                            adapter.submitList(searchSelectPatientList)
                            adapter?.notifyDataSetChanged()
                        }
                    }

                }
                KeyboardUtils.hideKeyboardAndClearFocus(this@PatientGroupSendSearchActivity,  binding.editTeamGroupPatientSearch)
                // Returning true tells the editor the search action was handled; other actions
                // fall through as false.
                true
            } else {
                false
            }
        }
    }

    fun onInitFinished() {

    }

}
