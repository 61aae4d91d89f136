/*
 * Shows a one-line tip row. It inflates the same chat_adapter_close layout as ChatCloseLayout,
 * looks up its text view, and writes the message's extra string into it for message type 22 only.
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

class ChatSimpleTipLayout : ChatMessageBinder() {
    inner class ChatSimpleTipsHolder(itemView: View):BaseChatHolder(itemView) {
        /**
         * The lookup is typed non-null, so chat_adapter_close must contain tv_chat_tip_text_tv or
         * holder creation fails.
         */
        val textView: TextView = itemView.findViewById(R.id.tv_chat_tip_text_tv)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_adapter_close, parent, false)
        return ChatSimpleTipsHolder(view)
    }

    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo, position: Int
    ): Boolean {
        val viewHolder = chatHolder as ChatSimpleTipsHolder
        // Any other msgType leaves the text view as it is; the result is true in every case.
        if(msg.msgType == 22){
            viewHolder.textView.text = msg.extra
        }
        return true
    }
}
