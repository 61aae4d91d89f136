/*
 * Opens the prescription detail screen from chat for a recipe id. After a double-click guard and a
 * check that member info has loaded, it fills a ContinuationBean with the chief doctor, group-chat
 * flag, patient id and current consult id. The bean is sent along with the recipe id and an input
 * type.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import android.content.Intent
import com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean
import com.lorvizo.onlinehospital.app.mydrugs.prescription.PrescribeDetailActivity
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.ToastUtils

/**
 * 打开处方详情
 */
class PrescribeOpenAction(
    private val chatPage: ChatPageController,
    private val recipeId: String
) : () -> Unit {

    override fun invoke() {
        openPrescribe()
    }

    private fun openPrescribe() {
        if (!ClickGuard.isFastDoubleClick()) {
            // Member info that is not loaded yet is treated as a too-fast click: the user is asked
            // to retry and nothing opens.
            if (chatPage.viewModel.getMembersInfo() == null) {
                ToastUtils.showToast("您点击过快，请稍后重试！")
                return
            }

            val bean = ContinuationBean()
            bean.chief_doctor_id = chatPage.viewModel.getChiefDoctorID()

            // 设置群聊标志
            if (MessageInfo.getGroupMembersInfo()?.teamMember != null) {
                // Counts team members: two or more sets isGroupChat true, one sets it false, and a
                // null member list leaves the bean's default.
                bean.isGroupChat = MessageInfo.getGroupMembersInfo()!!.teamMember!!.size > 1
            }

            bean.isFrom_chat = true
            bean.chatUserId = chatPage.viewModel?.getPatientId()
            // A missing current consult or consult id is sent as an empty string.
            bean.chatConsultId = chatPage.viewModel?.getCurrentConsult()?.consult_id ?: ""

            val intent = Intent(chatPage.activity, PrescribeDetailActivity::class.java)
            intent.putExtra("recipe_id", recipeId)
            intent.putExtra("input_type", 2)
            intent.putExtra("extend_prescribe_bean", bean)
            chatPage.activity?.startActivity(intent)
        }
    }
}
