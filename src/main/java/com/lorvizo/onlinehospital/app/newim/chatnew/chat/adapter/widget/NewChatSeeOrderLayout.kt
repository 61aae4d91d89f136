/*
 * Binds the order-prompt row for messages with msgType 24: it shows the custom title, labels the
 * order button and wires two taps to the adapter's MessageActionListener. Tapping the order button
 * reports onItemLongClick with the view and position. The case button calls onCopy, but only when
 * the title contains 结束.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.BaseChatHolder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ChatMessageBinder
import com.lorvizo.onlinehospital.app.newim.listener.MessageActionListener

/**
 * 查看订单消息Holder
 * */
class NewChatSeeOrderLayout : ChatMessageBinder() {

    class ChatTipsHolder(itemView: View) : BaseChatHolder(itemView) {
        val chatText: TextView = itemView.findViewById(R.id.tv_chat_text)
        val seeOrderView: TextView = itemView.findViewById(R.id.see_order_tv)
        val patientCaseEndLayout: LinearLayout = itemView.findViewById(R.id.patient_case_end_lay)
        val createPatientCaseView: TextView = itemView.findViewById(R.id.create_patient_case_tv)
    }

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder = ChatTipsHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.new_chat_adapter_see_order, parent, false)
        )
        return viewHolder
    }

    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        position: Int
    ): Boolean {
        val holder = chatHolder as ChatTipsHolder
        // 查看订单按钮消息
        if (msg.msgType == 24){
            // Every is_directional value gives the same label, and only value 7 drops the leading
            // space; a null customInfo falls to the else branch.
            val text = when {
                msg.customInfo?.is_directional() == "0" -> " 查看订单"
                msg.customInfo?.is_directional() == "1" -> " 查看订单"
                msg.customInfo?.is_directional() == "4" -> " 查看订单"
                msg.customInfo?.is_directional() == "5" -> " 查看订单"
                msg.customInfo?.is_directional() == "2" -> " 查看订单"
                msg.customInfo?.is_directional() == "3" -> " 查看订单"
                msg.customInfo?.is_directional() == "7" -> "查看订单"
                else -> " 查看订单"
            }
            // A null customInfo or title leaves the text empty, so the case button stays without a
            // listener.
            var chatTextContent = ""
            if (msg.customInfo?.title != null){
                chatTextContent = msg.customInfo?.title!!
            }
            holder.chatText.text = chatTextContent
            holder.seeOrderView.text = text
            // The listener is read once per bind, so the click lambdas keep this value even if the
            // chat style changes later.
            val mChatListener = chatAdapter!!.getChatStyle()
            holder.seeOrderView.setOnClickListener {
                onViewOrderClick(mChatListener, msg, it, position)
            }
            if (chatTextContent.contains("结束")){
                holder.createPatientCaseView.setOnClickListener {
                    onEndCaseClick(mChatListener,msg,it)
                }
            } else {
                // Clearing is needed because holders are recycled; otherwise a listener from a
                // message bound earlier would stay.
                holder.createPatientCaseView.setOnClickListener(null)
            }
        }
        // Returns true even when msgType is not 24, in which case no view is touched.
        return true
    }


    companion object {
        /**
         * The order button forwards to onItemLongClick, the chat's tap on a message. With a null
         * listener the tap does nothing.
         */
        private fun onViewOrderClick(mChatListener: MessageActionListener?, msg: MessageInfo, it: View?, position: Int){
            mChatListener?.onItemLongClick(it, position, msg)
        }
        /**
         * The case button hands the whole message to onCopy; with a null listener the tap does
         * nothing.
         */
        private fun onEndCaseClick(mChatListener: MessageActionListener?, msg: MessageInfo, it: View?){
            mChatListener?.onCopy(msg)
        }
    }
}
