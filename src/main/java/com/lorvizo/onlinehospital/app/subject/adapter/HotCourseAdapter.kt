/*
 * Shows hot courses as RecyclerView rows, each with a cover image and a title, and passes a tapped
 * item to the caller's lambda. Lists go in through ListAdapter, which diffs them with the item
 * callback below. onCreateViewHolder builds rows through the holder's factory, and
 * onBindViewHolder fills them from the item at that position.
 */
package com.lorvizo.onlinehospital.app.subject.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.subject.bean.HotCourseData
import com.lorvizo.onlinehospital.databinding.ItemHotCourseLayoutBinding
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class HotCourseAdapter(
    val itemClickListener: (HotCourseData) -> Unit
) :
    ListAdapter<HotCourseData, HotCourseAdapter.ViewHolder>(itemCallback) {

    companion object {
        /**
         * Both checks use equals on the whole item. areContentsTheSame is reached only after
         * areItemsTheSame is true, so it always returns true, and a changed item is handled as a
         * removal plus an insertion.
         */
        val itemCallback = object : DiffUtil.ItemCallback<HotCourseData>() {
            override fun areItemsTheSame(oldItem: HotCourseData, newItem: HotCourseData) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: HotCourseData, newItem: HotCourseData) =
                oldItem == newItem
        }
    }

    class ViewHolder private constructor(val binding: ItemHotCourseLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false so that the RecyclerView, not the inflater, adds the row
                // to the parent.
                val binding = ItemHotCourseLayoutBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding

        ImageLoaderDispatcher.load(binding.ivHotCourseIcon.context,
            ImageOptionPresets.eduCenterOptions()
                .url(item.coverUrl)
                .imageView(binding.ivHotCourseIcon)
                .build()
        )

        binding.tvHotCourseName.text = item.title

        // The listener is set again on every bind because holders are recycled; without this, a
        // reused row would report the item it showed before.
        holder.itemView.setOnClickListener {
            itemClickListener.invoke(item)
        }
    }
}
