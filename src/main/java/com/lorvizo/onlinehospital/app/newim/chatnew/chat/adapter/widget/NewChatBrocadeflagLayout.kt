/*
 * Binds brocade-flag chat messages. createViewHolder picks the incoming (72) or outgoing (73)
 * layout. For incoming messages only, bindSpecialContent fills in a thank-you title and loads the
 * flag image through ImageLoaderDispatcher.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.text.TextUtils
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

/**
 * 新IM聊天锦旗消息布局。
 */
class NewChatBrocadeflagLayout : ChatMessageBinder() {
    /**
     * Only view types 72 and 73 produce a holder. Any other type leaves chatHolder null, and the
     * !! at the return throws.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var chatHolder: ChatImageHolder? = null
        when (viewType) {
            72 -> {
                //听
                val view1: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_brocadeflag, parent, false)
                chatHolder = ChatImageHolder(view1)
            }
            73 -> {
                //说
                val view2: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_brocadeflag_self, parent, false)
                chatHolder = ChatImageHolder(view2)
            }
        }
        return chatHolder!!
    }

    /**
     * The image view is made visible on every bind, and the method always returns false.
     */
    override fun bindSpecialContent(holder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        val chatHolder = holder as ChatImageHolder
        chatHolder.imageView.visibility = View.VISIBLE

        // Only incoming type 72 gets text and an image; for 73 the layout's own content stays as
        // it is. A missing title leaves empty quotes in the sentence.
        if(msg.msgType == 72) {
            chatHolder.titleText.text = "感谢您的建议，\n为您送上“" + (msg.customInfo?.title ?: "") + "”锦旗！"
            // The image load is skipped when img_url is null or empty.
            if (!TextUtils.isEmpty(msg.customInfo?.img_url)) {
                ImageLoaderDispatcher.load(
                    chatAdapter.getContext(),
                    ImageOptionPresets.messageImageOptions()
                        .withUrl(msg.customInfo?.img_url)
                        .withImageView(chatHolder.imageView)
                        .build()
                )
            }
        }

        return false
    }

    /**
     * Both brocade-flag layouts must define iv_user_image and title_tv.
     */
    class ChatImageHolder(view: View) : BaseChatHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.iv_user_image)
        val titleText: TextView = view.findViewById(R.id.title_tv)
    }

}
