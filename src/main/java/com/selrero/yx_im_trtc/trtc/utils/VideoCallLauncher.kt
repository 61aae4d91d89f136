/*
 * Builds the Intent that opens VideoCallNewActivity and starts it, carrying the call's room,
 * signature, participant, order and timing data as extras. startVideoCall first stores the login
 * key in ApiConstants, then builds the intent through the full createIntent and starts it from the
 * given context. The shorter createIntent overload only fills in fromSuspension as false. The
 * three key constants are public so that other code can use the same extra names.
 */
package com.selrero.yx_im_trtc.trtc.utils

import android.content.Context
import android.content.Intent
import com.selrero.yx_im_trtc.trtc.http.ApiConstants
import com.selrero.yx_im_trtc.trtc.ui.VideoCallNewActivity

class VideoCallLauncher private constructor() {

    fun startVideoCall(
        context: Context, usersig: String, sdkAppId: Int, roomId: String, userId: String, name: String,
        avatar: String, subTitle: String, orderId: String, remainTime: Long, totalTime: Long, callType: Int,
        isGroup: Boolean, fromSuspension: Boolean, autoAccept: Boolean, loginKey: String = ""
    ) {
        // Written before launching, so the default empty key replaces any key stored earlier.
        ApiConstants.LOGIN_KEY = loginKey
        launch(
            context,
            createIntent(
                context,
                usersig,
                sdkAppId,
                roomId,
                userId,
                name,
                avatar,
                subTitle,
                orderId,
                remainTime,
                totalTime,
                callType,
                isGroup,
                fromSuspension,
                autoAccept
            )
        )
    }

    fun createIntent(
        context: Context, usersig: String, sdkAppId: Int, roomId: String, userId: String, name: String,
        avatar: String, subTitle: String, orderId: String, remainTime: Long, totalTime: Long, callType: Int,
        isGroup: Boolean, autoAccept: Boolean
    ): Intent {
        // Delegates with fromSuspension set to false, so no suspension extra is added, and no flag
        // is set unless isGroup is true.
        return createIntent(
            context,
            usersig,
            sdkAppId,
            roomId,
            userId,
            name,
            avatar,
            subTitle,
            orderId,
            remainTime,
            totalTime,
            callType,
            isGroup,
            false,
            autoAccept
        )
    }

    fun createIntent(
        context: Context, userSig: String, sdkAppId: Int, roomId: String, userId: String, name: String,
        avatar: String, subTitle: String, orderId: String, remainTime: Long, totalTime: Long, callType: Int,
        isGroup: Boolean, fromSuspension: Boolean, autoAccept: Boolean
    ): Intent {
        val intent: Intent
        intent = Intent(context, VideoCallNewActivity::class.java)
        // The room id is sent as an Int: "" gives 0 and "1234" gives 1234. Any non-numeric text
        // throws NumberFormatException before anything is launched.
        intent.putExtra(
            roomIdKey, if (roomId.isEmpty()) 0 else roomId.toInt()
        )
        intent.putExtra(userSigKey, userSig)
        intent.putExtra("video_call_sdkappid", sdkAppId)
        intent.putExtra("video_call_user_id", userId)
        intent.putExtra("video_call_name", name)
        intent.putExtra("video_call_avatar", avatar)
        intent.putExtra("video_call_sub_title", subTitle)
        intent.putExtra("video_call_order_id", orderId)
        intent.putExtra("video_call_remaintime", remainTime)
        intent.putExtra("video_call_totaltime", totalTime)
        intent.putExtra(typeKey, callType)
        intent.putExtra("video_call_auto_accept", autoAccept)
        // When fromSuspension is false, the extra is left out entirely rather than written as
        // false.
        if (fromSuspension) {
            intent.putExtra("video_call_from_suspension", true)
            // flags is assigned rather than OR-ed, so it replaces any earlier flags. Both branches
            // set the same value.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        if (isGroup) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        return intent
    }

    private fun launch(context: Context, intent: Intent) {
        // Android rejects startActivity from a non-activity context without NEW_TASK, so such
        // callers need fromSuspension or isGroup set.
        context.startActivity(intent)
    }

    companion object {
        const val roomIdKey = "video_call_roomid"
        const val typeKey = "video_call_type"
        const val userSigKey = "video_call_usersig"

        /**
         * Holder
         */
        private val lazyInstance: Lazy<VideoCallLauncher> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                // Created on the first getInstance call. The class holds no state, so the shared
                // instance serves only as a single entry point.
                VideoCallLauncher()
            }

        fun getInstance(): VideoCallLauncher = lazyInstance.value
    }
}
