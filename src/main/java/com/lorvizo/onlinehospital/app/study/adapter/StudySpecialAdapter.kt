/*
 * Shows study special entries in a RecyclerView, one cell per list item, each with a cover image
 * and a shortened name. Cells are inflated by the holder's factory at a fixed fraction of screen
 * width. Tapping a cell passes its bound item to the callback given at construction. Item changes
 * are worked out by the shared diff callback, which compares whole items by equality.
 */
package com.lorvizo.onlinehospital.app.study.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.study.bean.StudySpecialListBean
import com.lorvizo.onlinehospital.databinding.ItemStudySpecialBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class StudySpecialAdapter(val itemClickListener: (bean: StudySpecialListBean) -> Unit) :
    ListAdapter<StudySpecialListBean, StudySpecialAdapter.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.inflate(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.run {
            ImageLoaderDispatcher.loadImage(
                iconImage.context,
                ImageOptionPresets.defaultOptions().enable(true).url(item.cover_url).into(iconImage).build()
            )
            val name = item.special_name
            // Names over three characters are cut to their first three plus an ellipsis, so
            // "Cardiology" shows as "Car...", while null or short names are shown unchanged.
            nameText.text =
                if (name != null && name.length > 3) name.substring(0, 3) + "..." else name
        }
        // The listener is reset on every bind so that a recycled holder reports the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            itemClickListener(item)
        }
    }

    /**
     * The private constructor forces creation through inflate, so every holder gets the fixed
     * width.
     */
    class ViewHolder private constructor(val binding: ItemStudySpecialBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun inflate(parent: ViewGroup): ViewHolder {
                val binding = ItemStudySpecialBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Each item takes a quarter of the screen width
                val screenWidth = CommonUtils.getScreenWidth(parent.context)
                // A 1080 px wide screen gives 270 px per cell, and the height follows the content.
                binding.root.layoutParams =
                    ViewGroup.LayoutParams(screenWidth / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
                return ViewHolder(binding)
            }
        }
    }


    companion object {
        val diffCallback: DiffUtil.ItemCallback<StudySpecialListBean> = object : DiffUtil.ItemCallback<StudySpecialListBean>() {
            override fun areItemsTheSame(
                oldItem: StudySpecialListBean,
                newItem: StudySpecialListBean
            ): Boolean {
                // Because identity is also plain equality, any changed field makes DiffUtil see a
                // removal plus an insertion rather than an in-place change.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: StudySpecialListBean,
                newItem: StudySpecialListBean
            ): Boolean {
                return oldItem == newItem
            }

        }
    }
}
