/*
 * Binds an image-and-text chat message: a text line plus a nested RecyclerView of images. Each
 * holder gets its own ImageForImageTextAdapter at creation, and each bind resubmits that adapter's
 * list so a recycled holder does not show the previous message's images. Tapping an image records
 * its position in customInfo.clickImageIndex, then reports the message through the chat listener.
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

class NewChatImageTextMessageLayout : ChatMessageBinder() {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only view type 86 uses the non-self layout; all others use the _self layout.
        val view = if (viewType == 86) {
            LayoutInflater.from(parent.context).inflate(R.layout.new_chat_adapter_image_text_message, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.new_chat_adapter_image_text_message_self, parent, false)
        }
        val holder = NewChatImageTextMessageViewHolder(view)
        holder.imagesRecycler.adapter = ImageForImageTextAdapter()
        return holder
    }

    override fun bindSpecialContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, i: Int): Boolean {
        val holder = chatHolder as NewChatImageTextMessageLayout.NewChatImageTextMessageViewHolder
        val adapter = holder.imagesRecycler.adapter as ImageForImageTextAdapter

        // Layout types "1" and "2" are handled identically; any other value, or a missing
        // customInfo, blanks the text and hides the images.
        if (msg.customInfo?.layoutType == "2" || msg.customInfo?.layoutType == "1") {
            holder.textView.text = msg.customInfo?.text
            val imagesList = msg.customInfo?.images
            // Null and empty image lists are treated alike: the recycler is hidden and emptied,
            // and its click callback is dropped.
            if (imagesList == null || imagesList.isEmpty()) {
                holder.imagesRecycler.visibility = View.GONE
                adapter.submitList(emptyList())
                adapter.onItemClickListener = null
            } else {
                holder.imagesRecycler.visibility = View.VISIBLE
                adapter.submitList(imagesList)
                // The lambda captures this bind's msg and position i. clickImageIndex is written
                // before the listener is called, so the listener can read which image was tapped
                // through onItemLongClick.
                adapter.onItemClickListener = { view, itemPath, position ->
                    msg.customInfo!!.clickImageIndex = position
                    val listener = chatAdapter.getChatStyle()
                    listener?.onItemLongClick(view, i, msg)
                }
            }
        } else {
            holder.imagesRecycler.visibility = View.GONE
            adapter.submitList(emptyList())
            holder.textView.text = ""
        }
        return false
    }

    class NewChatImageTextMessageViewHolder(itemView: View) : BaseChatHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tvMessageText)
        val imagesRecycler: RecyclerView = itemView.findViewById(R.id.recyclerViewImages)
    }
}
