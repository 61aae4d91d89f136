/*
 * Displays a list of image URL strings as circular head images. ListAdapter diffs each submitted
 * list using itemCallback, onCreateViewHolder inflates a row through the ViewHolder factory, and
 * onBindViewHolder hands that row's URL to the image loader with the doctor head preset.
 */
package com.lorvizo.onlinehospital.app.circle.im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.databinding.ItemThumbsUpMeHeadBinding
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class ThumbsUpMeHeadListAdapter : ListAdapter<String,
        ThumbsUpMeHeadListAdapter.ViewHolder>(itemCallback) {

    companion object {
        /**
         * Each string is both its identity and its content, so equal strings count as the same
         * item with unchanged content, and duplicate URLs in one list are treated as equal items
         * by the diff.
         */
        val itemCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
                oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        createHolder(parent, viewType)

    fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)

    /**
     * The item at this position is used as the image URL; the request combines the view's context,
     * the doctor head options, circle cropping and the target view, and is built before it is
     * dispatched.
     */
    fun bindItem(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        ImageLoaderDispatcher.load(
            holder.itemView.context,
            ImageOptionPresets.doctorHeadOptions().url(item).circle(true)
                .into(binding.rivDoctorHead).build()
        )
    }

    /**
     * The constructor is private, so holders come only from create, which inflates with
     * attachToRoot false because RecyclerView attaches item views itself.
     */
    class ViewHolder private constructor(
        val binding: ItemThumbsUpMeHeadBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val inflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding: ItemThumbsUpMeHeadBinding =
                    ItemThumbsUpMeHeadBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }

    }

}
