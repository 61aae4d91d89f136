/*
 * Shows a list of diagnosis strings, one row per string, and reports the tapped string to the
 * clickListener passed in. The list arrives through ListAdapter's submitList, and the
 * string-equality callback lets DiffUtil find which rows changed. onCreateViewHolder inflates a
 * row, and onBindViewHolder fills in its text and click handler.
 */
package com.lorvizo.onlinehospital.app.newim.diagnosis.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.databinding.ItemSearchPatientDiagnoseBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 搜索诊断
 */
class AddPatientDiagnoseListAdapter(
    val clickListener: (text: String) -> Unit
) : ListAdapter<String, RecyclerView.ViewHolder>(itemCallback) {

    companion object {
        /**
         * A string is both its own identity and its own content, so both checks use equality; two
         * equal strings in one list count as the same item.
         */
        private val itemCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areContentsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is ViewHolder) {
            val item = getItem(position)
            holder.binding.apply {
                tvDiagnoseTag.text = item
                // The handler is set again on every bind, so it captures this row's current string
                // and not one left over from a recycled row.
                root.setNoFastClickListener {
                    clickListener(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder.create(parent)
    }

    class ViewHolder private constructor(val binding: ItemSearchPatientDiagnoseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Inflates without attaching to parent, because RecyclerView adds the view to the
             * parent itself.
             */
            fun create(parent: ViewGroup): ViewHolder =
                ItemSearchPatientDiagnoseBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                    .let {
                        ViewHolder(
                            binding = it
                        )
                    }
        }
    }
}
