/*
 * Shows topic notices in a RecyclerView list, each as a cover image, a title, a summary and a
 * read-count line. The ListAdapter diffs items by full equality. Rows are inflated through
 * ViewHolder.create and filled in onBindViewHolder, and a tapped row passes its bound item, with
 * no position, to the constructor callback.
 */
package com.lorvizo.onlinehospital.app.study.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.app.study.bean.TopicNoticeItem
import com.lorvizo.onlinehospital.databinding.ItemTopicNoticeBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class TopicNoticeAdapter(
    val itemClickListener: (TopicNoticeItem) -> Unit
) : ListAdapter<TopicNoticeItem, TopicNoticeAdapter.ViewHolder>(
    getDiffCallback()
) {


    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TopicNoticeItem>() {

            override fun areItemsTheSame(
                oldItem: TopicNoticeItem,
                newItem: TopicNoticeItem
            ): Boolean {
                // Items count as the same only when they are fully equal, so any edited notice is
                // handled as a removal plus an insertion.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: TopicNoticeItem,
                newItem: TopicNoticeItem
            ): Boolean {
                return oldItem == newItem
            }

        }

        fun getDiffCallback(): DiffUtil.ItemCallback<TopicNoticeItem> {
            return DIFF_CALLBACK
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData: TopicNoticeItem = getItem(position)
        val binding = holder.binding
        // The cover is loaded on every bind with the edu-center preset, and it replaces whatever
        // image the recycled holder held before.
        ImageLoaderDispatcher.load(
            binding.ivTopicNoticePic.context,
            ImageOptionPresets.eduCenterOptions()
                .url(itemData.cover)
                .imageView(binding.ivTopicNoticePic)
                .build()
        )
        binding.tvTopicNoticeTitle.text = itemData.title
        binding.tvTopicNoticeContent.text = itemData.summary
        // For example, 120 views and a publishTimeText of "2小时前" render as "120阅读 · 2小时前". The
        // time text is used exactly as supplied, not formatted here.
        binding.tvTopicNoticeReadTime.text = "${itemData.totalViewsNum}阅读 · ${itemData.publishTimeText}"
        // The listener is reattached on each bind, so it always reports the item currently bound
        // to this holder.
        holder.itemView.setNoFastClickListener {
            itemClickListener.invoke(itemData)
        }

    }

    class ViewHolder private constructor(val binding: ItemTopicNoticeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object Factory {

            /**
             * The binding is inflated against the parent for layout params but is not attached,
             * because RecyclerView attaches the view itself.
             */
            fun create(parent: ViewGroup): ViewHolder {
                val binding: ItemTopicNoticeBinding =
                    ItemTopicNoticeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                return ViewHolder(binding)
            }

        }
    }

}
