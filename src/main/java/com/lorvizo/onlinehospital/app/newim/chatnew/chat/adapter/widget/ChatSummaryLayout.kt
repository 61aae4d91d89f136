/*
 * Renders a consultation summary card. createViewHolder picks one of two layouts by view type and
 * wraps both in the same holder. bindSpecialContent copies the title, case description, consult
 * result and advice from customInfo into text views. The link field decides only whether the
 * divider and the detail text are shown.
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

class ChatSummaryLayout : ChatMessageBinder() {
    /**
     * All six lookups are typed non-null, so both summary layouts must contain every id or holder
     * creation fails.
     */
    class ChatTipsHolder(itemView: View): BaseChatHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.title_tv)
        val descriptionView: TextView = itemView.findViewById(R.id.description_tv)
        val consultResultView: TextView = itemView.findViewById(R.id.consult_result_tv)
        val adviseView: TextView = itemView.findViewById(R.id.advise_tv)
        val lineView: View = itemView.findViewById(R.id.view_line_summary_detail)
        val detailView: TextView = itemView.findViewById(R.id.tv_summary_detail)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 80 gets chat_adapter_summary_lay; any other type gets the _self layout.
        val view =  if(viewType == 80){
            LayoutInflater.from(parent.context).inflate(R.layout.chat_adapter_summary_lay, parent, false)
        }else{
            LayoutInflater.from(parent.context).inflate(R.layout.chat_adapter_summary_lay_self, parent, false)
        }
        return ChatTipsHolder(view)
    }

    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        position: Int
    ): Boolean {
        val viewHolder = chatHolder as ChatTipsHolder
        // Each text falls back to an empty string when customInfo or the field is null, which also
        // clears text left by a recycled holder.
        viewHolder.titleView.text = msg.customInfo?.title ?: ""
        viewHolder.descriptionView.text = msg.customInfo?.case_desc ?: ""
        viewHolder.consultResultView.text = msg.customInfo?.consult_result ?: ""
        viewHolder.adviseView.text = msg.customInfo?.advise ?: ""

        // Only whether a link is present is used here; its value is not attached to any view. A
        // null or empty link hides both the line and the detail, and any other string shows them.
        val link = msg.customInfo?.link
        viewHolder.lineView.visibility = if(link.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewHolder.detailView.visibility = if(link.isNullOrEmpty()) View.GONE else View.VISIBLE
        return false
    }
}
