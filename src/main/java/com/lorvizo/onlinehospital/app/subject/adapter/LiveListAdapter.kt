/*
 * Binds each LiveListItem to an ItemMyFollowOrSubscribeBinding row with cover image, title, start
 * time, remaining-time text, and a status button plus indicators chosen from item.status. As a
 * ListAdapter it takes new lists through submitList, and diffCallback decides which rows DiffUtil
 * rebinds. Every bind reinstalls both click handlers, so each handler captures the item the row
 * currently shows. Row taps go to itemClickListener; taps on the status button go to
 * itemStatusClickListener with the item and its position.
 */
package com.lorvizo.onlinehospital.app.subject.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.subject.bean.LiveListItem
import com.lorvizo.onlinehospital.databinding.ItemMyFollowOrSubscribeBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/** 直播列表适配器 */
class LiveListAdapter(
    val itemClickListener: (LiveListItem) -> Unit,
    val itemStatusClickListener: (LiveListItem,Int) -> Unit
) : ListAdapter<LiveListItem, LiveListAdapter.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        ImageLoaderDispatcher.load(
            binding.livePic.context,
            ImageOptionPresets.drugsMiddleAltOptions()
                .withImageView(binding.livePic)
                .withUrl(item.coverUrl)
                .build()
        )
        binding.liveTitle.text = item.title
        binding.liveTime.text =
            CommonUtils.formatTime(item.liveStartTime, "yyyy.MM.dd HH:mm")
        // Status 1 shows a booking button whose label and fill depend on subscribe being the
        // string "1"; every other status shows "观看". Both branches set the background, so a
        // recycled row never keeps the previous item's colour.
        if(item.status == 1){
            binding.liveStatus.text = if (item.subscribe == "1") "已预约" else "预约"
            binding.liveStatus.helper.setBackgroundColorNormal(Color.parseColor(if (item.subscribe == "1") "#DBE7FF" else "#1E6FFF"))
        }else{
            binding.liveStatus.text = "观看"
            binding.liveStatus.helper.setBackgroundColorNormal(Color.parseColor("#1E6FFF"))
        }
        //1：预约 2:播放中 //3：回放中
        binding.liveStatusPlaying.visibility = if (item.status == 2) View.VISIBLE else View.GONE
        // Each indicator's visibility is set on every bind, so at most one of the three is
        // visible, and a status outside 1 to 3 hides all of them.
        binding.liveStatusPlayback.visibility = if (item.status == 3) View.VISIBLE else View.GONE
        binding.liveStatusPlayWait.visibility = if (item.status == 1) View.VISIBLE else View.GONE
        // The GIF is loaded into liveStreamingIcon on every bind, whatever the status.
        Glide.with(binding.liveStreamingIcon.context)
            .asGif()
            .load(R.drawable.ic_study_live_gif)
            .into(binding.liveStreamingIcon)

        // This text is set on every bind, whatever the status.
        binding.liveStartDownTime.text =
            DateTimeUtils.formatRemainingTime(item.liveStartTime)
        // The position is read when the button is clicked, not at bind time, so it reflects moves
        // made after binding.
        binding.liveStatus.setNoFastClickListener {
            itemStatusClickListener.invoke(item,holder.bindingAdapterPosition)
        }
        holder.itemView.setNoFastClickListener {
            itemClickListener.invoke(item)
        }
    }

    class ViewHolder private constructor(val binding: ItemMyFollowOrSubscribeBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    ItemMyFollowOrSubscribeBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<LiveListItem>() {
            // Both callbacks compare with equals, so any changed field makes DiffUtil treat the
            // entry as a different item: a removal plus an insertion rather than an in-place
            // rebind.
            override fun areItemsTheSame(oldItem: LiveListItem, newItem: LiveListItem): Boolean  = oldItem == newItem
            override fun areContentsTheSame(oldItem: LiveListItem, newItem: LiveListItem): Boolean = oldItem == newItem
        }
    }
}
