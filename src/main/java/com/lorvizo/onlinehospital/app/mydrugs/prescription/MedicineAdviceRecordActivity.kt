/*
 * Shows a list of medication advice entries for one patient and chief doctor, then hands off to
 * MedicineSuggestActivity, either to continue from a chosen entry or to create a new one. Callers
 * open it through start, which packs the patient id, the chief doctor id and three flags into the
 * intent; the activity reads them back lazily. onCreate builds the view, wires the add button and
 * observes the view model's adviceList, whose successful results fill the list the adapter
 * displays. The isRecord flag switches to a record mode with a close icon, hidden tips and add
 * button, and a bottom exit animation. Both hand-off paths finish this activity.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.RecipeInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.prescription.adapter.PatientApplyCopyAdapter
import com.lorvizo.onlinehospital.app.mydrugs.prescription.vm.MedicineAdviceViewModel
import com.lorvizo.onlinehospital.databinding.ActivityMedicineAdviceRecordBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.dispatch
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 功能：用药指导记录界面
 *
 */
class MedicineAdviceRecordActivity : BaseActivity() {

    /**
     * These extra keys are shared by start and the lazy readers below, so renaming one side
     * without the other makes the reader fall back to its default.
     */
    companion object {
        private const val patientIdExtra = "patient_id"
        private const val chiefDoctorIdExtra = "chief_doctor_id"
        private const val groupChatExtra = "group_chat"
        private const val servicePermissionExtra = "is_have_service_permission"
        private const val isRecordExtra = "is_record"

        @JvmStatic
        fun start(
            context: Context, patientId: String, chiefDoctorId: String,
            groupChat: Boolean = false, servicePermission: Boolean = false, isRecord: Boolean = false
        ) {
            val intent = Intent(context, MedicineAdviceRecordActivity::class.java)
            intent.putExtra(patientIdExtra, patientId)
            intent.putExtra(chiefDoctorIdExtra, chiefDoctorId)
            intent.putExtra(groupChatExtra, groupChat)
            intent.putExtra(servicePermissionExtra, servicePermission)
            intent.putExtra(isRecordExtra, isRecord)
            context.startActivity(intent)
        }

    }

    private val viewModel: MedicineAdviceViewModel by viewModels()
    private lateinit var binding: ActivityMedicineAdviceRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedicineAdviceRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initListener()
        observeViewStatus()
    }

    fun initExtra() {

    }

    /**
     * The extra is read on first use, after the activity has its intent, and a missing id becomes
     * an empty string rather than null.
     */
    private val patientId by lazy {
        intent.getStringExtra(patientIdExtra) ?: ""
    }
    private val chiefDoctorId by lazy {
        intent.getStringExtra(chiefDoctorIdExtra) ?: ""
    }

    private val isGroupChat by lazy {
        intent.getBooleanExtra(groupChatExtra, false)
    }

    private val isHaveServicePermission by lazy {
        intent.getBooleanExtra(servicePermissionExtra, false)
    }

    private val isRecord by lazy {
        intent.getBooleanExtra(isRecordExtra, false)
    }

    /**
     * The activity owns this list and hands it to the adapter by reference; observeViewStatus
     * appends to it and then notifies the adapter.
     */
    private val list = arrayListOf<MedicineAdviceBean>()
    private var adapter: PatientApplyCopyAdapter? = null

    private fun initView() {
        if (isRecord) {
            setTitle("给患者续方")
            setRightIcon(R.drawable.close_icon)
            // In record mode the right title button closes the screen through onBackPressed, so
            // the bottom animation there applies to this button as well.
            setClickListeners {
                if (it.id == com.selrero.perfectdoctor.R.id.title_right_tv) {
                    onBackPressed()
                }
            }
        } else {
            setupBackTitle("用药建议")
        }
        binding.tipsTv.visibility = if (isRecord) View.GONE else View.VISIBLE
        binding.addMedicineAdvice.visibility = if (isRecord) View.GONE else View.VISIBLE
        //打开继续处方的页面
        adapter = PatientApplyCopyAdapter(list) { _, bean, _ ->
            bean?.run {
                // Null beans from the adapter's click callback are ignored, so only a non-null
                // entry opens the suggestion screen.
                navigateToSuggest(this)
            }
        }
        binding.recyclerView.adapter = adapter
        // The load starts after the adapter is attached, so results that arrive later go into the
        // list the adapter already shows.
        viewModel.loadMedicineAdvice(patientId, chiefDoctorId)
    }

    /**
     * The entry's patient fields are copied into a PatientInfoBean, and its consult and
     * prescription ids are passed on so the suggestion screen continues that entry. The
     * screen-level chief doctor id and flags are forwarded unchanged.
     */
    private fun navigateToSuggest(bean: MedicineAdviceBean) {
        val patientInfoBean = PatientInfoBean().apply {
            patient_id = bean.user_id
            age = bean.age
            gender = bean.gender

            name = bean.user_name
            id_card = bean.id_card
            mobile = bean.mobile
        }
        MedicineSuggestActivity.start(
            this, patientInfoBean, RecipeInfoBean(
                recipeSource = "1",
                source = "2",
                newConsultId = bean.consult_id,
                newDpRecipeId = bean.dp_recipe_id,
                chiefDoctorId = chiefDoctorId,
                isGroupChat = isGroupChat,
                isHaveServicePermission = isHaveServicePermission
            )
        )
        // Finishing removes this screen from the back stack, so going back from the suggestion
        // screen skips it.
        finish()
    }

    private fun initListener() {
        binding.addMedicineAdvice.setNoFastClickListener {
            //新增用药建议
            MedicineSuggestActivity.start(
                this, PatientInfoBean().apply {
                    // For a new advice only the patient id from the intent is set, and no consult
                    // or prescription ids are passed, unlike navigateToSuggest.
                    patient_id = patientId
                }, RecipeInfoBean(
                    recipeSource = "1",
                    source = "2",
                    chiefDoctorId = chiefDoctorId,
                    isGroupChat = isGroupChat,
                    isHaveServicePermission = isHaveServicePermission
                )
            )
            finish()
        }

    }

    private fun observeViewStatus() {
        viewModel.adviceList.observe(this) {
            // dispatch shows the loader while loading and hides it on completion. A non-null
            // success result is appended rather than replacing the list, so each success emission
            // adds its items to those already there.
            it.dispatch(
                onLoading = { showLoading() },
                onComplete = { dismissLoading() },
                onSuccess = { result ->
                    result?.run {
                        list.addAll(this)
                        adapter?.notifyDataSetChanged()
                    }
                })
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (isRecord) {
            // The transition is overridden after super so it applies to this activity's closing,
            // and only in record mode.
            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
        }
    }

}
