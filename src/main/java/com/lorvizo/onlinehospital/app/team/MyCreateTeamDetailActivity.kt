/*
 * Shows one team's details. The team id and type come from the launching intent, and
 * MyTeamViewModel is asked to load the team. When the teamDetail observer receives data, it fills
 * the info card, the chief doctor card and the member list. The member list is one mutable list
 * shared with the adapter, so each load refills it in place. Disbanding asks for confirmation,
 * then calls dissolveTeam. On a successful result it posts a TeamInvite on the default EventBus
 * and closes the screen.
 */
package com.lorvizo.onlinehospital.app.team

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamDetailMedicalPersonnelInfoAdapter
import com.lorvizo.onlinehospital.app.team.bean.TeamMember
import com.lorvizo.onlinehospital.app.team.model.TeamInvite
import com.lorvizo.onlinehospital.app.team.viewmodel.MyTeamViewModel
import com.lorvizo.onlinehospital.databinding.ActivityTeamCreateDetailBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.request.dispatch
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import de.greenrobot.event.EventBus

/**
 * 创建团队入口更改
 */
@Deprecated(message = "创建团队入口更改")
class MyCreateTeamDetailActivity:BaseActivity() {
    private lateinit var binding:ActivityTeamCreateDetailBinding
    private lateinit var teamAdapter:MyTeamDetailMedicalPersonnelInfoAdapter
    private val viewModel by viewModels<MyTeamViewModel>()
    /**
     * The adapter holds this same list instance, so the list must be changed in place with clear
     * and addAll, never reassigned, or the adapter would keep showing stale members.
     */
    private val teamMember = mutableListOf<TeamMember>()
    //团队id
    private var teamId = ""
    //团队类型
    private var teamType = ""
    /**
     * The binding has to be inflated before initView runs, because initView uses binding views
     * such as rvTeamMember and tvTeamDisband.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamCreateDetailBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setLeftButton("", R.drawable.ic_top_left_back)
        setTitle("团队详情")
        initView()
        observeViewModel()
    }


    /**
     * 初始化页面
     */
    private fun initView() {
        // A missing extra becomes an empty string, not null, so loadTeamDetail still runs with ""
        // when the activity is started without extras.
        teamId = intent.getStringExtra(EXTRA_TEAM_ID) ?: ""
        teamType = intent.getStringExtra(EXTRA_TEAM_TYPE) ?: ""

        // Tapping a member passes that member to MyTeamEditMedicalActivity's launcher, which opens
        // the edit screen.
        teamAdapter = MyTeamDetailMedicalPersonnelInfoAdapter(teamMember,true){
            MyTeamEditMedicalActivity.launcher.start(this,it)
        }
        binding.rvTeamMember.adapter = teamAdapter

        findViewById<LinearLayout>(R.id.ll_team_add).setOnClickListener {
            // The add screen gets only the team id; teamType is not passed to it.
            MyTeamAddMedicalActivity.start(this, teamId)
        }
        binding.tvTeamDisband.setOnClickListener {
            // dissolveTeam runs only when the tapped view's id is positive_btn_layout; any other
            // id does nothing.
            DialogUtils2.showConfirmDialog(this@MyCreateTeamDetailActivity,
                "确定解散该团队？", "确定", "取消") { v ->
                when (v.id) {
                    R.id.positive_btn_layout -> {
                        viewModel.dissolveTeam(teamId)
                    }
                }
            }
        }

        //返回
        setClickListeners {
            finish()
        }

        // This request is made before observeViewModel attaches its observers. The result is not
        // lost, because LiveData hands the latest value to an observer once it becomes active.
        viewModel.loadTeamDetail(teamId,teamType)
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, cancellation included, leaves the current data on
        // screen.
        if (Activity.RESULT_OK != resultCode) {
            return
        }

        when (requestCode) {
            // Only request code 100 triggers a reload of the detail; every other request code is
            // ignored.
            100 -> {
                viewModel.loadTeamDetail(teamId,teamType)
            }
        }
    }


    /**
     * Both observers pass each state to dispatch with three callbacks. onLoading shows the loading
     * view, onSuccess hides it, and success gets the data. For the team detail, onSuccess also
     * reveals the disband button and the add-member row. Those two views therefore stay hidden
     * until that callback fires.
     */
    private fun observeViewModel() {
        // -------------------- 获取团队详情 --------------------
        viewModel.teamDetail.observe(this) { viewStatus ->
            viewStatus.dispatch(
                onLoading = {
                    showLoading()
                },
                onSuccess = {
                    binding.tvTeamDisband.visibility = View.VISIBLE
                    binding.itemTeamDetailAdd.root.visibility = View.VISIBLE
                    dismissLoading()
                },
                success = { data ->

                    binding.itemTeamDetailInfo.root.visibility = View.VISIBLE

                    // 团队名称
                    binding.itemTeamDetailInfo.tvTeamName.text = data.teamDetail.teamName
                    // 团队类型: "1"=服务协作团队, 其他=方案处方团队
                    var relateType = if (data.teamDetail.teamType == "1") {
                        "服务协作团队"
                    } else {
                        "方案处方团队"
                    }
                    binding.itemTeamDetailInfo.tvTeamType.text = "团队类型：${relateType}"
                    binding.itemTeamDetailInfo.tvMemberNum.text = "团队成员：${data.teamDetail.memberNum}"
                    binding.itemTeamDetailInfo.tvCreateTime.text = "创建时间：${
                        CommonUtils.formatTime(data.teamDetail.createTime.toLong(), "yyyy/MM/dd  HH:mm:ss")
                    }"

                    //队长
                    binding.itemTeamDetailChief.root.visibility = View.VISIBLE
                    binding.itemTeamDetailChief.tvDoctorType.text = data.chiefDoctor.doctorTypeDesc
                    ImageLoaderDispatcher.load(this, ImageOptionPresets
                        .doctorHeadOptions()
                        .url(data.chiefDoctor.avatar)
                        .into( binding.itemTeamDetailChief.ivAvatar)
                        .build())
                    binding.itemTeamDetailChief.tvDoctorName.text = data.chiefDoctor.doctorName
                    binding.itemTeamDetailChief.tvTitle.text = data.chiefDoctor.title
                    binding.itemTeamDetailChief.tvHospital.text = data.chiefDoctor.hospital
                    binding.itemTeamDetailChief.tvDepartment.text = data.chiefDoctor.skeshiText

                    teamMember.clear()
                    teamMember.addAll(data.teamMember)
                    teamAdapter.notifyDataSetChanged()
                },
            )
        }

        // 观察解散团队结果
        viewModel.dissolveResult.observe(this) { result ->
            result.dispatch(
                onLoading = {
                    showLoading()
                },
                onSuccess = {
                    dismissLoading()
                },
                success = {
                    EventBus.getDefault().post(TeamInvite())
                    finish()
                },
            )
        }
    }

    companion object {

        const val EXTRA_TEAM_ID = "team_id"
        const val EXTRA_TEAM_TYPE = "team_type"

        /**
         * This method writes both extras under the same keys that initView reads back. Callers
         * that skip it and omit an extra will load with an empty id or type.
         */
        fun start(context: Context, teamId: String, teamType: String) {
            val intent = Intent(context, MyCreateTeamDetailActivity::class.java)
            intent.putExtra(EXTRA_TEAM_ID, teamId)
            intent.putExtra(EXTRA_TEAM_TYPE, teamType)
            context.startActivity(intent)
        }
    }
}
