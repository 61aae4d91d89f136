/*
 * Lists channel sorts as half-width tiles, each with an image and a name, and reports a tapped
 * tile's item through the constructor callback. Rows are diffed by plain equality. Each bind sets
 * the tile width from a screen width that is read once, when the adapter is created.
 */
package com.lorvizo.onlinehospital.app.subject.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.subject.bean.ChannelSortData
import com.lorvizo.onlinehospital.databinding.ItemSuggestThemesLayoutBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * A school's suggested themes (its channel sorts), two tiles a row as SuggestThemesAdapter shows a
 * store's; a tap hands the theme back.
 */
class SchoolSuggestThemesAdapter(val itemClickListener: (ChannelSortData) -> Unit) :
    ListAdapter<ChannelSortData, SchoolSuggestThemesAdapter.ViewHolder>(diffCallback) {

    var screenWidth = CommonUtils.getScreenWidth(MSApplication.mContext)

    companion object {
        // Items match only when they are equal, so a changed item counts as a removal plus an
        // insertion rather than an update.
        val diffCallback = object : DiffUtil.ItemCallback<ChannelSortData>() {
            override fun areItemsTheSame(oldItem: ChannelSortData, newItem: ChannelSortData) = oldItem == newItem

            override fun areContentsTheSame(oldItem: ChannelSortData, newItem: ChannelSortData) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Each tile is half of the screen width less 20dp. For example, a screen 1080 px wide at
        // density 3 gives (1080 - 60) / 2 = 510 px per tile.
        holder.itemView.layoutParams.width = (screenWidth - CommonUtils.dp2px(holder.binding.root.context, 20f)) / 2
        ImageLoaderDispatcher.load(holder.binding.icon.context,
            ImageOptionPresets.eduCenterOptions().withUrl(item.channelSortImage).withImageView(holder.binding.icon).build())
        holder.binding.name.text = item.channelSortName
        holder.binding.root.setNoFastClickListener {
            itemClickListener.invoke(item)
        }
    }

    class ViewHolder private constructor(val binding: ItemSuggestThemesLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // Inflated against the parent but not attached, so itemView gets layout params
                // that onBindViewHolder can resize.
                return ViewHolder(ItemSuggestThemesLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }
}
