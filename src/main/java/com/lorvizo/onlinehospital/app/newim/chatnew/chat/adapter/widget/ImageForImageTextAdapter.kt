/*
 * Displays a list of image URLs as square thumbnails loaded through ImageLoaderDispatcher and
 * reports taps through onItemClickListener. Strings arrive through submitList, and DIFF_CALLBACK
 * treats equal strings as the same, unchanged item. onCreateViewHolder inflates through
 * ViewHolder.create, and onBindViewHolder starts the load and installs the click handler.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.databinding.NewChatAdapterImageForImageTextMessageBinding
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class ImageForImageTextAdapter: ListAdapter<String, ImageForImageTextAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Because the URL string is both the identity and the content, duplicate URLs in one list
         * cannot be told apart by DiffUtil, and a changed URL is a removal plus an insertion.
         */
        val DIFF_CALLBACK = object: DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Read only when a tap happens, so setting or replacing it also affects rows already bound;
     * while it is null, taps are ignored.
     */
    var onItemClickListener: ((view: View, path: String, position: Int) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).also { item ->
            val config = ImageOptionPresets.defaultSquareOptions()
                .url(item)
                .into(holder.binding.ivImage)
                .build()

            // The request comes from the default square preset with this URL and the row's image
            // view as target, and is started again on every bind using the root view's context.
            ImageLoaderDispatcher.load(holder.binding.root.context, config)

            // Passes the URL and the row's current adapter position at click time.
            holder.binding.ivImage.setOnClickListener { v ->
                val currentPosition = holder.adapterPosition
                // NO_POSITION means the row is no longer in the adapter or its position is pending
                // an update; such taps are dropped.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener?.invoke(v, item, currentPosition)
                }
            }
        }
    }

    /**
     * The private constructor routes creation through create, which inflates without attaching to
     * the parent as RecyclerView requires.
     */
    class ViewHolder private constructor(val binding: NewChatAdapterImageForImageTextMessageBinding): RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = NewChatAdapterImageForImageTextMessageBinding.inflate(LayoutInflater.from(parent.context), parent,
                    false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }
}
