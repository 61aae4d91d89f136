/*
 * Binds health-manager text-link messages: viewType 90 inflates the non-self layout and any other
 * type the self layout. The bind joins the title and the click title with two spaces into one line
 * and colours the part after the title. Clicks on the whole row are forwarded to the chat style's
 * onItemLongClick.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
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
 * @Description: 健康管家文字链
 */
class NewChatHealthManagerTextLinkLayout : ChatMessageBinder() {


    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            90 -> {
                NewChatHealthManagerTextLinkMessageViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.new_chat_adapter_health_manager_text_link_message, parent, false
                    )
                )
            }

            else -> {
                NewChatHealthManagerTextLinkMessageViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.new_chat_adapter_health_manager_text_link_message_self, parent, false
                    )
                )
            }
        }
    }

    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        position: Int
    ): Boolean {
        val holder = chatHolder as NewChatHealthManagerTextLinkMessageViewHolder
        // Example: title "Plan" and click_title "View" give the line "Plan  View".
        val text = "${msg.customInfo?.title}  ${msg.customInfo?.click_title}"
        val spanText = SpannableString(text)
        val medicalDetailCard = ForegroundColorSpan(Color.parseColor("#1E6FFF"))
        // Colour the part after the title: the two spaces and the click title
        msg.customInfo?.title?.let {
            // For that example the span runs from index 4 to 10, covering "  View"; whenever
            // click_title is present, the end equals the full text length. With a null title no
            // span is set.
            spanText.setSpan(medicalDetailCard, it.length, it.length + 2 + (msg.customInfo?.click_title?.length ?: 0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        holder.linkView.text = spanText


        // The listener is replaced on every bind, so the click reports this row's current position
        // and message; with no chat style the click does nothing.
        chatAdapter.getChatStyle().apply {
            val callback = this
            holder.itemView.setNoFastClickListener {
                callback?.onItemLongClick(it, position, msg)
            }
        }
        return false
    }

    /**
     * Holds the single text view that shows the combined, partly coloured line.
     */
    class NewChatHealthManagerTextLinkMessageViewHolder(itemView: View) : BaseChatHolder(itemView) {
        val linkView: TextView = itemView.findViewById(R.id.tv_msg_health_manager_text_link)
    }
}
