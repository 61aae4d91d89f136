/*
 * Shows the follow-up message in one of two layouts chosen by view type. It fills a tips line from
 * customInfo.message, then shows the follow-up name with an arrow icon drawn inline after it.
 * createViewHolder returns a ChatPatientCaseHolder for both layouts. bindSpecialContent casts to
 * that type before writing the two text views.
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
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.BaseChatHolder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ChatMessageBinder

/**随访20条messageInfo
 *
 */
class NewChatFollowUp20Layout: ChatMessageBinder() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        var viewHolder: RecyclerView.ViewHolder
        // View type 66 gets new_chat_adapter_follow_up_20. Any other type gets the _self layout.
        if(viewType == 66){
            val view = inflater.inflate(R.layout.new_chat_adapter_follow_up_20,parent,false)
            viewHolder = ChatPatientCaseHolder(view)
        }else{
            val view = inflater.inflate(R.layout.new_chat_adapter_follow_up_20_self,parent,false)
            viewHolder = ChatPatientCaseHolder(view)
        }
        return viewHolder
    }

    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        i: Int
    ): Boolean {
        val caseHolder = chatHolder as ChatPatientCaseHolder
        //温馨提示
        caseHolder.tipsText.text = msg.customInfo?.message ?:""
        //如何回访
        val mContext = caseHolder.itemView.rootView.context
        // The arrow bitmap is decoded from resources again on every bind.
        val drawable =
            BitmapFactory.decodeResource(mContext.resources, R.drawable.ic_im_arrow)
        val imageSpan = ImageSpan(mContext, drawable)
        // The four characters of "icon" only give the span a range, 0 to 4, that the ImageSpan
        // draws the bitmap over. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out
        // of the span.
        val spannableString = SpannableString("icon")
        val length = "icon".length
        spannableString.setSpan(imageSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The name must be set before the append, because setting text replaces whatever is there.
        // The append then puts the arrow right after the name, or alone when the name is missing.
        caseHolder.seeText.text = msg.customInfo?.followup_name ?:""
        caseHolder.seeText.append(spannableString)
        chatAdapter.getChatStyle()
        return false
    }

    class ChatPatientCaseHolder constructor(itemView: View) : BaseChatHolder(itemView) {
        var seeText:TextView = itemView.findViewById(R.id.see_tv)
        var tipsText:TextView = itemView.findViewById(R.id.tips_tv)
    }

}
