/*
 * Shows a list of reply strings in a RecyclerView and passes the tapped string to clickCallBack.
 * Lists submitted to the ListAdapter are diffed with DIFF_CALLBACK, and rows are built through
 * ViewHolder.inflate.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.databinding.ItemIntelligentReplyBinding

class IntelligentReplyAdapter(
    val clickCallBack: (String) -> Unit
) : ListAdapter<String, IntelligentReplyAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Identity and content are both plain string equality, so two equal strings in one list
         * count as the same item when lists are diffed.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem // 逻辑相等
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem // 内容相等
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.inflate(parent = parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.binding.tvReply.text = data
        // The listener is set again on every bind, so a recycled row reports the string it now
        // shows, not the one it showed before.
        holder.binding.tvReply.setOnClickListener {
            clickCallBack(data)
        }
    }

    /**
     * The constructor is private, so holders are only created through inflate.
     */
    class ViewHolder private constructor(
        val binding: ItemIntelligentReplyBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun inflate(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // The row is inflated against parent for layout params but not attached, because
                // RecyclerView attaches it.
                val binding = ItemIntelligentReplyBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
