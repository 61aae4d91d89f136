/*
 * Binds health-manager recommendation cards: viewType 88 inflates the non-self layout and any
 * other type the self layout, both into one holder. The icon, title and description each use the
 * message's customInfo value when it is non-empty. Otherwise each falls back to a built-in default
 * picked by recommend_type, where "1" selects one set of defaults and any other value, null
 * included, selects the other. A click anywhere on the card is forwarded to the chat style's
 * onItemLongClick.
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
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * @Description: 健康管家推荐
 */
class NewChatHealthManagerRecommendLayout : ChatMessageBinder() {


    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            88 -> {
                NewChatHealthManagerTextMessageViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.new_chat_adapter_health_manager_recommend_message, parent, false
                    )
                )
            }

            else -> {
                NewChatHealthManagerTextMessageViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.new_chat_adapter_health_manager_recommend_message_self, parent, false
                    )
                )
            }
        }
    }

    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        position: Int
    ): Boolean {
        val holder = chatHolder as NewChatHealthManagerTextMessageViewHolder
        val customInfo = msg.customInfo
        // A null or empty icon URL falls back to a bundled drawable: recommend_type "1" picks the
        // img_text drawable and every other value the apply_visit_prescribe one.
        if (customInfo?.icon.isNullOrEmpty()) {
            if (msg.customInfo?.recommend_type != "1") {
                holder.iconView.setImageResource(R.drawable.team_chat_recommend_apply_visit_prescribe)
            } else {
                holder.iconView.setImageResource(R.drawable.team_chat_recommend_img_text)
            }
        } else {
            // A non-empty icon is loaded as a remote URL into the icon view, using the default
            // square options.
            ImageLoaderDispatcher.load(
                holder.iconView.context,
                ImageOptionPresets.defaultSquareOptions()
                    .withUrl(msg.customInfo?.icon)
                    .withImageView(holder.iconView)
                    .build()
            )
        }

        if (msg.customInfo?.title.isNullOrEmpty()){
            if (msg.customInfo?.recommend_type != "1") {
                // The default title inserts the message's doctorName into a fixed sentence, with
                // different wording per recommend_type.
                holder.tvTitle.text = "向${msg.doctorName}医生申请复诊续方"
            } else {
                holder.tvTitle.text = "${msg.doctorName}医生的图文咨询"
            }
        }else{
            holder.tvTitle.text = msg.customInfo?.title
        }

        // The description falls back the same way, using fixed text per recommend_type when
        // sub_title is null or empty.
        if (msg.customInfo?.sub_title.isNullOrEmpty()){
            if (msg.customInfo?.recommend_type != "1") {
                holder.descView.text = "一键申请，同城配送"
            } else {
                holder.descView.text = "1对1私密在线问诊"
            }
        }else{
            holder.descView.text = msg.customInfo?.sub_title
        }

        // The listener is replaced on every bind, so the click reports this row's current position
        // and message; with no chat style the click does nothing.
        chatAdapter.getChatStyle().apply {
            val callback = this
            holder.itemView.setNoFastClickListener {
                callback?.onItemLongClick(it, position, msg)
            }
        }
        return false
    }

    /**
     * Holds the icon, title and description views, found once when the holder is created.
     */
    class NewChatHealthManagerTextMessageViewHolder(itemView: View) : BaseChatHolder(itemView) {
        val iconView: ImageView =
            itemView.findViewById(R.id.iv_msg_health_manager)
        val tvTitle: TextView =
            itemView.findViewById(R.id.tv_msg_health_manager_title)
        val descView: TextView =
            itemView.findViewById(R.id.tv_msg_health_manager_desc)
    }
}
