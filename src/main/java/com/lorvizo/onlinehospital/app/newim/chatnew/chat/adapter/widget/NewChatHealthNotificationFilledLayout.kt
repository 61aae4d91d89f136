/*
 * Binds a chat message that shows health-notification entries in a nested RecyclerView plus a
 * prompt line. createViewHolder attaches one HealthNotificationFilledAdapter per holder, and
 * bindSpecialContent later casts that adapter back and feeds it the message's entries, so binding
 * only works on holders built here.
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

class NewChatHealthNotificationFilledLayout : ChatMessageBinder() {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The same left-side layout is inflated whatever the viewType.
        val view = inflater.inflate(R.layout.new_chat_adapter_health_notification_filled_left, parent, false)
        val holder = HealthNotificationFilledHolder(view)
        // The adapter is created once here, so a recycled holder keeps and reuses the same adapter
        // instance across binds.
        holder.contentRecycler.adapter = HealthNotificationFilledAdapter()
        return holder
    }

    override fun bindSpecialContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, i: Int): Boolean {
        val holder = chatHolder as HealthNotificationFilledHolder
        // Only the exact string "1" shows the prompt; a null customInfo, a null thereRisk or any
        // other value hides it.
        holder.promptText.visibility = if (msg.customInfo?.thereRisk == "1") {
            View.VISIBLE
        } else {
            View.GONE
        }
        val adapter = holder.contentRecycler.adapter as HealthNotificationFilledAdapter
        adapter.submitList(msg.customInfo?.healthNotificationContentList)
        return false
    }

    class HealthNotificationFilledHolder(itemView: View) : BaseChatHolder(itemView) {
        val promptText: TextView = itemView.findViewById(R.id.tvPrompt)
        val contentRecycler: RecyclerView = itemView.findViewById(R.id.rvContent)
    }
}
