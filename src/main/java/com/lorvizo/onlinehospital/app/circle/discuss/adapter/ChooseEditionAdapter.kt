/*
 * Shows a list of EditionBean titles in a RecyclerView and reports each tap through the click
 * lambda, passing the view, the bean and its position. ListAdapter diffs each submitted list
 * against the previous one with diffItemCallback, and ViewHolder.create inflates the row that
 * onBindViewHolder fills.
 */
package com.lorvizo.onlinehospital.app.circle.discuss.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.circle.boards.data.EditionBean
import com.lorvizo.onlinehospital.databinding.AdapterChooseEditionLayoutBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class ChooseEditionAdapter(
    val click: (View, EditionBean, Int) -> Unit
) :
    androidx.recyclerview.widget.ListAdapter<EditionBean, ChooseEditionAdapter.ViewHolder>(
        diffItemCallback
    ) {

    companion object {
        /**
         * Both checks compare with ==, so one equality decides both whether two rows are the same
         * item and whether their contents match.
         */
        val diffItemCallback = object : DiffUtil.ItemCallback<EditionBean>() {

            override fun areItemsTheSame(oldItem: EditionBean, newItem: EditionBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: EditionBean, newItem: EditionBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = getItem(position) ?: return
        holder.binding.apply {
            tvEditionName.text = bean.title
        }
        // The listener is set again on every bind, so the lambda always carries the bean and
        // position this row is bound to now.
        holder.itemView.setNoFastClickListener { view -> click.invoke(view, bean, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    class ViewHolder private constructor(val binding: AdapterChooseEditionLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {

            fun create(parent: ViewGroup): ViewHolder {
                val layoutInflate = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row itself; the parent is
                // passed so the root's layout params are resolved.
                val binding = AdapterChooseEditionLayoutBinding.inflate(layoutInflate, parent, false)
                return ViewHolder(binding)
            }
        }
    }

}
