/*
 * Renders tip-style chat messages into the single TextView of chat_adapter_tips, choosing the text
 * by msgType 100, 52, 101 or 204. For types 100 and 204 a tag substring can be coloured and made
 * clickable, and a tap goes to the chat style's onItemLongClick with the position and message.
 * bindSpecialContent returns true except on the 204 path where the tag is not found in the
 * content.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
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
import com.lorvizo.onlinehospital.app.newim.util.ChatIdHelper
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.utils.SpanUtils
import com.lorvizo.onlinehospital.utils.request.nullToEmpty

class NewChatTipsLayout : ChatMessageBinder() {
    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        position: Int
    ): Boolean {
        val holder = chatHolder as ChatTipsHolder
        when {
            msg.msgType == 100 -> {
                // A show_type of "2" hides the tip; only this msgType 100 branch sets visibility.
                if("2"!=msg.customInfo?.show_type){
                    holder.tipsView.visibility = View.VISIBLE
                    val content = msg.customInfo?.content.orEmpty()
                    val mark = msg.customInfo?.tag_content.orEmpty()
                    if(msg.customInfo?.type!="1" && msg.customInfo?.type!="4"){
                        // Types other than "1" and "4" get no click handling: every occurrence of
                        // the mark is wrapped in a blue font tag and the string is parsed as HTML.
                        holder.tipsView.text = Html.fromHtml(content.replace(mark, "<font color=\"#1E6FFF\">${mark}</font>"))
                    }else{
                        // Only the first occurrence of the mark becomes clickable; when the mark
                        // is absent, the plain content is shown.
                        val indexOf = content.indexOf(mark)
                        if(indexOf == -1){
                            holder.tipsView.text = content
                        }else{
                            // This is the exclusive end of the span: with content "Tap to view"
                            // and mark "view", the span covers 7 to 11.
                            val lastIndexOf = indexOf + mark.length
                            val parseColor = Color.parseColor("#5077BE")
                            val foregroundColorSpan = ForegroundColorSpan(parseColor)
                            val ss = SpannableString(content)
                            ss.setSpan(object : ClickableSpan(){
                                override fun onClick(widget: View) {
                                    chatAdapter.getChatStyle()?.onItemLongClick(widget,position, msg)
                                }
                                override fun updateDrawState(ds: TextPaint) {
                                    // Drops the default link underline, so the colour span alone
                                    // marks the tag.
                                    ds.isUnderlineText=false
                                }
                            },indexOf,lastIndexOf,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                            ss.setSpan(foregroundColorSpan,indexOf,lastIndexOf,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                            // Without LinkMovementMethod the TextView would not send taps to the
                            // ClickableSpan.
                            holder.tipsView.movementMethod =LinkMovementMethod.getInstance()
                            holder.tipsView.text = ss
                        }
                    }
                }else{
                    holder.tipsView.visibility = View.GONE
                }
            }
            msg.msgType == 52 -> {
                holder.tipsView.text = msg.customInfo?.msg.orEmpty()
            }
            msg.msgType == 101 -> {
                holder.tipsView.text = msg.content
            }
            msg.msgType == 204 -> {
                // 只有两种显示的情况
                var isHaveJixuMine = false
                // The flag is set only when show_userids contains the logged-in doctor_id after
                // conversion by ChatIdHelper.toUserId.
                if(msg.customInfo?.show_userids?.contains(ChatIdHelper.toUserId(LoginInfoHolder.getLoginInfo().doctor_id)) == true){
                    isHaveJixuMine=true
                }
                // Because && binds tighter than ||, show_type "0" always shows msg_info, while "1"
                // shows it only to users in show_userids.
                if(msg.customInfo?.show_type=="0" || msg.customInfo?.show_type=="1" && isHaveJixuMine){
                    // The index is -1 both when the content is null and when the tag does not
                    // occur in it.
                    val indexOf = msg.customInfo?.msg_info?.content?.indexOf(msg.customInfo?.msg_info?.tag_content.orEmpty()) ?: -1
                    if(indexOf ==-1){
                        holder.tipsView.text = msg.customInfo?.msg_info?.content.orEmpty()
                        // This is the only path that returns false.
                        return false
                    }else{
                        // The split treats the tag as a suffix: content "Please continue" with tag
                        // "continue" (8 chars) takes the first 7 characters as plain text and
                        // appends the tag as a blue, non-underlined click span.
                        SpanUtils.with(holder.tipsView)
                            .append(msg.customInfo?.msg_info?.content!!.subSequence(0, msg.customInfo?.msg_info?.content!!.length - msg.customInfo?.msg_info?.tag_content!!.length))
                            .append(msg.customInfo?.msg_info?.tag_content.nullToEmpty())
                            .setClickSpan(Color.parseColor("#5077BE"),false){
                                notifyItemClick(position,msg,it)
                            }
                            .create()
                    }
                }else{
                    // If other_msg has no content, the TextView keeps whatever text it already
                    // had.
                    if(!msg.customInfo?.other_msg?.content.isNullOrEmpty()){
                        holder.tipsView.text = msg.customInfo?.other_msg?.content.nullToEmpty()
                    }
                }
            }
        }
        return true;
    }

    /**
     * Same forwarding as the ClickableSpan above, used by the SpanUtils click span.
     */
    private fun notifyItemClick(position: Int, msg: MessageInfo, view: View) {
        chatAdapter.getChatStyle()?.onItemLongClick(view,position,msg)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.chat_adapter_tips,parent,false)
        return ChatTipsHolder(view)
    }

    inner class ChatTipsHolder(itemView: View):BaseChatHolder(itemView){
        val tipsView :TextView = itemView.findViewById(R.id.tv_chat_tips)
    }
}
