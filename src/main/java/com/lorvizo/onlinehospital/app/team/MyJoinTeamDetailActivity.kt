/*
 * Shows the detail screen of a team the user has joined: a RecyclerView whose ConcatAdapter stacks
 * a top info block, the chief doctor block and the medical staff list, plus a separate panel for
 * other members and a quit button. The team id and type come in as intent extras, and initView
 * starts the loads on MyTeamViewModel. The observed results then drive rendering and the exit
 * flow. The staff adapter is handed the activity's own teamMember list, which each detail result
 * refills in place. The first entry of that list decides the permission checks behind the doctor
 * block's three management actions. Leaving the team goes through a confirm dialog, a delete
 * request, an EventBus post and finish.
 */
package com.lorvizo.onlinehospital.app.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamDetailDoctorInfoAdapter
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamDetailMedicalPersonnelInfoAdapter
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamDetailTopInfoAdapter
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDetailBean
import com.lorvizo.onlinehospital.app.team.bean.TeamMember
import com.lorvizo.onlinehospital.app.team.dialog.MyTeamCheckPermissionDialog
import com.lorvizo.onlinehospital.app.team.model.TeamStatus
import com.lorvizo.onlinehospital.app.team.viewmodel.MyTeamViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityTeamJoinDetailBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import de.greenrobot.event.EventBus

class MyJoinTeamDetailActivity : BaseActivity() {

    private val viewModel: MyTeamViewModel by viewModels()
    private val concatAdapter = ConcatAdapter()
    private lateinit var topInfoAdapter: MyTeamDetailTopInfoAdapter
    private lateinit var doctorInfoAdapter: MyTeamDetailDoctorInfoAdapter
    /**
     * Backing list for personnelInfoAdapter; checkOperatePermission, getAuthByTab and the
     * patient-manage launch read only index 0.
     */
    private val teamMember = mutableListOf<TeamMember>()
    private lateinit var personnelInfoAdapter: MyTeamDetailMedicalPersonnelInfoAdapter
    private var teamId = ""
    private var teamType = ""
    /**
     * Cached dialog and the member it was built for; the pair is compared by reference on each
     * staff click, so a member object from a later load builds a fresh dialog.
     */
    private var permissionDialog: MyTeamCheckPermissionDialog? = null
    private var permissionDialogMember: TeamMember? = null
    private lateinit var binding: ActivityTeamJoinDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamJoinDetailBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        
        setLeftButton("", R.drawable.ic_top_left_back)
        setTitle("团队详情")
        
        initView()
        observeViewModel()
    }

    private fun initView() {
        // A missing extra becomes an empty string, which is still passed to loadTeamDetail and
        // deleteTeam.
        teamId = intent.getStringExtra(EXTRA_TEAM_ID) ?: ""
        teamType = intent.getStringExtra(EXTRA_TEAM_TYPE) ?: ""
        
        // The adapter starts empty; rows appear only after onDetailStatus refills teamMember and
        // calls notifyDataSetChanged.
        personnelInfoAdapter = MyTeamDetailMedicalPersonnelInfoAdapter(
            teamMember,
            false
        ) { teamMember: TeamMember ->
            if (permissionDialog == null || permissionDialogMember !== teamMember) {
                // The dialog is built from the clicked member's auth flags. Later clicks on the
                // same member show the same instance.
                permissionDialogMember = teamMember
                permissionDialog = MyTeamCheckPermissionDialog(
                    this,
                    teamMember,
                    teamMember.serviceAuth,
                    teamMember.receiveSafeguardAuth,
                    teamMember.patientManageAuth,
                    teamMember.businessNdataAuth
                )
            }
            permissionDialog?.show()
        }
        
        binding.rvTeamDetailDoctor.adapter = concatAdapter
        
        // 设置退出按钮点击事件
        binding.tvTeamQuit.setOnClickListener { onExitClicked(it) }
        
        // 添加医护成员适配器
        concatAdapter.addAdapter(personnelInfoAdapter)
        
        // 设置返回按钮点击事件
        setClickListeners { onBackClicked(it) }
        
        // The same teamType "1" check also controls whether the quit button is shown after the
        // detail loads.
        if (teamType == "1") {
            viewModel.loadJoinTips()
        }
        
        viewModel.loadTeamDetail(teamId, teamType)
    }
    
    private fun onExitClicked(view: View) {
        DialogUtils2.showConfirmDialog(
            this,
            "确定退出该团队？",
            "确定",
            "取消",
            { this.onExitConfirmed(it) }
        )
    }
    
    private fun onExitConfirmed(view: View) {
        // The confirm dialog calls back with the pressed view; only the positive button sends the
        // delete request, and any other button does nothing.
        if (view.id == R.id.positive_btn_layout) {
            viewModel.deleteTeam(teamId)
        }
    }
    
    private fun onBackClicked(view: View) {
        finish()
    }
    
    private fun observeViewModel() {
        // 观察团队详情
        viewModel.teamDetail.observe(this, ::onDetailStatus)
        
        // 观察退出团队结果
        viewModel.deleteResult.observe(this, ::onExitStatus)
    }
    
    private fun onDetailStatus(viewStatus: Result<MyTeamDetailBean>) {
        dispatchResult(
            data = viewStatus,
            onLoading = { showLoading() },
            onFinally = { dismissLoading() },
            success = { data ->
                // 添加顶部信息适配器
                topInfoAdapter = MyTeamDetailTopInfoAdapter(data.teamDetail)
                concatAdapter.addAdapter(0, topInfoAdapter)
                
                // 添加医生信息适配器
                doctorInfoAdapter = MyTeamDetailDoctorInfoAdapter(
                    doctorInfo = data.chiefDoctor,
                    teamType = teamType,
                    onPatientManageClick = {
                        checkOperatePermission(1)?.takeIf { it }?.let {
                            // checkOperatePermission has already required a non-empty teamMember
                            // here; the "0" fallbacks cover the empty case regardless.
                            MyTeamPatientManageActivity.start(
                                this,
                                data.chiefDoctor,
                                if (teamMember.isNotEmpty()) teamMember[0].patientManageAuth else "0",
                                if (teamMember.isNotEmpty()) teamMember[0].receiveSafeguardAuth else "0"
                            )
                        }
                    },
                    onServiceManageClick = {
                        checkOperatePermission(2)?.takeIf { it }?.let {
                            MyTeamServiceManageActivity.start(this, data.chiefDoctor)
                        }
                    },
                    onServiceDataClick = {
                        checkOperatePermission(3)?.takeIf { it }?.let {
                            MyTeamServiceDataActivity.start(this, data.chiefDoctor)
                        }
                    }
                )
                concatAdapter.addAdapter(1, doctorInfoAdapter)
                
                // 更新医护成员信息
                teamMember.clear()
                teamMember.addAll(data.teamMember)
                personnelInfoAdapter.setTeamType(teamType)
                personnelInfoAdapter.notifyDataSetChanged()
                
                // 处理其他成员
                if (data.otherMember.isNotEmpty()) {
                    // Each other member fills one fixed slot by roleType: "4" the first slot and
                    // "5" the second. Any other role is ignored. If two members share a role, the
                    // later one overwrites the earlier one's name and avatar.
                    binding.llTeamOther.root.visibility = View.VISIBLE
                    data.otherMember.forEach {
                        if (it.roleType == "4") {
                            binding.llTeamOther.llTeamOtherDoctorZl.visibility = View.VISIBLE
                            ImageLoaderDispatcher.loadImage(
                                this,
                                ImageOptionPresets.doctorHeadOptions()
                                    .url(it.avatar)
                                    .into(binding.llTeamOther.ivTeamDoctorHeadZl)
                                    .build()
                            )
                            // In the role "4" slot the edit label is always hidden on this screen.
                            binding.llTeamOther.tvTeamDoctorZlEdit.visibility = View.GONE
                            binding.llTeamOther.tvTeamDoctorZlName.text = it.doctorName
                        }
                        if (it.roleType == "5") {
                            binding.llTeamOther.llTeamOtherDoctorKf.visibility = View.VISIBLE
                            binding.llTeamOther.tvOtherKfName.text = it.doctorName
                            ImageLoaderDispatcher.loadImage(
                                this,
                                ImageOptionPresets.doctorHeadOptions()
                                    .url(it.avatar)
                                    .into(binding.llTeamOther.ivTeamDoctorHeadKf)
                                    .build()
                            )
                        }
                    }
                } else {
                    // An empty otherMember list hides the whole panel, including both slots.
                    binding.llTeamOther.root.visibility = View.GONE
                }
                
                // 设置退出按钮可见性
                binding.tvTeamQuit.visibility = if (teamType == "1") View.VISIBLE else View.GONE
            }
        )
    }
    
    private fun onExitStatus(viewStatus: Result<Any>) {
        dispatchResult(
            data = viewStatus,
            onLoading = { showLoading() },
            onFinally = { dismissLoading() },
            success = {
                EventBus.getDefault().post(TeamStatus())
                finish()
            }
        )
    }
    
    /**
     * Grants an action only if the first team member is the logged-in doctor, matched by
     * doctorNurseId against doctor_id, and that member's flag for the action is "1". Otherwise it
     * shows a message dialog and returns false. For example, action 3 with businessNdataAuth "0"
     * shows the dialog and returns false.
     */
    private fun checkOperatePermission(action: Int): Boolean {
        val hasPermission = teamMember.isNotEmpty()
                && teamMember[0].doctorNurseId == LoginInfoHolder.getLoginInfo().doctor_id
                && getAuthByTab(action) == "1"

        if (!hasPermission) {
            DialogUtils2.showMessageDialog(
                this,
                "暂无操作权限，可联系首席医生开通！",
                "我知道了",
                "",
                false,
                null
            )
        }
        return hasPermission
    }
    
    /**
     * Maps action codes to the first member's flags: 1 to patientManageAuth, 2 to serviceAuth and
     * 3 to businessNdataAuth. Unknown codes or an empty list give "0", which
     * checkOperatePermission treats as denied.
     */
    private fun getAuthByTab(action: Int): String {
        return when {
            teamMember.isNotEmpty() -> {
                when (action) {
                    1 -> teamMember[0].patientManageAuth
                    2 -> teamMember[0].serviceAuth
                    3 -> teamMember[0].businessNdataAuth
                    else -> "0"
                }
            }
            else -> "0"
        }
    }
    
    companion object {
        // Intent extra keys
        const val EXTRA_TEAM_ID = "team_id"
        const val EXTRA_TEAM_TYPE = "team_type"
        
        // 启动Activity的函数
        fun startTeamDetail(context: Context, teamId: String, teamType: String) {
            // Both extras are always written, so initView's empty-string fallbacks apply only when
            // the activity is started some other way.
            val intent = Intent(context, MyJoinTeamDetailActivity::class.java).apply {
                putExtra(EXTRA_TEAM_ID, teamId)
                putExtra(EXTRA_TEAM_TYPE, teamType)
            }
            context.startActivity(intent)
        }
    }

    fun onAfterInit() {}
}
