/*
 * Binds a health-notification chat message as a single text bubble. The left or right layout is
 * chosen by viewType, and the text comes from customInfo.content, with a fixed notice as the
 * fallback.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.BaseChatHolder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ChatMessageBinder

class NewChatHealthNotificationLayout : ChatMessageBinder() {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // 206 is the left-side (received) message type; everything else uses the right-side layout
        val view = if (viewType == 206) {
            inflater.inflate(R.layout.new_chat_adapter_health_notification_left, parent, false)
        } else {
            inflater.inflate(R.layout.new_chat_adapter_health_notification_right, parent, false)
        }
        // One holder type serves both layouts, so each of them must contain tvHNContent.
        return HealthNotificationHolder(view)
    }

    override fun bindSpecialContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, i: Int): Boolean {
        val holder = chatHolder as HealthNotificationHolder
        val content = msg.customInfo?.content
        // The built-in notice is shown when customInfo or its content is null, empty or whitespace
        // only; for example, content "  " shows the notice while "abc" shows "abc".
        holder.contentText.text = if (content.isNullOrBlank()) "健康告知将作为医生开药及诊断依据，请如实填写！" else content
        return false
    }

    class HealthNotificationHolder(itemView: View) : BaseChatHolder(itemView) {
        val contentText: TextView = itemView.findViewById(R.id.tvHNContent)
    }
}
