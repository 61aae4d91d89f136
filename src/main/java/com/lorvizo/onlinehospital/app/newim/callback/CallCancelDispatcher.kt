/*
 * Handles a msgType 41 video-call cancel message by clearing the pending call and caller data on
 * TrtcManager and stopping the ringer. In the background it only marks the cancel as pending and
 * stores the message. In the foreground it ends the floating call view and sends a local
 * "receive_video_cancel" broadcast carrying the order id.
 */
@file:JvmName("CallCancelDispatcher")

package com.lorvizo.onlinehospital.app.newim.callback

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.utils.AlarmRinger
import com.selrero.imui.FloatingNotifyManager
import com.selrero.yx_im_trtc.trtc.TrtcManager

/**
 * 处理视频通话取消消息
 */
fun dispatch(ima: MessageInfo) {
    handleVideoCancel(ima)
}

// msgType == 41：视频通话取消
private fun handleVideoCancel(ima: MessageInfo) {
    when (ima.msgType) {
        41 -> {
            TrtcManager.getInstance().hasPendingCall = false
            TrtcManager.getInstance().userJson = null
            AlarmRinger.stop()
            //app在后台
            if (MSApplication.isBackground()) {
                TrtcManager.getInstance().hasPendingCancel = true
                TrtcManager.getInstance().setPeerJson(ima)

            } else {
                FloatingNotifyManager.endVideoCall()
                val cancelIntent = Intent("receive_video_cancel")
                // order_id is null when the message has no customInfo, so receivers can get a null
                // extra.
                cancelIntent.putExtra("video_call_order_id", ima.customInfo?.order_id)
                LocalBroadcastManager.getInstance(MSApplication.mContext).sendBroadcast(cancelIntent)
            }
        }
    }
}
