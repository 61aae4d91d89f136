/*
 * Lists the patients of one group for a chief doctor. initView reads the group and permission
 * extras and builds the adapter, whose click handler either shows a no-permission dialog or opens
 * a chat. initData then loads the patients from PatientManageViewModel and observes the LiveData
 * with this activity as owner. For an "often" group the uid list is queried in batches of 100 and
 * the results are merged; any other group is queried by its id. Every update toggles the empty
 * layout and sets the title from the group name and the patient count.
 */
package com.lorvizo.onlinehospital.app.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.patientmanage.adapter.PatientManageChildAdapter
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean
import com.lorvizo.onlinehospital.app.patientmanage.viewmodel.PatientManageViewModel
import com.lorvizo.onlinehospital.databinding.ActivityTeamPatientChildBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import java.io.Serializable

class MyTeamPatientManageChildActivity : BaseActivity() {

    companion object Launcher {
        const val GROUP_ID = "group_id"
        const val EXTRA_CHIEF_DOCTOR_ID = "chief_doctor_id"
        const val EXTRA_GROUP_UIDS = "group_uids"
        const val EXTRA_IS_OFTEN_GROUP = "is_often_group"
        const val EXTRA_GROUP_NAME = "group_name"
        const val EXTRA_PATIENT_MANAGE_AUTH = "patient_manage_auth"
        const val EXTRA_RECEIVE_SAFEGUARD_AUTH = "receive_safeguard_auth"

        fun start(
            context: Context,
            chiefDoctorId: String,
            patientManageAuth: String,
            receiveSafeguardAuth: String,
            groupName: String,
            groupId: String,
            uids: ArrayList<String>,
            isOftenGroup: Boolean
        ) {
            val intent = Intent(context, MyTeamPatientManageChildActivity::class.java).apply {
                putExtra(EXTRA_CHIEF_DOCTOR_ID, chiefDoctorId)
                putExtra(EXTRA_PATIENT_MANAGE_AUTH, patientManageAuth)
                putExtra(EXTRA_RECEIVE_SAFEGUARD_AUTH, receiveSafeguardAuth)
                putExtra(EXTRA_GROUP_NAME, groupName)
                putExtra(GROUP_ID, groupId)
                // The cast selects the Serializable overload of putExtra; initView reads the list
                // back with getStringArrayListExtra.
                putExtra(EXTRA_GROUP_UIDS, uids as Serializable)
                putExtra(EXTRA_IS_OFTEN_GROUP, isOftenGroup)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityTeamPatientChildBinding
    private var isOftenGroup: Boolean = false
    private lateinit var mAdapter: PatientManageChildAdapter
    /**
     * Scoped to this activity through viewModels(), so the model survives configuration changes.
     */
    private val viewModel: PatientManageViewModel by viewModels()
    private var chiefDoctorId: String = ""
    private var groupName: String = ""
    private var groupId: String = ""
    private var groupUids: ArrayList<String> = ArrayList()
    /**
     * Both permission fields hold "0" until initView copies them from the Intent.
     */
    private var patientManageAuth: String = "0"
    private var receiveSafeguardAuth: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamPatientChildBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setLeftButton("", R.drawable.ic_top_left_back)
        initView()
        initData()
    }

    private fun initView() {
        chiefDoctorId = intent.getStringExtra(EXTRA_CHIEF_DOCTOR_ID) ?: ""
        patientManageAuth = intent.getStringExtra(EXTRA_PATIENT_MANAGE_AUTH) ?: "0"
        receiveSafeguardAuth = intent.getStringExtra(EXTRA_RECEIVE_SAFEGUARD_AUTH) ?: "0"
        groupName = intent.getStringExtra(EXTRA_GROUP_NAME) ?: ""
        groupId = intent.getStringExtra(GROUP_ID) ?: ""
        groupUids = intent.getStringArrayListExtra(EXTRA_GROUP_UIDS) ?: ArrayList()
        isOftenGroup = intent.getBooleanExtra(EXTRA_IS_OFTEN_GROUP, false)

        setClickListeners { onBackClicked(it) }

        // A chat opens only if at least one of receiveSafeguardAuth or patientManageAuth equals
        // "1". For example, "0" and "1" opens the chat, while "0" and "0" shows the dialog.
        mAdapter = PatientManageChildAdapter({ patient: PatientBean ->
            if (receiveSafeguardAuth != "1" && patientManageAuth != "1") {
                DialogUtils2.showMessageDialog(
                    this,
                    "暂无接诊患者权限，可联系首席医生开通！",
                    "", "", false, null
                )
            } else {
                // replace removes every occurrence of "_2" from the uid, so "abc_2" is passed as
                // "abc".
                ChatHelper.startChatWithUi(
                    this,
                    chiefDoctorId,
                    patient.uid.replace("_2", ""),
                    this
                )
            }
        })
        mAdapter.setGroupName(groupName)
        mAdapter.setShowCreatedTime(true)
        binding.rvTeamPatient.adapter = mAdapter
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun initData() {
        if (isOftenGroup) {
            // Query the patients in batches of at most 100 uids; the batches are shown together
            val batches = sortedMapOf<Int, List<PatientBean>>()
            for ((index, uids) in groupUids.chunked(100).withIndex()) {
                viewModel.getPatientsByUids(chiefDoctorId, uids).observe(this) { batch ->
                    batches[index] = batch
                    val list = batches.values.flatten()
                    if (list.isNotEmpty()) {
                        binding.emptyLayout.visibility = View.GONE
                        mAdapter.submitList(list)
                        // The title is groupName followed by the merged patient count.
                        setTitle(groupName + "" + list.size + "")
                    } else {
                        binding.emptyLayout.visibility = View.VISIBLE
                        setTitle(groupName)
                    }
                }
            }
        } else {
            // A single query by groupId and chiefDoctorId; each emission replaces the whole list.
            viewModel.queryGroupPatients(groupId, chiefDoctorId).observe(this) {
                if (it.isNotEmpty()) {
                    binding.emptyLayout.visibility = View.GONE
                    mAdapter.submitList(it)
                    setTitle(groupName + "" + it.size + "")
                } else {
                    binding.emptyLayout.visibility = View.VISIBLE
                    setTitle(groupName)
                }
            }
        }
    }

    fun onReady() {
    }
}
