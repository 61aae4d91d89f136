/*
 * Binds message beans into "accepted your comment" rows. ViewHolder.create inflates each row, and
 * onBindViewHolder fills in the avatar, doctor line, reward sentence with the reward coloured,
 * time, unread dot and post title, and sends row clicks to the click callback. The diff callback
 * works together with isChanged: a caller that changes an item in place sets the flag to force a
 * rebind, and binding clears it again.
 */
package com.lorvizo.onlinehospital.app.circle.im.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.circle.bean.DoctorSystemMessageDetailItemBean
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.databinding.ItemAskForHelpAcceptRemindBinding
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import java.util.Date

/** "采纳了你的评论" 消息列表的适配器 */
class AskForHelpAcceptRemindAdapter(
    val click: (View, DoctorSystemMessageDetailItemBean, Int) -> Unit
) : ListAdapter<DoctorSystemMessageDetailItemBean, AskForHelpAcceptRemindAdapter.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Once cleared, later diffs treat this row as unchanged until a caller sets the flag
        // again.
        item.isChanged = false
        val binding = holder.binding
        val context = holder.itemView.context
        ImageLoaderDispatcher.load(
            context,
            ImageOptionPresets.doctorHeadOptions()
                .withUrl(item.avatar ?: "")
                .withRound(true)
                .withImageView(binding.doctorHead)
                .build()
        )
        binding.doctorInfo.text = item.realname + " " + item.skeshi + " " + item.docTitle
        val rewardTime = "采纳了你的评论，你获得了" + item.subTitle + "奖励"
        val tvColorSpannable = ForegroundColorSpan(Color.parseColor("#F85636"))
        val ssb = SpannableString(rewardTime)
        // The fixed prefix before subTitle is 12 characters long, so the reward starts at index
        // 12. For example, a 3-character subTitle is coloured over 12..15, and a null subTitle
        // gives an empty span.
        ssb.setSpan(tvColorSpannable, 12, 12 + (item.subTitle?.length ?: 0), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.rewardInfo.text = ssb
        try {
            // createTime is taken as seconds and multiplied to milliseconds, with null becoming 0.
            // Any exception hides the time view, so a recycled row never keeps the previous row's
            // time.
            binding.time.text = TimeUtil.formatChatDateTime(
                Date((item.createTime ?: 0) * 1_000L)
            )
            binding.time.visibility = View.VISIBLE
        } catch (ignore: Exception) {
            binding.time.visibility = View.GONE
        }
        // "1" means unread and shows the dot.
        binding.readStatusView.visibility = if (item.isRead == "1") View.VISIBLE else View.GONE
        binding.postTitle.text = item.postTitle
        binding.root.setOnClickListener {
            // The lambda captures the position from bind time, which is not updated if items shift
            // without a rebind.
            click(it, item, position)
        }
    }

    class ViewHolder private constructor(val binding: ItemAskForHelpAcceptRemindBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemAskForHelpAcceptRemindBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<DoctorSystemMessageDetailItemBean>() {
            override fun areItemsTheSame(
                oldItem: DoctorSystemMessageDetailItemBean,
                newItem: DoctorSystemMessageDetailItemBean
            ): Boolean {
                // An item changed in place is the same object in both the old and the new list, so
                // it matches itself here.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: DoctorSystemMessageDetailItemBean,
                newItem: DoctorSystemMessageDetailItemBean
            ): Boolean {
                // Returns false whenever the new item has isChanged set, forcing onBindViewHolder
                // to run. Otherwise the contents are treated as equal even if other fields differ.
                return !newItem.isChanged // 标记为已修改的条目重新绑定
            }
        }
    }

}
