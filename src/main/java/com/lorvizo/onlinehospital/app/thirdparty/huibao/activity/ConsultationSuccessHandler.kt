/*
 * Ignores its argument; the activity's takingProduct flag decides between a non-cancelable
 * follow-up dialog and a plain toast.
 */
package com.lorvizo.onlinehospital.app.thirdparty.huibao.activity

import com.lorvizo.onlinehospital.app.thirdparty.im.IMSource
import com.lorvizo.onlinehospital.app.thirdparty.ant.activity.AntChatRoomActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ToastUtils

class ConsultationSuccessHandler(private val thiz: HBPharmacyActivity) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // Only the exact string "1" selects the dialog; any other value gets the toast.
        if (thiz.takingProduct == "1") {
            DialogUtils2.show(
                thiz,
                content = "告知患者成功！请选择后续操作！",
                confirmText = "去聊天室",
                cancelText = "关闭",
                cancelable = false
            ) {
                // Opens the chat room for this patient and consult order, tagged with the HuiBao
                // source.
                AntChatRoomActivity.start(
                    thiz, thiz.patientId, thiz.patientName, IMSource.HuiBao, thiz.consultOrderId
                )
            }
        } else {
            ToastUtils.show("告知患者成功")
        }
    }
}
