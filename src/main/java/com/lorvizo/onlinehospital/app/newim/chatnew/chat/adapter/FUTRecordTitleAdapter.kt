/*
 * Shows a list of strings as tappable labels, and each row's text is the string itself. The list
 * comes in through ListAdapter's submitList and is diffed by string equality. A tap on a label
 * passes the view, the string and its bind-time position to the click callback.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.databinding.ItemFollowUpTreatmentRecordTitleBinding

class FUTRecordTitleAdapter(val click: (View, String, Int) -> Unit) :
    ListAdapter<String, FUTRecordTitleAdapter.ViewHolder>(diffCallback) {

    // 列表差异比较回调
    companion object {
        /**
         * Strings compare by value, so two equal labels count as the same item in both checks.
         */
        val diffCallback: DiffUtil.ItemCallback<String> = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.selectRecordType.text = item
        // The listener is replaced on every bind, so a recycled holder reports its new string
        // rather than the old one. It is a plain click listener without the setNoFastClickListener
        // debounce that the other adapters use.
        holder.binding.selectRecordType.setOnClickListener {
            click.invoke(it, item, position)
        }

    }

    class ViewHolder private constructor(val binding: ItemFollowUpTreatmentRecordTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * Inflates the row without attaching it to parent, so RecyclerView can attach it
             * itself.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemFollowUpTreatmentRecordTitleBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
