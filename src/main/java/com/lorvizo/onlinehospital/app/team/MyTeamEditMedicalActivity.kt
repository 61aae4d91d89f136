/*
 * Shows one team member and lets the user edit four permission flags for that member, then save
 * them or remove the member from the team. The member arrives as a serializable TeamMember extra
 * set by start(). initView seeds the flags and checkboxes from it. Ticking a box opens
 * SetPermissionDialog, and the flag becomes "1" only in the dialog's callback. Save and remove
 * call MyTeamViewModel, whose LiveData results, observed in observeViewModel, drive the loading
 * state, a toast, an EventBus TeamRole post and finish().
 */
package com.lorvizo.onlinehospital.app.team

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.bean.TeamMember
import com.lorvizo.onlinehospital.app.team.dialog.SetPermissionDialog
import com.lorvizo.onlinehospital.app.team.model.TeamRole
import com.lorvizo.onlinehospital.app.team.viewmodel.MyTeamViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityTeamEditMedicalBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.runIfNotFastClick
import com.lorvizo.onlinehospital.utils.request.dispatch
import com.lorvizo.onlinehospital.widget.ToastWidget
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

import de.greenrobot.event.EventBus

/**
 * 我的团队 - 编辑医疗团队权限页面
 */
class MyTeamEditMedicalActivity : BaseActivity() {

    private lateinit var binding: ActivityTeamEditMedicalBinding

    private val viewModel: MyTeamViewModel by viewModels()
    private var doctorInfo: TeamMember? = null

    /**
     * Each flag holds "0" or "1" and is sent as is by saveTeamService. The flags can differ from
     * the checkboxes, because ticking a box alone does not set its flag.
     */
    private var serviceAuth = "0"           // 0不开通 1开通
    private var receiveSafeguard = "0"
    private var patientManage = "0"
    private var businessNData = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamEditMedicalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        observeViewModel()
    }

    private fun initView() {
        // The safe cast yields null when the extra is missing. The member-specific setup below is
        // then skipped, but the click and checkbox listeners are still attached.
        doctorInfo = intent.getSerializableExtra(DOCTOR_INFO_KEY) as TeamMember?
        doctorInfo?.let {
            // Seeding the flags from the member means saving without changes resends the member's
            // current values.
            serviceAuth = it.serviceAuth
            receiveSafeguard = it.receiveSafeguardAuth
            patientManage = it.patientManageAuth
            businessNData = it.businessNdataAuth
        }

        binding.tvTeamCancel.setOnClickListener { onBackClick(it) }
        binding.tvTeamConfirm.isSelected = true
        binding.tvTeamConfirm.setOnClickListener { onSaveClick(it) }

        doctorInfo?.let {
            binding.tvTeamDoctorName.text = it.doctorName
            binding.tvTeamTitleName.text = it.title
            showRoleLabel(it.doctorType, binding.tvTeamRole)
            binding.tvTeamHospitalName.text = it.hospital
            binding.tvTeamDepartmentName.text = it.skeshiText

            ImageLoaderDispatcher.load(
                this,
                ImageOptionPresets.doctorHeadOptions().withUrl(it.avatar).withImageView(binding.ivTeamDoctorHead).build()
            )

            // Members of doctorType "4" get no remove button, hospital row or title.
            binding.tvTeamRemove.visibility = if (it.doctorType != "4") View.VISIBLE else View.GONE
            binding.llTeamHospitalName.visibility = if (it.doctorType != "4") View.VISIBLE else View.GONE
            binding.tvTeamTitleName.visibility = if (it.doctorType != "4") View.VISIBLE else View.GONE

            // 设置勾选状态
            binding.cbTeamPermissionReceiveSafeguard.isChecked = (receiveSafeguard == "1")
            binding.cbTeamPermissionPatientManage.isChecked = (patientManage == "1")
            // For type "4" these two boxes stay unchecked and disabled. Their flags keep the
            // values read from the member and go out unchanged on save.
            if (it.doctorType == "4") {
                binding.cbTeamPermissionServiceAuth.isEnabled = false
                binding.cbTeamPermissionBusinessData.isEnabled = false
                binding.tvTeamEditMedicalPatientManage.text = "3、协助首席医生开具用药建议"
            } else {
                binding.cbTeamPermissionBusinessData.isChecked = (businessNData == "1")
                binding.cbTeamPermissionServiceAuth.isChecked = (serviceAuth == "1")
                binding.tvTeamEditMedicalPatientManage.text = "3、协助首席医生开具用药建议或问诊小结"
            }
        }

        binding.tvTeamRemove.setOnClickListener {
            onRemoveClick(it)
        }

        // The listeners are attached only after the initial isChecked values are set above, so
        // restoring saved state does not open any dialogs.
        binding.cbTeamPermissionServiceAuth.setOnCheckedChangeListener { button, checked ->
            if (checked) {
                // If runIfNotFastClick has not run the block by the time it returns, handled stays
                // false and the tick is undone. Unticking fires this same listener with checked
                // false, which sets the flag to "0".
                var handled = false
                runIfNotFastClick {
                    handled = true
                    SetPermissionDialog.show(
                        this,
                        "开通服务管理权限须知",
                        binding.tvTeamPermissionDescServiceAuth.text.toString()
                    ) {
                        // The flag turns "1" only when the dialog invokes this callback. A box
                        // left ticked after the dialog closes another way keeps its previous flag
                        // value.
                        serviceAuth = "1"
                    }
                }
                if (!handled) button.isChecked = false
            } else {
                // Unticking clears the flag at once, with no dialog.
                serviceAuth = "0"
            }
        }

        // Follows the same confirm-before-set pattern as the service box above, for
        // receiveSafeguard.
        binding.cbTeamPermissionReceiveSafeguard.setOnCheckedChangeListener { button, checked ->
            if (checked) {
                var handled = false
                runIfNotFastClick {
                    handled = true
                    SetPermissionDialog.show(
                        this,
                        "开通接诊维护患者权限须知",
                        binding.tvTeamPermissionDescReceiveSafeguard.text.toString()
                    ) {
                        receiveSafeguard = "1"
                    }
                }
                if (!handled) button.isChecked = false
            } else {
                receiveSafeguard = "0"
            }
        }

        // Follows the same confirm-before-set pattern, for patientManage.
        binding.cbTeamPermissionPatientManage.setOnCheckedChangeListener { button, checked ->
            if (checked) {
                var handled = false
                runIfNotFastClick {
                    handled = true
                    SetPermissionDialog.show(
                        this,
                        "开通患者管理权限须知",
                        binding.tvTeamPermissionDescPatientManage.text.toString()
                    ) {
                        patientManage = "1"
                    }
                }
                if (!handled) button.isChecked = false
            } else {
                patientManage = "0"
            }
        }

        // Follows the same confirm-before-set pattern, for businessNData.
        binding.cbTeamPermissionBusinessData.setOnCheckedChangeListener { button, checked ->
            if (checked) {
                var handled = false
                runIfNotFastClick {
                    handled = true
                    SetPermissionDialog.show(
                        this,
                        "开通业务数据权限须知",
                        binding.tvTeamPermissionDescBusinessData.text.toString()
                    ) {
                        businessNData = "1"
                    }
                }
                if (!handled) button.isChecked = false
            } else {
                businessNData = "0"
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSaveClick(view: View) {
        // At least one flag must be "1". For example, all four at "0" shows a toast and sends no
        // request.
        if (serviceAuth == "0" && receiveSafeguard == "0" && patientManage == "0" && businessNData == "0") {
            ToastWidget.ToastHelper.showToast("请设置权限")
            return
        }
        // With no member there is no team or staff id, so saving does nothing.
        doctorInfo?.let {
            viewModel.saveTeamService(it.teamId, it.doctorNurseId, serviceAuth, receiveSafeguard, patientManage, businessNData)
        }
    }

    private fun onRemoveClick(view: View) {
        // The callback receives the clicked view, and onRemoveConfirm checks it to tell the
        // buttons apart.
        DialogUtils2.showConfirmDialog(
            this,
            "确定移除该医护人员？",
            "确定",
            "取消"
        ) { v -> onRemoveConfirm(v) }
    }

    private fun onRemoveConfirm(view: View) {
        // Only the positive button's id leads to removal; any other view passed in is ignored.
        if (view.id == R.id.positive_btn_layout) {
            // This uses !!, so it requires the extra to have been present. A null member throws
            // here.
            viewModel.setDoctorSetting(doctorInfo!!.teamId, doctorInfo!!.doctorNurseId)
        }
    }

    private fun observeViewModel() {
        // The observers are bound to this activity's lifecycle, so results arriving after
        // destruction are not delivered.
        viewModel.serviceSettings.observe(this) { result ->
            handleSaveState(result)
        }
        viewModel.doctorSetting.observe(this) { result ->
            handleRemoveState(result)
        }
    }

    /**
     * The loading indicator is shown while the request runs. On success, a TeamRole event is
     * posted so EventBus subscribers can react, and the screen closes. isFinished hides the
     * indicator.
     */
    private fun handleSaveState(result: Result<Any>) {
        result.dispatch(
            isLoading = { showLoading() },
            onSuccess = {
                ToastWidget.ToastHelper.showToast("设置权限成功")
                EventBus.getDefault().post(TeamRole())
                finish()
            },
            isFinished = { dismissLoading() }
        )
    }

    /**
     * Uses the same flow as saving, with a different toast.
     */
    private fun handleRemoveState(result: Result<Any>) {
        result.dispatch(
            isLoading = { showLoading() },
            onSuccess = {
                ToastWidget.ToastHelper.showToast("已移除该医护人员")
                EventBus.getDefault().post(TeamRole())
                finish()
            },
            isFinished = { dismissLoading() }
        )
    }

    /**
     * Each known type sets its own text, background and color. Any other value leaves the view as
     * the layout defines it.
     */
    private fun showRoleLabel(doctorType: String, tv: TextView) {
        when (doctorType) {
            "1" -> {
                tv.text = "协作医生"
                tv.background = ContextCompat.getDrawable(tv.context, R.drawable.team_bg_e8f0ff_3)
                tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_1e6fff))
            }
            "2" -> {
                tv.text = "药师"
                tv.background = ContextCompat.getDrawable(tv.context, R.drawable.team_bg_e5f7f3_3)
                tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_01B488))
            }
            "3" -> {
                tv.text = "护士"
                tv.background = ContextCompat.getDrawable(tv.context, R.drawable.team_bg_fef5ef_3)
                tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_FA6400))
            }
            "4" -> {
                tv.text = "医生助理"
                tv.background = ContextCompat.getDrawable(tv.context, R.drawable.team_bg_e8f0ff_3)
                tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_1e6fff))
            }
        }
    }

    companion object {
        /**
         * initView reads the extra back under this same key.
         */
        const val DOCTOR_INFO_KEY = "doctor_info"

        /**
         * Entry point: it attaches the member as a Serializable extra and starts this screen from
         * the given activity.
         */
        fun start(context: Activity, teamDoctorInfo: TeamMember) {
            val intent = Intent(context, MyTeamEditMedicalActivity::class.java)
            intent.putExtra(DOCTOR_INFO_KEY, teamDoctorInfo)
            context.startActivity(intent)
        }
    }
}
