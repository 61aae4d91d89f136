/*
 * Callback run with a loaded drugs order that either offers to remind the patient or opens the
 * prescription suggestion screen. A status other than 1 shows a confirmation dialog whose confirm
 * action is a RemindSender. Status 1 builds patient details and a recipe bean from the current
 * consult, the message payload and the order, then starts MedicineSuggestActivity.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import androidx.fragment.app.FragmentActivity
import com.lorvizo.onlinehospital.app.home.order.bean.DrugsOrderBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.RecipeInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.prescription.MedicineSuggestActivity
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.utils.CommonDialog2

class OrderLoadHandler(
    private val activity: FragmentActivity,
    private val info: MessageInfo,
    private val controller: ChatPageController) : (DrugsOrderBean) -> Unit {
    override fun invoke(p1: DrugsOrderBean) {
        onOrderLoaded(p1)
    }

    fun onOrderLoaded(orderBean: DrugsOrderBean){
                    // Every status except 1, including 0 or unknown values, takes the reminder
                    // path.
                    if (orderBean.status != 1) {
                        // The dialog says no consultation order is in progress and asks whether to
                        // send a reminder; confirming runs RemindSender with this controller.
                        CommonDialog2.showIconDialog(
                            activity, "", "没有进行中的问诊订单，无法直接开方！" +
                                    "您可以提醒患者发起复诊开方申请，请确认是否发送提醒？",
                            "发送提醒", "取消",
                            0, false, null, RemindSender(controller))
                    } else {
                        val pivBean = PatientInfoBean()
                        // Patient fields are filled only when the payload carries apply_info;
                        // otherwise a default PatientInfoBean is passed. Consult fields that are
                        // missing become empty strings.
                        if (info.customInfo?.apply_info != null) {
                            pivBean.patient_id = controller.patientId
                            pivBean.name =
                                controller.viewModel.getCurrentConsult()?.name ?: ""
                            pivBean.age =
                                controller.viewModel.getCurrentConsult()?.interrogation?.age
                                    ?: ""
                            pivBean.gender =
                                controller.viewModel.getCurrentConsult()?.interrogation?.sex
                                    ?: ""
                            pivBean.id_card =
                                controller.viewModel.getCurrentConsult()?.interrogation?.id_card
                                    ?: ""
                        }
                        // The source falls back to "im" when there is no current consult, and the
                        // loaded order's id travels alongside the apply_info recipe id and consult
                        // order number.
                        MedicineSuggestActivity
                            .start(activity,
                                pivBean,
                                RecipeInfoBean(
                                    controller.viewModel!!.getCurrentConsult()?.source ?: "im",
                                    false, "2",
                                    "1", null,  null,
                                    info.customInfo?.apply_info?.recipe_id,
                                    info.customInfo?.apply_info?.consult_order_sn,
                                    controller.viewModel.getChiefDoctorID(),
                                    null, null,
                                    false,
                                    info.customInfo?.service_id,
                                     null, orderBean.id,
                                    false))
                    }
    }
}
