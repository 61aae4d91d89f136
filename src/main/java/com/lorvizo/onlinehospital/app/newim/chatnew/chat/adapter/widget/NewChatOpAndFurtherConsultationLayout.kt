/*
 * Binds chat messages that remind a patient of a follow-up visit or an operation into a
 * RecyclerView row. createViewHolder picks one of two layouts by view type and wraps it in
 * ChatPatientCaseHolder, which looks up the row's views once. bindSpecialContent then casts the
 * holder back and fills those views from msg.customInfo, so it only works with holders made by
 * this binder's createViewHolder.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.BaseChatHolder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ChatMessageBinder
import com.lorvizo.onlinehospital.utils.formatDateWithWeekdayCn

/**
 * 类描述：手术提醒和复诊提醒消息处理
 */
class NewChatOpAndFurtherConsultationLayout : ChatMessageBinder() {

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // 96：接收方的手术提醒和复诊提醒，其余使用自己发送的布局
        val view = if (viewType == 96) {
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.new_chat_adapter_op_further_consultation,
                    parent,
                    false
                )
        } else {
            // Any view type other than 96 gets the self layout, so an unexpected type still
            // renders.
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.new_chat_adapter_op_further_consultation_self,
                    parent,
                    false
                )
        }
        return ChatPatientCaseHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        position: Int
    ): Boolean {
        // The cast needs a holder from this binder. Only customInfo type "1" counts as a follow-up
        // visit; any other value, or a null customInfo, falls to the surgery branch.
        val holder = chatHolder as ChatPatientCaseHolder
        // 复诊提醒   手术提醒
        if (msg.customInfo?.type == "1") {
            //复诊提醒
            holder.title.text = "复诊提醒"
            holder.typeIcon.setImageResource(R.drawable.ic_subsequent_visit)
            // A missing or non-numeric time becomes 0 before formatting, so a time of "abc"
            // formats 0 instead of throwing.
            holder.tips.text =
                "请于${formatDateWithWeekdayCn(msg.customInfo?.time?.toLongOrNull() ?: 0)}复诊"

        } else {
            //手术提醒
            holder.title.text = "手术提醒"
            holder.typeIcon.setImageResource(R.drawable.ic_surgical_reminder)
            holder.tips.text =
                "请于${formatDateWithWeekdayCn(msg.customInfo?.time?.toLongOrNull() ?: 0)}手术"

        }
        // Null content and address are set to empty text, so a recycled row never shows an earlier
        // message's values.
        holder.content.text = msg.customInfo?.content ?: ""
        holder.address.text = msg.customInfo?.address ?: ""
        return false
    }

    /**
     * Looks up the five views once per inflated row. Both layouts must contain every id, because a
     * null lookup assigned to these non-null fields fails when the holder is created.
     */
    class ChatPatientCaseHolder(itemView: View) : BaseChatHolder(itemView) {
        var content: TextView = itemView.findViewById(R.id.tv_content)
        var address: TextView = itemView.findViewById(R.id.tv_address)
        var typeIcon: ImageView = itemView.findViewById(R.id.type_icon_iv)
        var title: TextView = itemView.findViewById(R.id.title)
        var tips: TextView = itemView.findViewById(R.id.tips_tv)
    }

}
