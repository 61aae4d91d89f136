/*
 * Handles a tap on the group chat "@" button; the Boolean argument is not read. It first checks
 * the view model's member info. If that is still null, it shows a toast asking the user to retry.
 * If the team list is empty or holds one member, it offers to open the team page. Otherwise it
 * opens the mention picker, whose choice goes to MentionSelectCallback.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.MyTeamNewActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.selrero.imui.ui.IMAtDialog

/**
 * 群聊点击“@”事件
 */
internal class GroupAtClickCallback(private val controller: ChatPageController) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        onCreateTeamClick(p1)
    }

    private fun onCreateTeamClick(p1: Boolean) {
        if (controller.viewModel.getMembersInfo() == null) {
            ToastUtils.showToast("您点击过快，请稍后重试！")
            return
        }
        // A team of a single member counts as no team, so the create-team dialog is shown.
        if (controller.viewModel.getMembersInfo()!!.teamMember.isNullOrEmpty() || controller.viewModel.getMembersInfo()!!.teamMember?.size == 1) {
            DialogUtils2.createTitledDialog(controller.activity, "", "抱歉，您尚未创建团队！创建后医助和客服将自动加入，还可以邀请其他医护人员加入，协助您一起管理和服务患者！", "我要创建", "取消", { view ->
                if (view.id == R.id.positive_btn_layout) {
                    // 转到团队界面。
                    MyTeamNewActivity.start(controller.activity!!, "1")
                }
            }, false, false)
        } else {
            IMAtDialog.show(
                controller.activity!!,
                controller.viewModel.atPersons,
                controller.viewModel.currentAtPerson,
                MentionSelectCallback(controller)
            )
        }
    }
}
