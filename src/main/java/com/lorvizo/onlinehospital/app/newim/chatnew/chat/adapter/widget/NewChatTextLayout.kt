/*
 * Renders plain text chat messages. createViewHolder picks the incoming layout for view types 0
 * and 92 and for any unlisted type, and the _self layout for 1 and 93; both use ChatTextHolder.
 * bindSpecialContent writes the message through the emoji helper and then makes URLs in it
 * clickable, opening each one in WebViewActivity.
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
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.LinkSpanHelper
import com.selrero.emojifaceview.face.EmojiTextHelper

/**
 * 文字消息展示布局
 */
class NewChatTextLayout : ChatMessageBinder() {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //填充对应的ViewHolder，注意一定要设置其ViewHolder，或为接收消息的ViewHolder，或为自己消息的ViewHolder
        val inflater = LayoutInflater.from(chatAdapter.getContext())
        when (viewType) {
            0, 92 ->                 //填充接收消息的布局
                return ChatTextHolder(inflater.inflate(R.layout.new_chat_adapter_text, parent, false))
            1, 93 ->  //填充自己消息的布局
                return ChatTextHolder(inflater.inflate(R.layout.new_chat_adapter_text_self, parent, false))
        }
        // This is the fallback for view types not matched above, which reuses the incoming-message
        // layout.
        val view: View = inflater.inflate(R.layout.new_chat_adapter_text, parent, false)
        return ChatTextHolder(view)
    }

    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        position: Int
    ) : Boolean {
        val chatTextHolder = chatHolder as ChatTextHolder
        chatTextHolder.contentView.visibility = View.VISIBLE
        // A null content is shown as an empty text.
        EmojiTextHelper.setEmojiText(chatTextHolder.contentView, msg.content ?: "", false)
        // Links are processed after the emoji text is set, so they apply to the final text. A tap
        // that ClickGuard reports as a fast double click does not open the page.
        LinkSpanHelper.linkUrls(chatTextHolder.contentView, false) { view, url ->
            // 这里处理点击链接之后的事件
            if (!ClickGuard.isFastDoubleClick()) {
                WebViewActivity.startWithUrl(view.context, url)
            }
        }
        return false
    }

    class ChatTextHolder(view: View) : BaseChatHolder(view) {
        var contentView: TextView = view.findViewById(R.id.tv_user_msg)
    }
}
