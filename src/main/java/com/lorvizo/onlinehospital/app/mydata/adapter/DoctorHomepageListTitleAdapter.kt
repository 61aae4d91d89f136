/*
 * Shows section titles, each with a count in parentheses, and each ListTitle is bound by its
 * ViewHolder in one step. Rows are created through ViewHolder.create and filled by bind.
 * DiffCallback decides which rows to update when a new list is submitted.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.databinding.ItemDoctorHomepageListTitleBinding

class DoctorHomepageListTitleAdapter :
    ListAdapter<ListTitle, DoctorHomepageListTitleAdapter.ViewHolder>(DiffCallback) {


    class ViewHolder(
        val binding: ItemDoctorHomepageListTitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ListTitle) {

            binding.apply {

                titleText.text = item.title
                // A num of 5 shows as "(5)", built from the string form of num.
                numText.text = "(${item.num})"

            }
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                //Data Binding库自动为每个layout xml生成的绑定类中包含了一个inflate(inflater, parent, Bool)的方法，用于便捷的填充ViewHolder
                val binding = ItemDoctorHomepageListTitleBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    companion object {
        val DiffCallback = object : DiffUtil.ItemCallback<ListTitle>() {
            override fun areItemsTheSame(
                oldItem: ListTitle,
                newItem: ListTitle
            ): Boolean {
                // Rows are matched by title alone, so two entries with the same title count as the
                // same row to DiffUtil. A changed num on a kept title counts as a content change,
                // not a new row.
                return oldItem.title == newItem.title
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: ListTitle,
                newItem: ListTitle
            ): Boolean {
                // Content equality uses ListTitle's own equals, so what counts as changed depends
                // on how that class defines it.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
