/*
 * Shows treatment history entries, each a title and a content text, as RecyclerView rows through
 * ListAdapter. ListAdapter diffs each submitted list against the previous one with the shared item
 * callback. Each bind hides the row's top button on the first position and shows it on every later
 * one.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.newim.data.bean.TreatmentHistoryTextBean
import com.lorvizo.onlinehospital.databinding.AdapterTreatmentHistoryTextLayoutBinding

class TreatmentHistoryTextAdapter : ListAdapter<TreatmentHistoryTextBean, TreatmentHistoryTextAdapter.ViewHolder>(
    itemCallback
) {

    companion object {

        /**
         * Both checks use equals, so an entry whose fields change is not reported as the same item
         * with new content; it is treated as a removal plus an insertion.
         */
        val itemCallback = object : DiffUtil.ItemCallback<TreatmentHistoryTextBean>() {
            override fun areItemsTheSame(
                oldItem: TreatmentHistoryTextBean,
                newItem: TreatmentHistoryTextBean
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: TreatmentHistoryTextBean,
                newItem: TreatmentHistoryTextBean
            ): Boolean {
                return oldItem == newItem
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The elvis return skips binding entirely if the list yields null at this position.
        val item = getItem(position) ?: return

        val binding = holder.binding

        // Visibility is set in both branches, so a recycled holder that was once at position 0
        // does not keep a hidden button when bound lower down.
        if (position == 0) {
            binding.topButton.visibility = View.GONE
        } else {
            binding.topButton.visibility = View.VISIBLE
        }

        binding.title.text = item.title
        binding.content.text = item.content
    }

    class ViewHolder private constructor(val binding: AdapterTreatmentHistoryTextLayoutBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // attachToParent is false because RecyclerView adds the row view itself; attaching
                // here would add it twice.
                val binding = AdapterTreatmentHistoryTextLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }

}
