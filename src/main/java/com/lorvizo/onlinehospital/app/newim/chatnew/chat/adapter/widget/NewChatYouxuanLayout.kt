/*
 * Supplies view holders for two layouts chosen by view type and binds no content of its own.
 * bindSpecialContent returns false without touching the views.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.BaseChatHolder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ChatMessageBinder

class NewChatYouxuanLayout : ChatMessageBinder() {
    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        position: Int
    ): Boolean {
        return false
    }

    /**
     * The holder keeps no view references, since nothing is bound here.
     */
    class ChatPatientCaseHolder(itemView: View): BaseChatHolder(itemView)

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        var  viewHolder: RecyclerView.ViewHolder? = null
        /**
         * The youxuan_self layout is the default, so view types other than 78 and 79 still get a
         * holder; for type 79 it is inflated a second time and replaced.
         */
        val view = layoutInflater.inflate(R.layout.new_chat_adapter_youxuan_self,parent,false)
        viewHolder = ChatPatientCaseHolder(view)
        when(viewType){
            79 -> {
                val view = layoutInflater.inflate(R.layout.new_chat_adapter_youxuan_self,parent,false)
                viewHolder = ChatPatientCaseHolder(view)
            }
            // View type 78 uses the new_chat_adapter_youxuan layout instead of the self variant.
            78 -> {
                val view = layoutInflater.inflate(R.layout.new_chat_adapter_youxuan,parent,false)
                viewHolder = ChatPatientCaseHolder(view)
            }
        }
        return viewHolder
    }


}
