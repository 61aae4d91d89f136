/*
 * Supplies a row for one kind of chat message by inflating the fixed chat_adapter_ignore layout,
 * with no per-message data bound.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.BaseChatHolder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ChatMessageBinder

class ChatIgnoreLayout : ChatMessageBinder() {
    /**
     * Keeps no view references, because binding reads nothing from the row.
     */
    inner class ChatTipsHolder(itemView: View):BaseChatHolder(itemView)

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_adapter_ignore, parent, false)
        return ChatTipsHolder(view)
    }

    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo, position: Int
    ): Boolean {

        // Returns true without touching the holder or reading msg.
        return true
    }
}
