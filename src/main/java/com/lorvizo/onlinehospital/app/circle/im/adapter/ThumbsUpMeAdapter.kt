/*
 * Shows like and comment notifications, one row each, with the sender's avatar, a formatted time,
 * the title text, a read marker, and a nested horizontal list of avatars. Each holder gets its own
 * ThumbsUpMeHeadListAdapter when it is created, and binding feeds that adapter up to 20 avatars.
 * The outer diff treats an item as unchanged until its isChanged flag is set, and binding clears
 * the flag at the end. A tap calls the constructor's lambda with the holder's current adapter
 * position.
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
import com.lorvizo.onlinehospital.databinding.ItemThumbsUpMeBinding
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import java.util.Date

/**
 * 点赞评论消息-适配器
 */
class ThumbsUpMeAdapter(val click: (View, DoctorSystemMessageDetailItemBean, Int) -> Unit) :
    ListAdapter<DoctorSystemMessageDetailItemBean, ThumbsUpMeAdapter.ViewHolder>(
        getDiffCallback()
    ) {

    /**
     * The constructor is private, so create is the only way to build a holder.
     */
    class ViewHolder private constructor(val binding: ItemThumbsUpMeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemThumbsUpMeBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<DoctorSystemMessageDetailItemBean> =
            object : DiffUtil.ItemCallback<DoctorSystemMessageDetailItemBean>() {
                // Identity is bean equality. Contents are judged only by the new item's isChanged
                // flag, so a row is redrawn just when that flag is true.
                override fun areItemsTheSame(
                    oldItem: DoctorSystemMessageDetailItemBean,
                    newItem: DoctorSystemMessageDetailItemBean
                ) = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: DoctorSystemMessageDetailItemBean,
                    newItem: DoctorSystemMessageDetailItemBean
                ) = !newItem.isChanged
            }

        fun getDiffCallback() = diffCallback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder.create(parent)
        // Attaching the nested adapter once per holder lets every bind reuse it instead of
        // creating a new adapter for each row.
        holder.binding.recyclerView.adapter = ThumbsUpMeHeadListAdapter()
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.run {
            val item = getItem(position)
            binding.run {
                ImageLoaderDispatcher.load(
                    itemView.context,
                    ImageOptionPresets.newBuilder().url(item.avatar ?: "").isCircle(true)
                        .imageView(rivDoctorHead).build()
                )
                try {

                    // createTime holds seconds, which is why it is multiplied by 1000. A
                    // non-numeric value throws and hides the time view, while null falls back to 0
                    // and is still shown.
                    tvTime.text = TimeUtil.formatChatDateTime(Date((item.createTime?.toLong() ?: 0L) * 1000))
                    tvTime.visibility = View.VISIBLE


                } catch (e: Exception) {
                    tvTime.visibility = View.GONE
                }

                tvContent.text = item.title
                rvIsRead.visibility =
                    if (item.isRead == "1") View.VISIBLE else View.GONE
                // This is reset on every bind because holders are recycled, and only the
                // more-than-20 branch turns it back on.
                tvLookMore.visibility = View.GONE
                if (recyclerView.adapter != null) {
                    // The cast relies on onCreateViewHolder having installed a
                    // ThumbsUpMeHeadListAdapter.
                    val adapter = recyclerView.adapter as ThumbsUpMeHeadListAdapter
                    // The avatar strip appears only with at least two avatars. For 25 avatars the
                    // first 20 are shown along with the "look more" view. For 5, all five are
                    // shown. For one or none, the strip is hidden.
                    if (!item.avatarContent.isNullOrEmpty() && item.avatarContent.size > 1) {
                        if (item.avatarContent.size > 20) {
                            tvLookMore.visibility = View.VISIBLE
                            adapter.submitList(item.avatarContent.subList(0, 20))
                        } else {
                            adapter.submitList(item.avatarContent)
                        }
                        recyclerView.visibility = View.VISIBLE
                    } else {
                        // Submitting an empty list clears the avatars left over from the last item
                        // this recycled holder showed.
                        adapter.submitList(emptyList())
                        recyclerView.visibility = View.GONE
                    }
                } else {
                    recyclerView.visibility = View.GONE
                }
                root.setOnClickListener {
                    click(it, item, holder.bindingAdapterPosition)
                }
                // The flag is cleared only after the row is fully bound, so the next diff keeps
                // this row unless the flag is set again.
                item.isChanged = false
            }
        }
    }
}
