/*
 * Builds and posts IM notifications through one private notify, which ensures the channel on
 * Android O and later and wraps the target intent in an immutable PendingIntent. The public entry
 * points choose the notification id and the intent. Chat and customer-service messages use the
 * hash of the message's peer, while video call invitations share one fixed id. Everything runs on
 * the application context, so callers need no activity.
 */
package com.lorvizo.onlinehospital.app.newim.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.NewChatActivity
import com.lorvizo.onlinehospital.app.newim.kefu.XiaomiaoMessageActivity
import com.lorvizo.onlinehospital.utils.request.getSecondPart

/**
 * System notifications of IM messages received while the app is in the background: a patient's
 * message opens its chat, the assistant's opens the assistant chat, a video call invitation opens
 * the app. Each peer has one notification, replaced by its next message.
 */
object NotificationUtils {

    private const val CHANNEL_ID = "FakeNotification"
    private const val TAG = "NotificationUtils"
    private const val VIDEO_CALL_ID = 0x7C

    private fun manager(): NotificationManager? =
        MSApplication.mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

    @JvmStatic
    fun clearAll() {
        manager()?.cancelAll()
    }

    /** the patient id of a chat peer: "9_2" and group "2_5_9" both give "9" */
    @JvmStatic
    fun patientOf(peer: String?): String {
        val p = peer ?: ""
        // Any other peer keeps the text before its first underscore, so a peer without one comes
        // back whole and null gives an empty string.
        return if (p.startsWith("2_") || p.startsWith("3_")) p.getSecondPart() else p.substringBefore("_")
    }

    @JvmStatic
    fun notifyMessage(messageInfo: MessageInfo) {
        val context = MSApplication.mContext
        val intent = Intent(context, NewChatActivity::class.java)
        // The chat is opened by the patient's IM id, so a group peer "2_5_9" opens the chat with
        // "9_2".
        intent.putExtra("peer", patientOf(messageInfo.peer) + "_2")
        intent.putExtra("chat_tab", 1)
        val title = messageInfo.senderName.takeUnless { it.isNullOrEmpty() } ?: "在线问诊"
        notify(messageInfo.peer.hashCode(), title, messageInfo.extra, intent)
    }

    @JvmStatic
    fun notifyCustomerService(messageInfo: MessageInfo) {
        val context = MSApplication.mContext
        // When the customer-service content is empty, the message's extra is shown instead.
        val text = messageInfo.getKefuMsgContent().ifEmpty { messageInfo.extra }
        notify(messageInfo.peer.hashCode(), "在线客服", text, Intent(context, XiaomiaoMessageActivity::class.java))
    }

    @JvmStatic
    fun showVideoCallNotification(
        title: String, text: String, name: String?, headImg: String?, sex: String?,
        orderId: String?, isDirectional: String?
    ) {
        val context = MSApplication.mContext
        // Without a launch intent for the app, nothing is posted.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.putExtra("video_call_order_id", orderId)
        intent.putExtra("is_directional", isDirectional)
        // Only the ends are trimmed: text "call" with a null name and sex "F" gives "call  F" with
        // two spaces.
        notify(VIDEO_CALL_ID, title, "$text ${name ?: ""} ${sex ?: ""}".trim(), intent)
    }

    private fun notify(id: Int, title: String?, text: String?, intent: Intent) {
        val context = MSApplication.mContext
        val nm = manager() ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_HIGH))
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The id is also the PendingIntent's request code, so each peer keeps its own
        // PendingIntent, and FLAG_UPDATE_CURRENT puts the newest extras into it.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(text)
            .setTicker("收到一条新消息")
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(PendingIntent.getActivity(context, id, intent, flags))
            .build()
        // Posting again with the same tag and id replaces the earlier notification instead of
        // adding one.
        nm.notify(TAG, id, notification)
    }
}
