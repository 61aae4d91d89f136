/*
 * Shows a list of image URL strings as photos, one per row. For each bound row, the image loader
 * fills the row's image view using the drugDefaultAltOptions preset. Submitted lists are diffed by
 * plain string equality.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.databinding.ItemTreatmentPhotoLayoutBinding
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class TreatmentPhotoAdapter : ListAdapter<String, TreatmentPhotoAdapter.ViewHolder>(itemCallback) {

    companion object {

        /**
         * A URL string is its own identity and content, so the two checks always agree: two equal
         * URLs count as the same unchanged row.
         */
        val itemCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                return oldItem == newItem
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return

        // The request is built from the preset, then given the URL and the target view, and is
        // dispatched with the row's own context.
        ImageLoaderDispatcher.load(
            holder.itemView.context,
            ImageOptionPresets.drugDefaultAltOptions().url(item)
                .into(holder.binding.ivPhoto)
                .build()
        )
    }

    /**
     * The private constructor leaves create as the only way to get a holder, so every holder
     * starts from a freshly inflated binding.
     */
    class ViewHolder private constructor(val binding: ItemTreatmentPhotoLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemTreatmentPhotoLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }

}
