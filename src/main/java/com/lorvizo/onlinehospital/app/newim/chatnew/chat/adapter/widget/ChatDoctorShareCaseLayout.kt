/*
 * Renders a shared-case chat card. createViewHolder picks one of two layouts by view type and
 * wraps either in the same holder class. bindSpecialContent then fills the title, optional content
 * text and optional image from the message's customInfo. Content and image are set to GONE when
 * their string is null or empty, and the image is fetched through ImageLoaderDispatcher.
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

class ChatDoctorShareCaseLayout : ChatMessageBinder() {
    /**
     * Both layouts feed this one holder, so they need matching ids; each lookup is nullable, so a
     * missing id leaves that field null and the safe calls skip it.
     */
    class ChatDoctorShareCaseViewHolder(itemView: View):BaseChatHolder(itemView) {
        val titleView: TextView? = itemView.findViewById(R.id.tvCastTitle)
        val imageView: ImageView? = itemView.findViewById(R.id.ivCaseImage)
        val contentView: TextView? = itemView.findViewById(R.id.tvCaseContent)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        // View type 82 gets chat_adapter_doctor_share_case; every other type gets the _self
        // variant.
        return if(viewType == 82){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_adapter_doctor_share_case, parent, false)
            ChatDoctorShareCaseViewHolder(view)
        }else{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_adapter_doctor_share_case_self, parent, false)
            ChatDoctorShareCaseViewHolder(view)
        }
    }

    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo, position: Int
    ): Boolean {
        // The cast is unchecked, so this binder must only receive holders it created.
        val viewHolder = chatHolder as ChatDoctorShareCaseViewHolder
        viewHolder.titleView?.text = msg.customInfo?.title ?: ""
        // Visibility is set in both branches because a recycled holder keeps the previous
        // message's state.
        if(msg.customInfo?.content.isNullOrEmpty()){
            viewHolder.contentView?.visibility = View.GONE
        }else{
            viewHolder.contentView?.text = msg.customInfo?.content ?: ""
            viewHolder.contentView?.visibility = View.VISIBLE
        }
        if(msg.customInfo?.image.isNullOrEmpty()){
            viewHolder.imageView?.visibility = View.GONE

        }else{
            viewHolder.imageView?.visibility = View.VISIBLE
            ImageLoaderDispatcher.load(viewHolder.imageView?.context,
                ImageOptionPresets.defaultSquareOptions()
                    .withUrl(msg.customInfo?.image)
                    .withImageView(viewHolder.imageView)
                    .build())
        }
        // Returns false after binding, where the tip binders return true.
        return false
    }
}
