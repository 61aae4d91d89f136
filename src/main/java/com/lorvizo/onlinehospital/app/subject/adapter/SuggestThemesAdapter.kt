/*
 * Shows store-sort entries as clickable tiles, two per row, through a diffing list adapter. The
 * screen width is read once when the adapter is built and reused on each bind to size the tile,
 * and then the bind loads the image, sets the name and hands clicks to the constructor callback.
 */
package com.lorvizo.onlinehospital.app.subject.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.subject.bean.StoreSortData
import com.lorvizo.onlinehospital.databinding.ItemSuggestThemesLayoutBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class SuggestThemesAdapter (

    val itemClickListener: (StoreSortData) -> Unit
    ) : ListAdapter<StoreSortData, SuggestThemesAdapter.ViewHolder>(diffCallback) {

        /**
         * Read once from the application context at construction, so a later change in screen
         * width does not reach this adapter.
         */
        var screenWidth = CommonUtils.getScreenWidth(MSApplication.mContext)

        companion object {
            // Both checks use equals, so an entry whose fields change counts as a different item
            // and is removed and inserted instead of updated in place.
            val diffCallback = object : DiffUtil.ItemCallback<StoreSortData>() {
                override fun areItemsTheSame(oldItem: StoreSortData, newItem: StoreSortData): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: StoreSortData, newItem: StoreSortData): Boolean {
                    return oldItem == newItem
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder.create(parent)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            // Two items per row: half of the screen width minus 20dp
            holder.itemView.layoutParams.width = (screenWidth - CommonUtils.dp2px(holder.binding.root.context,20f)) / 2
            ImageLoaderDispatcher.load(holder.binding.icon.context,ImageOptionPresets.eduCenterOptions().withUrl(item?.storeSortImage).withImageView(holder.binding.icon).build())
            holder.binding.name.text = item?.storeSortName
            holder.binding.root.setNoFastClickListener {
                itemClickListener.invoke(item)
            }
        }

        class ViewHolder private constructor(val binding:ItemSuggestThemesLayoutBinding) :
            RecyclerView.ViewHolder(binding.root) {
            companion object {
                fun create(parent:ViewGroup):ViewHolder{
                    // Inflating against the parent gives the root layout params that the bind step
                    // resizes, and attachToRoot is false because RecyclerView adds the view
                    // itself.
                    val binding = ItemSuggestThemesLayoutBinding.inflate(LayoutInflater.from(parent.context), parent,false)
                    return ViewHolder(binding)
                }
            }
        }
    }
