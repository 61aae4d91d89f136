/*
 * Shows a list of GroupBean rows, one group name per row, and reports a tap on a name back to the
 * caller through selectClick. ListAdapter holds the list and diffs each submitted list with
 * DIFF_CALLBACK. Rows are inflated by the ViewHolder factory and filled in bindViewHolder, which
 * onBindViewHolder calls after casting the holder.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.newim.bean.GroupBean
import com.lorvizo.onlinehospital.databinding.ItemGroupSelectListBinding

/**
 * selectClick receives the tapped view, the row's bean and its adapter position; the adapter keeps
 * no state beyond the list ListAdapter holds.
 */
class GroupSelectAdapter(
    private val selectClick: (view: View, bean: GroupBean, position: Int) -> Unit,
) : ListAdapter<GroupBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks use full equality, so a bean whose fields changed counts as a different
         * item: DiffUtil removes the old row and inserts a new one rather than rebinding it in
         * place.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<GroupBean>
                = object : DiffUtil.ItemCallback<GroupBean>() {
            override fun areItemsTheSame(oldItem: GroupBean, newItem: GroupBean): Boolean {
                return oldItem == newItem
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: GroupBean, newItem: GroupBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    /**
     * The cast holds because onCreateViewHolder only returns this class's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindViewHolder(holder as ViewHolder, position)

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    fun bindViewHolder(holder: ViewHolder, position: Int) {
        val bean = getItem(position)
        // The bean is captured when the row is bound, so a tap reports that bean even if the list
        // has changed since.
        holder.binding.apply {
            groupName.text = bean.group_name
            // The position is read at click time, and that value is what selectClick receives.
            groupName.setOnClickListener { view ->
                onItemClick(bean, holder.adapterPosition, view)
            }
        }
    }

    private fun onItemClick(bean: GroupBean, position: Int, view: View) {
        selectClick.invoke(view, bean, position)
    }

    class ViewHolder private constructor(val binding: ItemGroupSelectListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object ViewHolderFactory {
            fun create(parent: ViewGroup): ViewHolder {
                val binding =
                    ItemGroupSelectListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

}
