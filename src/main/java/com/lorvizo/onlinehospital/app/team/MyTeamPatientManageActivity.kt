/*
 * Shows one chief doctor's patients inside a team. It reads the doctor bean and two permission
 * strings from the launching Intent, fills a header with the doctor's details, and puts two
 * patient-list fragments in one container, with only one shown at a time. A popup attached to the
 * sort label calls switchTab to change which fragment is visible. The search and group-setting
 * buttons open other activities and pass on the doctor id and both permission strings. The
 * activity is registered on EventBus from onCreate to onDestroy, and each TeamCount event it
 * receives rewrites the patient count label.
 */
package com.lorvizo.onlinehospital.app.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.util.XPopupUtils
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patientmanage.PatientGroupSettingActivity
import com.lorvizo.onlinehospital.app.patientmanage.PatientSearchActivity
import com.lorvizo.onlinehospital.app.team.bean.ChiefDoctorBean
import com.lorvizo.onlinehospital.app.team.model.TeamCount
import com.lorvizo.onlinehospital.databinding.ActivityTeamPatientManageBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import de.greenrobot.event.EventBus
import java.io.Serializable

class MyTeamPatientManageActivity : BaseActivity() {

    /**
     * start is the entry point; initView casts EXTRA_CHIEF_DOCTOR back to a non-null
     * ChiefDoctorBean, so launching without that extra fails there.
     */
    companion object Launcher {
        const val EXTRA_CHIEF_DOCTOR = "chief_doctor"
        const val EXTRA_RECEIVE_SAFEGUARD_AUTH = "receive_safeguard_auth"
        const val EXTRA_PATIENT_MANAGE_AUTH = "patient_manage_auth"

        fun start(
            context: Context,
            chiefDoctorBean: ChiefDoctorBean,
            patientManageAuth: String,
            receiveSafeguardAuth: String
        ) {
            val intent = Intent(context, MyTeamPatientManageActivity::class.java).apply {
                // The cast selects the Serializable overload of putExtra, so the bean must
                // implement Serializable or this line throws ClassCastException.
                putExtra(EXTRA_CHIEF_DOCTOR, chiefDoctorBean as Serializable)
                putExtra(EXTRA_PATIENT_MANAGE_AUTH, patientManageAuth)
                putExtra(EXTRA_RECEIVE_SAFEGUARD_AUTH, receiveSafeguardAuth)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityTeamPatientManageBinding
    /**
     * Both fragment fields are assigned in initView before switchTab first uses them.
     */
    private lateinit var teamPatientManageSoreTimeFragment: MyTeamPatientManageSoreTimeFragment
    private lateinit var teamPatientManageSortGroupFragment: MyTeamPatientManageSortGroupFragment
    /**
     * Keeps the current popup so that a tap while it is showing does not build a second one.
     */
    private var attachPopup: AttachPopupView? = null
    /**
     * These three values are copied from the Intent in initView and forwarded to both fragments
     * and to every activity started from here.
     */
    private var doctorId: String = ""
    private var receiveSafeguardAuth: String = ""
    private var patientManageAuth: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamPatientManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtil.setStatusBarColor(this, R.color.color_1e6fff)
        // Registration must come before any TeamCount is posted; onDestroy undoes it.
        EventBus.getDefault().register(this)
        initView()
        setupListeners()
    }

    private fun initView() {
        val chiefDoctorBean =
            intent.getSerializableExtra(EXTRA_CHIEF_DOCTOR) as ChiefDoctorBean
        doctorId = chiefDoctorBean.doctorId
        // A missing permission extra defaults to "0".
        receiveSafeguardAuth = intent.getStringExtra(EXTRA_RECEIVE_SAFEGUARD_AUTH) ?: "0"
        patientManageAuth = intent.getStringExtra(EXTRA_PATIENT_MANAGE_AUTH) ?: "0"

        binding.ivTeamBack.setOnClickListener { onBackClicked(it) }

        // After recreation, the FragmentManager restores fragments under their tags. Looking them
        // up first reuses those instances and keeps duplicates out of the container. New instances
        // get the doctor id and both permission strings.
        teamPatientManageSoreTimeFragment = supportFragmentManager.findFragmentByTag("sort_time") as? MyTeamPatientManageSoreTimeFragment
            ?: MyTeamPatientManageSoreTimeFragment.newInstance(doctorId, patientManageAuth, receiveSafeguardAuth)
        teamPatientManageSortGroupFragment = supportFragmentManager.findFragmentByTag("sort_group") as? MyTeamPatientManageSortGroupFragment
            ?: MyTeamPatientManageSortGroupFragment.newInstance(doctorId, patientManageAuth, receiveSafeguardAuth)
        // Both fragments share R.id.fragment_patient and are toggled with show and hide rather
        // than replaced, so each keeps its state. commitAllowingStateLoss does not throw if the
        // state has already been saved.
        supportFragmentManager.beginTransaction().apply {
            if (!teamPatientManageSoreTimeFragment.isAdded) add(R.id.fragment_patient, teamPatientManageSoreTimeFragment, "sort_time")
            if (!teamPatientManageSortGroupFragment.isAdded) add(R.id.fragment_patient, teamPatientManageSortGroupFragment, "sort_group")
            commitAllowingStateLoss()
        }

        binding.tvTeamPatientSort.text = ""
        // Starts with tab 1, the SoreTime fragment, visible.
        switchTab(1)

        binding.tvTeamPatientTitle.text = chiefDoctorBean.doctorName

        ImageLoaderDispatcher.load(
            binding.itemTeamDetailBaseInfo.doctorHead.context,
            ImageOptionPresets.doctorHeadOptions()
                .load(chiefDoctorBean.avatar)
                .into(binding.itemTeamDetailBaseInfo.doctorHead)
                .build()
        )
        binding.itemTeamDetailBaseInfo.doctorName.text = chiefDoctorBean.doctorName
        binding.itemTeamDetailBaseInfo.titleName.text = chiefDoctorBean.title
        binding.itemTeamDetailBaseInfo.hospitalName.text = chiefDoctorBean.hospital
        binding.itemTeamDetailBaseInfo.departmentName.text = chiefDoctorBean.skeshiText

        binding.rlTeamPatientSearch.setOnClickListener { onSearchClicked(it) }
        binding.tvTeamPatientGroupSet.setOnClickListener { onGroupSettingClicked(it) }
        binding.tvTeamPatientSort.setOnClickListener { onMoreClicked(binding, it) }
    }

    private fun onBackClicked(view: android.view.View) {
        finish()
    }

    private fun onSearchClicked(view: android.view.View) {
        PatientSearchActivity.launch(
            this,
            doctorId,
            patientManageAuth = patientManageAuth,
            receiveSafeguardAuth = receiveSafeguardAuth
        )
    }

    private fun onGroupSettingClicked(view: android.view.View) {
        PatientGroupSettingActivity.start(this, doctorId, patientManageAuth, receiveSafeguardAuth)
    }

    private fun onMoreClicked(binding: ActivityTeamPatientManageBinding, view: android.view.View) {
        // A new popup is built only when none exists or the previous one is no longer showing.
        if (attachPopup == null || attachPopup?.isShow == false) {
            // The list item's callback passes its position and text to onPopupItemSelected.
            attachPopup = XPopup.Builder(this)
                .hasShadowBg(false)
                .hasStatusBarShadow(true)
                .offsetY(XPopupUtils.dp2px(this, 4f))
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .atView(binding.tvTeamPatientSort)
                .asAttachList(
                    arrayOf(if (binding.tvTeamPatientSort.text == "") "" else ""), null, { position, s ->
                        onPopupItemSelected(binding, position, s)
                    }, 0, 0
                ) as AttachPopupView

            attachPopup?.show()
        }
    }

    /**
     * Sets the sort label and, depending on the selected text, makes tab 1 or tab 2 visible. The
     * position argument is not read.
     */
    private fun onPopupItemSelected(binding: ActivityTeamPatientManageBinding, position: Int, text: String) {
        if (text == "") {
            binding.tvTeamPatientSort.text = ""
            switchTab(1)
        } else {
            binding.tvTeamPatientSort.text = ""
            switchTab(2)
        }
    }

    /**
     * Position 1 shows the SoreTime fragment and any other value shows the SortGroup fragment. The
     * other fragment is hidden in the same transaction, so exactly one is visible.
     */
    private fun switchTab(position: Int) {
        supportFragmentManager.beginTransaction().apply {
            if (position == 1) {
                show(teamPatientManageSoreTimeFragment)
                hide(teamPatientManageSortGroupFragment)
            } else {
                show(teamPatientManageSortGroupFragment)
                hide(teamPatientManageSoreTimeFragment)
            }
            commitAllowingStateLoss()
        }
    }

    /**
     * EventBus calls this on the main thread for each posted TeamCount. A count of 12 puts the
     * fixed prefix followed by 12 in the label, while zero or a negative count clears the label.
     */
    fun onEventMainThread(event: TeamCount) {
        if (event.count > 0) {
            binding.tvTeamPatientCount.text = "医生的患者（${event.count}"
        } else {
            binding.tvTeamPatientCount.text = ""
        }
    }

    /**
     * Pairs with the register call in onCreate; without it, EventBus would keep a reference to the
     * destroyed activity and keep delivering events to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun setupListeners() {
        // All listeners are set in initView
    }

    fun onReady() {
    }
}
