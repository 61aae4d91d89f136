/*
 * Binds a chat row that reminds about a prescription request. createViewHolder always inflates the
 * same layout whatever the view type, and bindSpecialContent shows the message's title and routes
 * the apply button to the chat style's onItemLongClick with the original message.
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
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * @ClassName:      NewChatRequestRxRemindLayout
 */
class NewChatRequestRxRemindLayout : ChatMessageBinder() {

    /**
     * viewType is ignored, so every message routed to this binder gets the remind layout.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.new_chat_adapter_request_rx_remind, parent, false)
        return ChatOutpatientAppointmentHolder(itemView)
    }

    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo, position: Int
    ): Boolean {
        // The cast only succeeds for holders built by this binder's createViewHolder; a missing
        // customInfo or title shows empty text.
        chatHolder as ChatOutpatientAppointmentHolder
        chatHolder.titleTv.text = msg.customInfo?.title ?: ""

        // The handler receives the clicked view, the adapter position and the unchanged message.
        chatHolder.applyRxTv.setNoFastClickListener(block = {
            chatAdapter.getChatStyle()?.onItemLongClick(it, position,msg)
        })
        return false
    }

    /**
     * This is a separate nested class from the same-named holder in NewChatRequestRxLayout, so
     * each binder's cast refers only to its own holder.
     */
    class ChatOutpatientAppointmentHolder(itemView: View) :
        BaseChatHolder(itemView) {
        val applyRxTv: TextView =
            itemView.findViewById(R.id.tv_request_rx_apply)
        val titleTv: TextView =
            itemView.findViewById(R.id.tv_request_rx_title)
    }
}
