/*
 * Binds theme entries into clickable rows with an icon and a name. The inputType given to the
 * constructor picks which pair of fields is shown. Each bind loads the image through the shared
 * loader, sets the name and passes the bound item to the callback on click, while list updates go
 * through an equality-based diff.
 */
package com.lorvizo.onlinehospital.app.subject.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.subject.bean.ThemesListItem
import com.lorvizo.onlinehospital.databinding.ItemThemesListLayoutBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class ThemesListAdapter (
    val inputType: String="1",
    val itemClickListener: (ThemesListItem) -> Unit
) : ListAdapter<ThemesListItem, ThemesListAdapter.ViewHolder>(diffCallback) {

    var screenWidth = CommonUtils.getScreenWidth(MSApplication.mContext)

    companion object {
        // Equality decides both identity and contents, so any field change makes DiffUtil treat
        // the entry as a new item.
        val diffCallback = object : DiffUtil.ItemCallback<ThemesListItem>() {
            override fun areItemsTheSame(oldItem: ThemesListItem, newItem: ThemesListItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ThemesListItem, newItem: ThemesListItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // "1": store sort data, "2": channel sort data
        if (inputType == "1") {
            ImageLoaderDispatcher.load(
                holder.binding.ivIcon.context,
                ImageOptionPresets.eduCenterOptions().withUrl(item?.storeSortImage).withImageView(holder.binding.ivIcon)
                    .build()
            )
            holder.binding.tvName.text = item?.storeSortName
        }else if(inputType == "2"){
            ImageLoaderDispatcher.load(
                holder.binding.ivIcon.context,
                ImageOptionPresets.eduCenterOptions().withUrl(item?.channelSortImage).withImageView(holder.binding.ivIcon)
                    .build()
            )
            holder.binding.tvName.text = item?.channelSortName
        }
        // Set outside the branches, so the click is wired whatever the inputType, and the lambda
        // reports the item from this holder's latest bind.
        holder.binding.root.setNoFastClickListener {
            itemClickListener.invoke(item)
        }
    }

    class ViewHolder private constructor(val binding: ItemThemesListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView adds the holder's view to the parent
                // itself.
                val binding = ItemThemesListLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }
}
