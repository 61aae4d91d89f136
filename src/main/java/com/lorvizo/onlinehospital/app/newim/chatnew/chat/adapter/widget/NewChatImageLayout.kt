/*
 * Binds image chat messages. createViewHolder maps six view types onto a received or sent image
 * layout, and bindSpecialContent loads msg.dataPath into the image view through
 * ImageLoaderDispatcher. The holder also exposes a cover view, which is hidden when a msgType 2
 * message is bound.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.BaseChatHolder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ChatMessageBinder
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class NewChatImageLayout : ChatMessageBinder() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 2, 10 and 40 share the plain layout and 3, 11 and 41 share the _self layout; both
        // layouts must contain iv_user_image and video_un_download_cover.
        val layoutId = when (viewType) {
            2,
            10,
            40 -> R.layout.new_chat_adapter_image
            3,
            11,
            41 -> R.layout.new_chat_adapter_image_self
            // no holder exists for any other view type
            else -> throw NullPointerException()
        }
        return ChatImageHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun bindSpecialContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, i: Int): Boolean {
        val imageHolder = chatHolder as ChatImageHolder
        imageHolder.imageView.visibility = View.VISIBLE
        // Only msgType 2 hides the cover and loads an image; for other types the image view is
        // only made visible.
        if (msg.msgType == 2) {
            imageHolder.coverView.visibility = View.GONE
            // TextUtils.isEmpty treats null and "" alike, so neither reaches the image loader.
            if (!TextUtils.isEmpty(msg.dataPath)) {
                ImageLoaderDispatcher.load(
                    chatAdapter.getContext(),
                    ImageOptionPresets.getMessageImageOptions().url(msg.dataPath)
                        .into(imageHolder.imageView).build()
                )
            }
        }
        return false
    }

    class ChatImageHolder(view: View) : BaseChatHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.iv_user_image)
        val coverView: View = view.findViewById(R.id.video_un_download_cover)
    }
}
