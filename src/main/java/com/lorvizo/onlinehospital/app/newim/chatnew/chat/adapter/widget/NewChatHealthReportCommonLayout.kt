/*
 * Binds a health-report card message with a title, tip text and a tappable text. createViewHolder
 * picks one of two layouts but wraps both in ChatPatientCaseHolder, so each layout needs the
 * title_tv, see_tv and tips_tv ids. Taps on the tappable text are routed to the adapter's
 * MessageActionListener.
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
import com.lorvizo.onlinehospital.app.newim.listener.MessageActionListener

class NewChatHealthReportCommonLayout : ChatMessageBinder() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val customView = when (viewType) {
            // Only view type 74 uses the health_report layout; every other type falls back to the
            // _self layout.
            74 ->
                inflater.inflate(R.layout.new_chat_adapter_health_report, parent, false)
            else -> inflater.inflate(R.layout.new_chat_adapter_health_report_self, parent, false)
        }
        return ChatPatientCaseHolder(customView)
    }

    override fun bindSpecialContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, i: Int): Boolean {
        val reportHolder = chatHolder as NewChatHealthReportCommonLayout.ChatPatientCaseHolder
        // A missing customInfo or field becomes an empty string, so each bind overwrites all three
        // texts of a recycled view.
        reportHolder.titleText.text = msg.customInfo?.title ?: ""
        reportHolder.tipsText.text = msg.customInfo?.content ?: ""
        reportHolder.seeText.text = msg.customInfo?.click_text ?: ""
        // The listener is read once per bind and captured in the click lambda.
        val listener = chatAdapter.getChatStyle()
        reportHolder.seeText.setOnClickListener { view -> onItemClick(listener, i, msg, view) }
        return false
    }

    /**
     * Forwards the tap as onItemLongClick with the position and the message; nothing happens when
     * no listener is set.
     */
    private fun onItemClick(listener: MessageActionListener?, i: Int, msg: MessageInfo, view: View) {
        listener?.onItemLongClick(view, i, msg)
    }

    class ChatPatientCaseHolder(itemView: View) : BaseChatHolder(itemView) {
        var titleText: TextView = itemView.findViewById(R.id.title_tv)
        var seeText: TextView = itemView.findViewById(R.id.see_tv)
        var tipsText: TextView = itemView.findViewById(R.id.tips_tv)
    }
}
