/*
 * Creates holders for tip-confirm chat messages. View type 98 inflates
 * new_chat_adapter_tip_confirm, and any other type inflates the _self layout; both are wrapped in
 * ChatPatientCaseHolder. bindSpecialContent writes nothing into the holder and always returns
 * false.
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

/**
 * 信息展示界面
 */
class NewChatTipConfirmLayout : ChatMessageBinder() {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            98 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.new_chat_adapter_tip_confirm, parent, false)
                ChatPatientCaseHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.new_chat_adapter_tip_confirm_self, parent, false)
                ChatPatientCaseHolder(view)
            }
        }
    }

    /**
     * Nothing is bound here, so tipsView keeps whatever the inflated layout or an earlier bind
     * left in it.
     */
    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        position: Int
    ) : Boolean {
        return false
    }

    /**
     * Only tips_tv is looked up, so both tip-confirm layouts need a TextView with that id.
     */
    class ChatPatientCaseHolder(itemView: View) : BaseChatHolder(itemView) {
        var tipsView: TextView = itemView.findViewById(R.id.tips_tv)
    }
}
