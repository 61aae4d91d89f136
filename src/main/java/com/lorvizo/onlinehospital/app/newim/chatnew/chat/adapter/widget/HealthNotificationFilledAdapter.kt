/*
 * Shows health notification entries, one title and content text per row, with the content coloured
 * by the entry's risk flag. Lists arrive through ListAdapter's submitList, and DIFF_CALLBACK
 * compares entries by equality to decide which rows change. onCreateViewHolder delegates inflation
 * to ViewHolder.create, and onBindViewHolder fills the binding.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.newim.bean.HealthNotificationContent
import com.lorvizo.onlinehospital.databinding.ItemHealthNotificationContentBinding

internal class HealthNotificationFilledAdapter :
    ListAdapter<HealthNotificationContent, HealthNotificationFilledAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null title or content is shown as an empty string, so a recycled row never keeps text
        // from its previous entry.
        getItem(position).also { item ->
            holder.binding.titleText.text = item.title ?: ""
            holder.binding.contentText.text = item.content ?: ""
            // Only a risk of exactly "1" turns the content red; any other value, null included,
            // gives grey. The colour is set on every bind, so recycled rows are reset.
            holder.binding.contentText.setTextColor(
                if (item.risk == "1") {
                    Color.parseColor("#FB4E44")
                } else {
                    Color.parseColor("#666666")
                }
            )
        }
    }

    /**
     * The private constructor routes creation through create, which inflates with attachToRoot
     * false because RecyclerView attaches item views itself.
     */
    internal class ViewHolder private constructor(val binding: ItemHealthNotificationContentBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemHealthNotificationContentBinding.inflate(LayoutInflater.from(parent.context), parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    companion object {
        /**
         * Both checks use ==, so identity and content are the same test. An edited entry therefore
         * counts as a removal plus an insertion rather than an in-place change, and two equal
         * entries count as one item.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HealthNotificationContent>() {
            override fun areItemsTheSame(oldItem: HealthNotificationContent, newItem: HealthNotificationContent): Boolean {
                return oldItem == newItem
            }
            override fun areContentsTheSame(oldItem: HealthNotificationContent, newItem: HealthNotificationContent): Boolean {
                return oldItem == newItem
            }
        }
    }
}
