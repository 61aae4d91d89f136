/*
 * Watches the phone's call state and ends the video call when the phone goes off-hook. The first
 * broadcast received stores the context and registers the listener with TelephonyManager; later
 * broadcasts only replace the stored context. If a room is joined, an endVideo request is sent and
 * its callback leaves the room. Otherwise only a local "receive_video_cancel" broadcast goes out.
 */
package com.selrero.yx_im_trtc.trtc.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.selrero.yx_im_trtc.trtc.TrtcManager
import com.selrero.yx_im_trtc.trtc.data.VideoOrderRepository
import com.selrero.yx_im_trtc.trtc.http.HttpObserver
import com.selrero.yx_im_trtc.trtc.http.HttpResponse
import com.selrero.yx_im_trtc.trtc.ui.VideoCallManager

class PhoneReceiver : BroadcastReceiver() {

    private var orderApi: VideoOrderRepository? = null

    /**
     * Keeps the listener from being registered more than once for this receiver instance.
     */
    private var listening = false

    private var mContext: Context? = null

    // Ends the running video call once the phone goes off-hook
    private val phoneStateListener: PhoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            when (state) {
                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    if (TrtcManager.getInstance().roomJoined) {
                        sendCancelRequest()
                    } else {
                        // With no joined room, no endVideo request is sent; only in-process
                        // receivers registered for this action are notified.
                        LocalBroadcastManager.getInstance(mContext!!).sendBroadcast(
                            Intent("receive_video_cancel")
                        )

                    }
                }
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        mContext = context
        if (!listening) {
            val tm = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            listening = true
        }
    }

    private fun sendCancelRequest() {
        if (orderApi == null) {
            orderApi = VideoOrderRepository()
        }
        // Sends the current order id and last elapsed time from VideoCallManager; the repository
        // is created on first use and reused afterwards.
        orderApi?.endVideo(
            VideoCallManager.getOrderId(),
            "8",
            0.toString(),
            VideoCallManager.getLastElapsed().toString(),
            CancelRequestCallback()
        )
    }

    class CancelRequestCallback: HttpObserver<HttpResponse<*>>() {
        override fun onRequestEnd() {
        }

        /**
         * Leaving the room here as well means the call ends even when the request fails.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            VideoCallManager.leaveRoom()
        }

        override fun onSuccess(data: HttpResponse<*>) {
            VideoCallManager.leaveRoom()
        }

    }

}
