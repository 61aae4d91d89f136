/*
 * Shows a list of CustomInfo.TaskList items as rows of title and content. ListAdapter diffs each
 * submitted list against the old one with DIFF, off the main thread, before updating rows.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.newim.bean.CustomInfo
import com.lorvizo.onlinehospital.databinding.ItemMissionLayoutBinding

/**
 * The tasks of a follow-up plan message: a task's title shows only on the first task of its group
 * (the others come with an empty title), its sub_title below.
 */
class MissionAdapter : ListAdapter<CustomInfo.TaskList, MissionAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ItemMissionLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemMissionLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val task = getItem(position)
        /**
         * The title view is hidden, not just emptied, for a null or empty title, so the row
         * collapses to its content.
         */
        holder.binding.tvTitle.visibility = if (task.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.tvTitle.text = task.title ?: ""
        holder.binding.tvContent.text = task.sub_title ?: ""
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<CustomInfo.TaskList>() {
            // Items match only when they are the same object, so a fresh list of equal copies is
            // animated as removals and insertions.
            override fun areItemsTheSame(oldItem: CustomInfo.TaskList, newItem: CustomInfo.TaskList) = oldItem === newItem
            // Only the two shown fields are compared.
            override fun areContentsTheSame(oldItem: CustomInfo.TaskList, newItem: CustomInfo.TaskList) =
                oldItem.title == newItem.title && oldItem.sub_title == newItem.sub_title
        }
    }
}
