/*
 * Shows a list of selectable groups, one title per row, with each row's selected state and name
 * taken from its GroupBean. A tap on a title goes to the constructor's click lambda with the view,
 * the item and the position read at tap time. New lists come in through submitList, which copies
 * them before ListAdapter diffs them with a callback that compares whole items by equality.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.newim.bean.GroupBean
import com.lorvizo.onlinehospital.databinding.AdapterSelectGroupItemLayoutBinding

/**
 * The click callback gets the tapped view, the item, and its current adapter position at the
 * time of the tap.
 */
class SummaryGroupAdapter(val click: (View, GroupBean, Int) -> Unit) :
    ListAdapter<GroupBean, SummaryGroupAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.apply {
            // The selected look comes from the view's selected state, which is set again on every
            // bind because holders are reused.
            binding.tvSelectTitle.isSelected = item.isSelected
            binding.tvSelectTitle.text = item.group_name
            binding.tvSelectTitle.setOnClickListener {
                // Read when the row is tapped, not when it is bound, so a row moved by a later
                // diff reports its new position. A tap on a holder with no position is ignored.
                val current = holder.adapterPosition
                if (current != RecyclerView.NO_POSITION) {
                    click.invoke(it, getItem(current), current)
                }
            }
        }
    }

    override fun submitList(list: List<GroupBean>?) {
        // ListAdapter skips the diff when it is given the list instance it already holds, so the
        // copy makes a changed list that is submitted again still get diffed. A null list still
        // clears the adapter.
        super.submitList(list?.toMutableList())
    }


    /**
     * Built only through create, which inflates the row without attaching it to parent.
     */
    class ViewHolder private constructor(val binding: AdapterSelectGroupItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    AdapterSelectGroupItemLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

    }

    companion object {
        /**
         * Both checks use equals, so an item that is no longer equal to its old version is not
         * matched to its old row. It is treated as a removal plus an insertion rather than as a
         * change in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GroupBean>() {
            override fun areContentsTheSame(oldItem: GroupBean, newItem: GroupBean): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: GroupBean, newItem: GroupBean): Boolean {
                return oldItem == newItem
            }
        }
    }
}
