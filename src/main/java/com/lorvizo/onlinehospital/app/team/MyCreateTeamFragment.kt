/*
 * Shows the signed-in doctor's own team and lets them create it, add members or dissolve it.
 * initViews wires the click handlers and the member list adapter, asks the view model for the team
 * detail, then observes three results. Each result handler switches the screen between an empty
 * state with a create button and the full detail layout. A successful creation triggers a fresh
 * detail load, while a successful dissolve switches straight back to the empty state. teamId is
 * filled only by a successful detail load and is then used by the add-member and dissolve actions;
 * a TeamRole event posted on EventBus also triggers a reload.
 */
package com.lorvizo.onlinehospital.app.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamDetailMedicalPersonnelInfoAdapter
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDetailBean
import com.lorvizo.onlinehospital.app.team.bean.TeamMember
import com.lorvizo.onlinehospital.app.team.dialog.CreateTeamDialog
import com.lorvizo.onlinehospital.app.team.model.TeamRole
import com.lorvizo.onlinehospital.app.team.viewmodel.MyTeamViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.FragmentMyCreateTeamBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import de.greenrobot.event.EventBus

/**
 * 我的创建的团队
 */
class MyCreateTeamFragment : BaseFragment() {

    private lateinit var binding: FragmentMyCreateTeamBinding
    private lateinit var mTeamAdapter: MyTeamDetailMedicalPersonnelInfoAdapter
    /**
     * Obtained through viewModels(), so the view model is scoped to this fragment and outlives
     * view recreation within it.
     */
    private val viewModel: MyTeamViewModel by viewModels()
    /**
     * The adapter receives this same list object. A successful load clears and refills it in place
     * and then calls notifyDataSetChanged, so the adapter always reads the latest members.
     */
    private val teamMember = mutableListOf<TeamMember>()
    /**
     * Stays empty until a detail load succeeds. Add-member and dissolve send whatever value it
     * holds at that moment, and a dissolve does not reset it.
     */
    private var teamId = ""
    private var teamName = ""


    companion object {
        /**
         * Takes no arguments; the fragment loads everything it shows itself.
         */
        fun createInstance() = MyCreateTeamFragment()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyCreateTeamBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Registration here is paired with unregistration in onDestroy, so TeamRole events reach the
     * fragment for that whole span.
     */
    override fun initViews(view: View?) {
        // 注册EventBus事件订阅者
        EventBus.getDefault().register(this)

        binding.tvCreateTeam.setOnClickListener { onCreateTeamClick(it)}
        // A tap on a member row opens the edit screen for that TeamMember.
        mTeamAdapter = MyTeamDetailMedicalPersonnelInfoAdapter(teamMember, true) {
            MyTeamEditMedicalActivity.start(requireActivity(), it)
        }
        binding.rvTeamDetailDoctor.adapter = mTeamAdapter

        binding.itemTeamDetailAdd.llTeamAdd.setOnClickListener { onAddMemberClick(it)}
        binding.tvTeamDisband.setOnClickListener { onDisbandClick(it) }
        viewModel.loadTeamDetailByType()
        // Each observer uses the fragment itself as its lifecycle owner.
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.apply {
            teamInfo.observe(this@MyCreateTeamFragment, this@MyCreateTeamFragment::handleTeamInfoState)
            createResult.observe(this@MyCreateTeamFragment, this@MyCreateTeamFragment::handleCreateState)
            dissolveResult.observe(this@MyCreateTeamFragment, this@MyCreateTeamFragment::handleDissolveState)
        }
    }



    /**
     * 处理创建按钮点击
     */
    private fun onCreateTeamClick(view: View) {
        // All four checks must pass to continue: is_autonym_auth_alias must equal "2", doctor_type
        // "1", title_level "1", and hospital_level_id must fall within 1..5 inclusive. For
        // example, a hospital_level_id of 0 or 6 fails the range test and shows the message dialog
        // instead.
        if (
            LoginInfoHolder.getLoginInfo().is_autonym_auth_alias != "2" || LoginInfoHolder.getLoginInfo().doctor_type !="1" || LoginInfoHolder.getLoginInfo().title_level !="1" || !(LoginInfoHolder.getLoginInfo().hospital_level_id > 0 && LoginInfoHolder.getLoginInfo().hospital_level_id <=5)
        ) {
            DialogUtils2.showMessageDialog(
                requireActivity(), "只有实名认证的公立二甲主治及以上医生才可以创建自己的团队", "我知道了", "", false, null
            )
            return
        }

        // The create request runs only from the dialog's callback. The team name is the login
        // realname followed by a fixed suffix.
        CreateTeamDialog.showDialog(requireActivity()) {
            viewModel.createTeam("${LoginInfoHolder.getLoginInfo().realname}医生团队")
        }

    }

    /**
     * 处理添加成员按钮点击
     */
    private fun onAddMemberClick(view: View) {
        MyTeamAddMedicalActivity.start(requireActivity(), teamId)
    }

    private fun onDisbandClick(view: View) {
        // The labelled lambda passes the clicked dialog view on to onDisbandConfirm.
        DialogUtils2.showConfirmDialog(
            requireActivity(),
            "确定解散该团队？",
            "确定",
            "取消",
            onDisbandConfirm@ { view -> onDisbandConfirm(view)}
        )
    }

    /**
     * 处理解散确认
     */
    private fun onDisbandConfirm(view: View) {
        // Only the positive button's id leads to a dissolve request. Any other id, such as the
        // cancel button's, falls through and does nothing.
        when(view.id) {
            R.id.positive_btn_layout-> {
                viewModel.dissolveTeam(teamId)
            }

        }
    }

    /**
     * 处理信息
     */
    private fun handleTeamInfoState(viewStatus: Result<MyTeamDetailBean>) {
        // Failure and empty results render the same way: the detail layout is hidden, the empty
        // view and its text are shown, and the create button appears. The loading indicator is
        // shown on loading and dismissed in onFinally.
        dispatchResult<MyTeamDetailBean>(
            viewStatus,
            onLoading = { showLoading() },
            onFail = { code, msg ->
                binding.layoutMyCreateDetail.visibility = View.GONE
                binding.emptyMyCreateTeam.visibility = View.VISIBLE
                binding.emptyMyCreateTeam.mTextView?.text = "您还没有创建自己的团队！"
                binding.tvCreateTeam.visibility = View.VISIBLE
            },
            onFinally = { dismissLoading() },
            onEmpty = {
                binding.layoutMyCreateDetail.visibility = View.GONE
                binding.emptyMyCreateTeam.visibility = View.VISIBLE
                binding.emptyMyCreateTeam.mTextView?.text = "您还没有创建自己的团队！"
                binding.tvCreateTeam.visibility = View.VISIBLE
            },
            success = { e ->
                binding.layoutMyCreateDetail.visibility = View.VISIBLE
                binding.emptyMyCreateTeam.visibility = View.GONE
                binding.emptyMyCreateTeam.mTextView?.text = "您还没有创建自己的团队！"
                binding.tvCreateTeam.visibility = View.GONE
                teamId = e.teamDetail.id
                binding.tvTeamDoctorName.text = e.chiefDoctor.doctorName
                binding.tvTeamTitleName.text = e.chiefDoctor.title
                binding.tvTeamHospitalName.text = e.chiefDoctor.hospital
                binding.tvTeamDepartmentName.text = e.chiefDoctor.skeshiText
                ImageLoaderDispatcher.load(
                    requireActivity(),
                    ImageOptionPresets
                        .doctorHeadOptions()
                        .url(e.chiefDoctor.avatar)
                        .into(binding.ivTeamDoctorHead)
                        .build()
                )
                binding.itemTeamDetailBaseInfo.root.visibility = View.VISIBLE
                binding.itemTeamDetailBaseInfo.tvTeamName.text = e.teamDetail.teamName
                val teamType =
                    if (e.teamDetail.teamType == "1") {
                        "服务协作团队"
                    } else {
                        "方案处方团队"
                    }
                binding.itemTeamDetailBaseInfo.tvTeamServiceType.text =
                    "团队类型：${teamType}"
                binding.itemTeamDetailBaseInfo.tvTeamCount.text =
                    "团队成员：${e.teamDetail.memberNum}"
                binding.itemTeamDetailBaseInfo.tvTeamCreateTime.text =
                    "创建时间：${
                        CommonUtils.formatTime(
                            e.teamDetail.createTime.toLong(), "yyyy/MM/dd  HH:mm:ss"
                        )
                }"
                teamMember.clear()
                teamMember.addAll(e.teamMember)
                mTeamAdapter.notifyDataSetChanged()
                if (e.otherMember.isNotEmpty()) {
                    // Both sub-rows are hidden first, so a row appears only if this load contains
                    // a member with its roleType. If several members share a roleType, the last
                    // one in the list wins, because each match overwrites the row's name and
                    // avatar.
                    binding.llTeamOther.root.visibility = View.VISIBLE
                    binding.llTeamOther.llTeamOtherDoctorZl.visibility = View.GONE
                    binding.llTeamOther.llTeamOtherDoctorKf.visibility = View.GONE
                    for (teamMember in e.otherMember) {
                        // The roleType "4" row also shows an edit link, unlike the "5" row.
                        if (teamMember.roleType == "4") {
                            binding.llTeamOther.llTeamOtherDoctorZl.visibility = View.VISIBLE
                            ImageLoaderDispatcher.load(
                                requireContext(),
                                ImageOptionPresets
                                    .doctorHeadOptions()
                                    .url(teamMember.avatar)
                                    .into(binding.llTeamOther.ivTeamDoctorHeadZl)
                                    .build()
                            )
                            binding.llTeamOther.tvTeamDoctorZlName.text = teamMember.doctorName
                            binding.llTeamOther.tvTeamDoctorZlEdit.visibility = View.VISIBLE
                            // The listener captures the loop variable for this iteration, so it
                            // opens the member that filled the row. A later load replaces the
                            // listener.
                            binding.llTeamOther.tvTeamDoctorZlEdit.setOnClickListener {
                                MyTeamEditMedicalActivity.start(requireActivity(), teamMember)
                            }
                        }
                        if (teamMember.roleType == "5") {
                            binding.llTeamOther.llTeamOtherDoctorKf.visibility = View.VISIBLE
                            binding.llTeamOther.tvOtherKfName.text = teamMember.doctorName
                            ImageLoaderDispatcher.load(
                                requireContext(),
                                ImageOptionPresets
                                    .doctorHeadOptions()
                                    .url(teamMember.avatar)
                                    .into(binding.llTeamOther.ivTeamDoctorHeadKf)
                                    .build()
                            )
                        }
                    }
                } else {
                    // With no other members, the whole block stays hidden and its sub-rows keep
                    // their earlier state.
                    binding.llTeamOther.root.visibility = View.GONE
                }
                binding.tvTeamDisband.visibility = View.VISIBLE
                binding.itemTeamDetailAdd.root.visibility = View.VISIBLE
            }
        )

    }

    /**
     * On success the screen is not built from the creation response; it re-requests the detail,
     * and handleTeamInfoState renders it. Failure has no branch here, so only the loading
     * indicator is dismissed.
     */
    private fun handleCreateState(viewStatus: Result<Any>) {
        dispatchResult<Any>(
            viewStatus,
            onLoading = { showLoading() },
            onFinally = { dismissLoading() },
            success = {
                viewModel.loadTeamDetailByType()
            }
        )
    }

    /**
     * On success the screen returns to the empty state without a reload. The old team's views are
     * only hidden, not cleared.
     */
    private fun handleDissolveState(viewStatus: Result<Any>) {
        dispatchResult<Any>(
            viewStatus,
            onLoading = { showLoading() },
            onFinally = { dismissLoading() },
            success = {
                binding.tvCreateTeam.visibility = View.VISIBLE
                binding.layoutMyCreateDetail.visibility = View.GONE
                binding.emptyMyCreateTeam.visibility = View.VISIBLE
                binding.emptyMyCreateTeam.mTextView?.text = "您还没有创建自己的团队！"
            }
        )
    }


    /**
     * 收到团队刷新事件后重新获取团队信息
     */
    fun onEventMainThread(event: TeamRole) {
        // The de.greenrobot EventBus delivers events to methods named onEventMainThread on the
        // main thread, matching by parameter type. So any posted TeamRole event reloads the team
        // detail.
        viewModel.loadTeamDetailByType()
    }

    fun onFirstVisible() {

    }

    /**
     * Unregistering here balances the registration in initViews, so the bus keeps no reference to
     * the destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 注销EventBus事件订阅者
        EventBus.getDefault().unregister(this)
    }



}
