/*
 * Renders patient-education article messages in the chat list, choosing a layout by view type and
 * filling a holder with the message's text fields. createViewHolder inflates either the self
 * layout or the other layout into a ChatPatientEducationHolder, which caches two text views.
 * bindSpecialContent casts the holder back, writes customInfo's msg with an arrow icon appended
 * after it, shows the intro, and routes taps on the message text to the chat style's
 * onItemLongClick handler.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.graphics.BitmapFactory
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.BaseChatHolder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ChatMessageBinder
import com.lorvizo.onlinehospital.utils.request.nullToEmpty
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 聊天 - 患者教育
 */
class NewChatPatientEducationLayout : ChatMessageBinder() {

    /**
     * View type 17 gets the self-sent layout; 16 and every other value get the same non-self
     * layout, so an unexpected type still yields a usable holder.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            16 -> {
                ChatPatientEducationHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.new_chat_adapter_wenzhang,
                        parent,
                        false
                    )
                )
            }
            //自己发送的消息使用 self 布局
            17 -> {
                ChatPatientEducationHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.new_chat_adapter_wenzhang_self,
                        parent,
                        false
                    )
                )
            }
            else -> {
                ChatPatientEducationHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.new_chat_adapter_wenzhang,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        chatPosition: Int
    ): Boolean {
        // The cast assumes createViewHolder built this holder; a holder of any other class would
        // throw ClassCastException here.
        val holder = chatHolder as ChatPatientEducationHolder
        val context = holder.itemView.rootView.context
        //构建ImageSpan对象，使用图片资源
        val imageSpan = ImageSpan(context, BitmapFactory.decodeResource(context.resources, R.drawable.ic_im_arrow))
        //创建SpannableString对象，并设置要替换的文本
        val spannableString = SpannableString("icon")
        //把spannableString中0到4的范围用imageSpan替代
        //Spanned.SPAN_EXCLUSIVE_EXCLUSIVE常量意味着不能从此处开始和结束
        spannableString.setSpan(imageSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The text is set first and the span appended after it, so the arrow bitmap always trails
        // the msg text, and a missing msg leaves only the arrow.
        holder.seeTv.run {
            text = msg.customInfo?.msg ?: ""
            append(spannableString)
        }
        holder.descriptionTv.text = msg.customInfo?.intro ?: ""
        // The description view is shown only when nullToEmpty of the intro is non-empty, so the
        // row is hidden rather than left blank.
        holder.descriptionTv.isVisible = nullToEmpty(msg.customInfo?.intro).isNotEmpty()
        // The chat style is read once per bind; if it is null, the tap below does nothing because
        // of the safe call.
        val chatStyle = chatAdapter.getChatStyle()
        holder.seeTv.setNoFastClickListener {
            chatStyle?.onItemLongClick(it, chatPosition, msg)
        }
        return false
    }

    /**
     * Looks up both text views once when the holder is created, so each bind reuses them without
     * another findViewById.
     */
    class ChatPatientEducationHolder(itemView: View) : BaseChatHolder(itemView) {
        var seeTv: TextView = itemView.findViewById(R.id.see_tv)
        var descriptionTv: TextView = itemView.findViewById(R.id.description_tv)
    }
}
