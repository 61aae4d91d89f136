/*
 * Maps a tag-bar key on the chat page to its action. Most keys first pass an authority check on
 * the view model, which receives a callback object that continues the flow. Other keys open a
 * screen directly or show a dialog. Unknown keys are ignored.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.credentials.VisitsCredentialsActivity
import com.lorvizo.onlinehospital.app.home.order.activity.PrivateTelephoneActivity
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.ToastUtils

/**
 * 处理聊天页面标签栏点击事件
 */
class ChatTagClickAction(
    private val tag: String,
    private val chatPage: ChatPageController
) : () -> Unit {

    override fun invoke() {
        handleTagClick()
    }

    private fun handleTagClick() {
        when (tag) {
            "click_tag_quick_reply" -> {
                // Keys that go through checkReceiveSafeguardAuth or checkPatientManageAuth only
                // hand over a callback; the callback decides what happens after the check.
                chatPage.viewModel.checkReceiveSafeguardAuth(PermissionLaunchCallback(chatPage))
            }
            "click_tag_give_message" -> {
                chatPage.viewModel.checkReceiveSafeguardAuth(ReportDialogCallback(chatPage))
            }
            "click_tag_miao_shou_you_xuan" -> {
                // 妙手优选
                chatPage.viewModel.checkReceiveSafeguardAuth(PrescriptionAuthCallback(chatPage))
            }
            "click_tag_consult_summary" -> {
                // 问诊小结
                if (UserPrefs.getInstance(chatPage.activity).role == "4") {
                    // Users whose role is "4" are stopped here with a toast, before any authority
                    // check runs.
                    ToastUtils.showToastInfo("非医护人员无权编辑问诊小结！")
                    return
                }
                chatPage.viewModel.checkPatientManageAuth(InquiryClickCallback(chatPage))
            }
            "click_tag_rx" -> {
                // 处方
                chatPage.viewModel.checkPatientManageAuth(InputCloseCallback(chatPage))
            }
            "click_tag_call" -> {
                // 电话咨询
                if (chatPage.viewModel.callConsult == null) {
                    // A null callConsult means no phone consult is available, so an explanation
                    // dialog is shown instead of opening the call screen.
                    CommonDialog2.showIconDialog(
                        chatPage.activity!!, "",
                        "该患者没有购买您的电话问\n诊服务，无法向其拨打电话",
                        "我知道了"
                    )
                    return
                }
                // callConsult was just checked for non-null, so the empty-string fallback applies
                // only if consult_id itself is null.
                val consultId = chatPage.viewModel.callConsult?.consult_id ?: ""
                PrivateTelephoneActivity.launch(chatPage.activity!!, consultId)
            }
            "click_tag_video" -> {
                // 视频咨询
                if (chatPage.viewModel.videoConsult == null) {
                    // The video branch mirrors the phone branch: without a videoConsult, an
                    // explanatory dialog is shown and nothing is launched.
                    CommonDialog2.showIconDialog(
                        chatPage.activity!!, "",
                        "该患者没有购买您的视频问\n诊服务，无法向其发起视频",
                        "我知道了"
                    )
                    return
                }
                val consultId = chatPage.viewModel.videoConsult?.consult_id ?: ""
                VideoBefore1Activity.start(
                    chatPage.activity!!, consultId, chatPage.patientId
                )
            }
            "click_tag_picture" -> {
                // 上传图片
                val preferenceStore = SharedPrefs.getInstance(MSApplication.mContext)
                // The flag defaults to false, so the first tap ever shows the notice dialog, and
                // every later tap goes straight to onStartTakeMedical.
                val isFirstOpen = preferenceStore.getBooleanData("is_first_open_medical_update", false)
                if (!isFirstOpen) {
                    // 首次使用，显示提示对话框
                    CommonDialog2.showIconDialog(
                        chatPage.activity!!,
                        content = "您上传的图片将同步至平台，由医助后续联系患者，进行跟进。",
                        confirmText = "我知道了",
                        onConfirm = RefreshCallback(chatPage)
                    )
                    // The flag is set as soon as the dialog is shown, not when it is confirmed, so
                    // dismissing the notice still counts as having seen it.
                    preferenceStore.setBooleanData("is_first_open_medical_update", true)
                } else {
                    // 非首次，直接上传图片
                    ChatPageController.onStartTakeMedical(chatPage)
                }
            }
            "click_tag_revisit" -> {
                // 复诊
                VisitsCredentialsActivity.start(
                    chatPage.activity!!, chatPage.patientId,
                    chatPage.viewModel.getChiefDoctorID()
                )
            }
            "click_tag_at" -> {
                // @ 按钮
                chatPage.viewModel.checkReceiveSafeguardAuth(GroupAtClickCallback(chatPage))
            }
        }
    }
}
