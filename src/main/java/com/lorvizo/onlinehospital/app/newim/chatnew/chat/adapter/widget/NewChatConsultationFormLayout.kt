/*
 * Binds consultation-form chat messages. createViewHolder picks the incoming (50) or outgoing (51)
 * layout and falls back to the outgoing one. For incoming type-50 rows, bindSpecialContent fills
 * in an expiry date, a status label and the questionnaire title, with the status shown in orange,
 * green or grey. Tapping the title passes the view, its bind-time position and the message to the
 * adapter's MessageActionListener through onSeeClick.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.graphics.Color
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
import com.lorvizo.onlinehospital.utils.CommonUtils

/**
 * 新IM聊天问诊表单消息布局。
 */
class NewChatConsultationFormLayout : ChatMessageBinder() {
    /**
     * Orange marks pending forms and green marks submitted ones; expired forms use a grey parsed
     * inline.
     */
    private val greenColor = Color.parseColor("#01B488")
    private val orangeColor = Color.parseColor("#FA6400")

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            50 -> {
                //听
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_consultation_form, parent, false)
                ChatConsultationFormHolder(view)
            }
            51 -> {
                //说
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_consultation_form_self, parent, false)
                ChatConsultationFormHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_consultation_form_self, parent, false)
                ChatConsultationFormHolder(view)
            }
        }
    }

    /**
     * Only type 50 rows are filled, and the method always returns false.
     */
    override fun bindSpecialContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        val formHolder = chatHolder as ChatConsultationFormHolder
        if (msg.msgType == 50) {
            // end_time is parsed as a number and passed to CommonUtils.formatTime. A missing or
            // non-numeric value becomes 0, which hides the expiry line.
            val endTime = msg.customInfo?.end_time?.toLongOrNull() ?: 0
            if (endTime > 0) {
                formHolder.endTimeText.visibility = View.VISIBLE
                formHolder.endTimeText.text =
                    "有效期至：${CommonUtils.formatTime(endTime, "yyyy/MM/dd")}"
            } else {
                formHolder.endTimeText.visibility = View.GONE
            }
            //"submit_status":0待填写，1已填写，2已失效
            val status = msg.customInfo?.submit_status
            // A null status, and any value other than "1" or "2", falls back to the pending label
            // in orange.
            if (status == null) {
                formHolder.statusText.text = "待填写"
                formHolder.statusText.setTextColor(orangeColor)
            } else {
                when (status) {
                    "0" -> {
                        formHolder.statusText.text = "待填写"
                        formHolder.statusText.setTextColor(orangeColor)
                    }
                    "1" -> {
                        formHolder.statusText.text = "已填写"
                        formHolder.statusText.setTextColor(greenColor)
                    }
                    "2" -> {
                        formHolder.statusText.text = "已失效"
                        formHolder.statusText.setTextColor(Color.parseColor("#ffaaaaaa"))
                    }
                    else -> {
                        formHolder.statusText.text = "待填写"
                        formHolder.statusText.setTextColor(orangeColor)
                    }
                }
            }
            formHolder.seeText.text = msg.customInfo?.questionnaire_title ?: ""
            // The listener and position are captured at bind time, so a tap reports the values
            // from this row's last bind.
            val listener = chatAdapter.getChatStyle()
            formHolder.seeText.setOnClickListener { view -> onSeeClick(listener, position, msg, view) }
        }
        return false
    }

    /**
     * Taps are forwarded as onItemLongClick on the listener; with a null listener nothing happens.
     */
    private fun onSeeClick(listener: MessageActionListener?, position: Int, msg: MessageInfo, view: View) {
        listener?.onItemLongClick(view, position, msg)
    }

    class ChatConsultationFormHolder(view: View) : BaseChatHolder(view) {
        val statusText: TextView = view.findViewById(R.id.status_tv)
        /**
         * tv_end_time is resolved from the com.selrero.perfectdoctor R class rather than the app's
         * own R. Both form layouts must contain all three ids.
         */
        val endTimeText: TextView = view.findViewById(com.selrero.perfectdoctor.R.id.tv_end_time)
        val seeText: TextView = view.findViewById(R.id.see_tv)
    }

}
