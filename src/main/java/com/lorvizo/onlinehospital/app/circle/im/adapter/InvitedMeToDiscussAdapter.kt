/*
 * Shows a RecyclerView list of invitations to join a discussion, each row with an avatar, a time,
 * a line of name, department and title, a read marker and an optional post title. It keeps the
 * same isChanged contract as the comment list: DIFF_CALLBACK reports a flagged bean as changed so
 * that it is rebound, and bind clears the flag. Taps go to the click lambda with the row view, the
 * item and its position.
 */
package com.lorvizo.onlinehospital.app.circle.im.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.circle.bean.DoctorSystemMessageDetailItemBean
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.databinding.ItemInvitedMeToDiscussBinding
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import java.util.Date

class InvitedMeToDiscussAdapter(val click: (View, DoctorSystemMessageDetailItemBean, Int) -> Unit) :
    ListAdapter<DoctorSystemMessageDetailItemBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = ViewHolder.create(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bind(holder as ViewHolder, position)

    fun bind(vh: ViewHolder, index: Int) {
        val item = getItem(index)
        // Resetting the flag means this bind consumes the change; a later submitList redraws the
        // row only if isChanged is true again.
        item.isChanged = false
        val binding = vh.binding
        ImageLoaderDispatcher.load(
            vh.itemView.context,
            ImageOptionPresets.doctorHeadOptions().withUrl(item.avatar ?: "").withRound(true)
                .withImageView(binding.doctorHead).build()
        )
        // A createTime in seconds is scaled to milliseconds, so 1600000000 turns into
        // 1600000000000, and null becomes 0. Any exception during that conversion or formatting
        // hides the time view.
        try {
            binding.time.text =
                TimeUtil.formatChatDateTime(Date((item.createTime?.toLong() ?: 0L) * 1000))
            binding.time.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding.time.visibility = View.GONE
        }
        // realname, skeshi and docTitle are joined with single spaces.
        binding.doctorInfo.text = item.realname + " " + item.skeshi + " " + item.docTitle
        // readIndicator is shown only when isRead equals the string "1".
        binding.readIndicator.visibility = if (item.isRead == "1") View.VISIBLE else View.GONE
        // A null or empty postTitle hides the whole post block.
        if (item.postTitle.isNullOrEmpty()) {
            binding.postLayout.visibility = View.GONE
        } else {
            binding.postLayout.visibility = View.VISIBLE
            binding.postTitle.text = item.postTitle ?: ""
        }

        // The listener captures the position and item as they were when this row was bound.
        binding.root.setOnClickListener { click(it, item, index) }
    }

    class ViewHolder private constructor(val binding: ItemInvitedMeToDiscussBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // The row is inflated unattached, and RecyclerView adds it to the parent.
                val binding = ItemInvitedMeToDiscussBinding.inflate(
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
            object : DiffUtil.ItemCallback<DoctorSystemMessageDetailItemBean>() {

                override fun areItemsTheSame(
                    oldItem: DoctorSystemMessageDetailItemBean, newItem: DoctorSystemMessageDetailItemBean
                ): Boolean {
                    // Two beans count as the same row only when the bean's equality says so.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: DoctorSystemMessageDetailItemBean,
                    newItem: DoctorSystemMessageDetailItemBean
                ): Boolean {
                    return contentsUnchanged(oldItem, newItem)
                }

                // An item is redrawn only while it is flagged as changed
                fun contentsUnchanged(oldItem: DoctorSystemMessageDetailItemBean,newItem: DoctorSystemMessageDetailItemBean): Boolean {
                    // Only newItem's flag is checked, and oldItem is ignored.
                    return !newItem.isChanged
                }
            }
    }
}
