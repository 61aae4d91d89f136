/*
 * Shows ChannelData entries as tiles with a rounded image and the channel name. Each tile's width
 * is half of the screen width less 20dp. Lists arrive through submitList, and diffCallback
 * compares entries with equals. A tap on a tile's root view hands its ChannelData to
 * itemClickListener, and that handler is reinstalled on every bind.
 */
package com.lorvizo.onlinehospital.app.subject.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.subject.bean.ChannelData
import com.lorvizo.onlinehospital.databinding.ItemManageSchoolLayoutBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/** 管理学校 */
class ManageSchoolAdapter(
    val itemClickListener: (ChannelData) -> Unit
) : ListAdapter<ChannelData, ManageSchoolAdapter.ViewHolder>(diffCallback) {

    /**
     * This value is read once, when the adapter is constructed, from the application context.
     * Later screen size changes do not affect tile widths unless this var is reassigned.
     */
    var screenWidth = CommonUtils.getScreenWidth(MSApplication.mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        // Width is (screenWidth − 20dp in px) / 2 using integer division. For example, a 1080 px
        // screen where 20dp converts to 60 px gives (1080 − 60) / 2 = 510 px. The existing layout
        // params object is changed in place on every bind.
        holder.itemView.layoutParams.width =
            (this.screenWidth - CommonUtils.dp2px(binding.root.context, 20F)) / 2
        ImageLoaderDispatcher.load(
            binding.icon.context,
            ImageOptionPresets.eduCenterOptions().withRound(true)
                .withUrl(item?.channelHomeImage)
                .withImageView(binding.icon)
                .build()
        )
        binding.name.text = item?.channelName
        binding.root.setNoFastClickListener {
            itemClickListener.invoke(item)
        }
    }

    class ViewHolder private constructor(val binding: ItemManageSchoolLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    ItemManageSchoolLayoutBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ChannelData>() {
            // Entries are compared with equals for both identity and content, so any changed field
            // turns into a removal plus an insertion.
            override fun areItemsTheSame(oldItem: ChannelData, newItem: ChannelData): Boolean  = oldItem == newItem
            override fun areContentsTheSame(oldItem: ChannelData, newItem: ChannelData): Boolean = oldItem == newItem
        }
    }
}
