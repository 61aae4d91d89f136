/*
 * Shows NumData entries as rows containing only the entry's name, and passes each tap to the click
 * lambda given to the constructor. New lists arrive through ListAdapter's submitList and are
 * compared with the current list by DIFF_CALLBACK.
 */
package com.lorvizo.onlinehospital.app.circle.friend.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.mydata.popup.NumData
import com.lorvizo.onlinehospital.databinding.ItemUserActionBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class UserActionAdapter(val click: (View, NumData, Int) -> Unit) : ListAdapter<NumData, UserActionAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.tvTitle.text = item.name
        // The lambda keeps the item and position from bind time and passes tvTitle, not the row,
        // as the view, even when the tap lands elsewhere on the row.
        holder.binding.root.setNoFastClickListener {
            click(binding.tvTitle, item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }


    class ViewHolder private constructor(val binding: ItemUserActionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView adds item views to the parent itself.
                return ViewHolder(
                    ItemUserActionBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    companion object {
        /**
         * Both checks use NumData's equals, so an entry whose fields change is diffed as a removal
         * plus an insertion, not an in-place change.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NumData>() {
            override fun areItemsTheSame(oldItem: NumData, newItem: NumData): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: NumData,
                newItem: NumData
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
