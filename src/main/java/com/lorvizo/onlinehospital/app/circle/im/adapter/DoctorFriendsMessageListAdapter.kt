package com.lorvizo.onlinehospital.app.circle.im.adapter

import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.data.bean.ServerConversationBean
import com.lorvizo.onlinehospital.databinding.ItemDoctorFriendsConversationBinding
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.selrero.emojifaceview.face.EmojiTextHelper
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * Rows redraw only while a conversation's isChanged flag is set. bind clears it at the end.
 */
class DoctorFriendsMessageListAdapter(val click: (View, ServerConversationBean, Int) -> Unit) :
    ListAdapter<ServerConversationBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = ViewHolder.create(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bind(holder as ViewHolder, position)

    fun bind(vh: ViewHolder, index: Int) {
        val item = getItem(index)
        val binding = vh.binding
        // Reset on every bind because rows are recycled. Only the peer branch below shows it
        // again.
        binding.subhead.visibility = View.GONE
        binding.time.text = try {
            // Formatted from lastMsgTime's string form. Any failure leaves the time blank.
            DateTimeUtils.formatChatTime("${item.lastMsgTime}")
        } catch (e: Exception) {
            ""
        }
        // A non-blank draft replaces the last message in the preview.
        if (item.draft.isNullOrBlank()) {
            try {
                // Falls back to plain text if emoji parsing throws.
                EmojiTextHelper.setEmojiText(binding.content, item.content ?: "", false)
            } catch (e: Exception) {
                binding.content.text = item.content
            }
        } else {
            // The draft is HTML-escaped so its own text is never read as markup. The label is red
            // and the draft grey.
            binding.content.text =
                Html.fromHtml("<font color='#ff3b30'>[草稿]</font><font color='#999999'>${TextUtils.htmlEncode(item.draft)}</font>")
        }
        binding.unReadCount.text = "${item.unreadCount}"
        // Any non-zero count, including a negative one, shows the badge.
        binding.unReadCount.visibility =
            if (item.unreadCount != 0) View.VISIBLE else View.GONE
        // Built-in notice conversations use fixed ids; any other shows the peer's avatar
        when (item.conv_id) {
            "1_888" -> {
                binding.head.setImageResource(R.drawable.ic_conversation_thumbs_up_me)
                binding.mainTitle.text = "赞我的"
            }
            "2_888" -> {
                binding.head.setImageResource(R.drawable.ic_conversation_comment_me)
                binding.mainTitle.text = "评论我的"
            }
            "3_888" -> {
                binding.head.setImageResource(R.drawable.ic_conversation_inviteed_me_to_discuss)
                binding.mainTitle.text = "邀请我讨论"
            }
            "4_888" -> {
                binding.head.setImageResource(R.drawable.ic_conversation_reward_for_me)
                binding.mainTitle.text = "打赏我的"
            }
            "5_888" -> {
                binding.head.setImageResource(R.drawable.ic_conversation_ask_for_help_accept_remind)
                binding.mainTitle.text = "求助采纳提醒"
            }
            else -> {
                // Peer conversations load the avatar and also show the subhead hidden above.
                ImageLoaderDispatcher.load(
                    vh.itemView.context,
                    ImageOptionPresets.doctorHeadOptions()
                        .withUrl(item.avatar ?: "")
                        .withRound(true)
                        .withImageView(binding.head)
                        .build()
                )
                binding.mainTitle.text = item.patientName
                binding.subhead.visibility = View.VISIBLE
                binding.subhead.text = item.doctorTitle
            }
        }
        // Passes the position this row was bound at.
        binding.root.setOnClickListener {
            click(it, item, index)
        }
        // Cleared so the next diff treats the item as unchanged until it is flagged again.
        item.isChanged = false
    }

    class ViewHolder private constructor(val binding: ItemDoctorFriendsConversationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView adds the row itself. parent only
                // supplies layout params.
                val binding = ItemDoctorFriendsConversationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }


    companion object {
        val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<ServerConversationBean>() {

                override fun areItemsTheSame(
                    oldItem: ServerConversationBean, newItem: ServerConversationBean
                ): Boolean {
                    // Identity is equals() on the whole bean, not conv_id.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: ServerConversationBean,
                    newItem: ServerConversationBean
                ): Boolean {
                    return contentsUnchanged(oldItem, newItem)
                }

                // An item is redrawn only while it is flagged as changed
                fun contentsUnchanged(oldItem: ServerConversationBean,newItem: ServerConversationBean): Boolean {
                    return !newItem.isChanged
                }
            }
    }
}
