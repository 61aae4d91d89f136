/*
 * Shows a chat message that shares a board, filling in its logo, title, manager name and
 * introduction from the message's customInfo. createViewHolder picks one of two layouts by view
 * type and wraps both in ChatDoctorShareBoardViewHolder. bindSpecialContent then casts the holder
 * back to that type, so it only works on holders made here.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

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
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class NewChatDoctorShareBoardLayout:ChatMessageBinder() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 84 gets chat_adapter_doctor_share_board. Every other type gets the _self
        // layout, and both use the same holder class.
        return if(viewType == 84){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_adapter_doctor_share_board, parent, false)
            ChatDoctorShareBoardViewHolder(view)
        }else{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_adapter_doctor_share_board_self, parent, false)
            ChatDoctorShareBoardViewHolder(view)
        }
    }

    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        i: Int
    ): Boolean {
        val shareViewHolder = chatHolder as ChatDoctorShareBoardViewHolder
        // The logo URL comes from customInfo.logo and is drawn with a radius of 8. When customInfo
        // is null, the loader is given a null URL.
        ImageLoaderDispatcher.load(shareViewHolder.boardLogo?.context, ImageOptionPresets.defaultSquareOptions().withUrl(msg.customInfo?.logo).withImageView(shareViewHolder.boardLogo).withRadius(8).build())

        // A missing field becomes an empty string, so a reused holder never keeps text from an
        // earlier message.
        shareViewHolder.boardName?.text = msg.customInfo?.title ?:""
        shareViewHolder.boardOwnerName?.text = msg.customInfo?.manager_name ?:""
        shareViewHolder.boardIntro?.text = msg.customInfo?.introduction ?:""
        return false
    }

    class ChatDoctorShareBoardViewHolder(itemView: View) : BaseChatHolder(itemView) {
        /**
         * Each view is a nullable lookup. A layout without one of these ids leaves that field
         * null, and the safe calls in the bind skip it.
         */
        val boardLogo:ImageView? = itemView.findViewById(R.id.ivBoardLogo)
        val boardName:TextView? = itemView.findViewById(R.id.tvBoardName)
        val boardOwnerName:TextView? = itemView.findViewById(R.id.tvBoardOwnerName)
        val boardIntro:TextView? = itemView.findViewById(R.id.tvBoardIntro)
    }
}
