/*
 * Lists search themes as selectable rows from SearchThemesListBean items, with ListAdapter diffing
 * new lists through diffCallback. ViewHolder.create inflates each row. onBindViewHolder shows
 * sortName and marks it selected with a tick. A tap flips the item's select flag in place, passes
 * the item to itemClickListener and redraws all rows. Selection is kept on the item objects
 * themselves rather than in the adapter.
 */
package com.lorvizo.onlinehospital.app.subject.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.subject.bean.SearchThemesListBean
import com.lorvizo.onlinehospital.databinding.ItemSubjectSearchThemesLayoutBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * The listener receives the item with select already toggled.
 */
class SubjectSearchThemesAdapter(
    val itemClickListener: (SearchThemesListBean) -> Unit
) : ListAdapter<SearchThemesListBean, SubjectSearchThemesAdapter.ViewHolder>(diffCallback) {


    class ViewHolder private constructor(val binding: ItemSubjectSearchThemesLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    ItemSubjectSearchThemesLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            themesName.text = item.sortName
            // The selected text state and the tick both follow item.select, so they always agree
            // after a bind.
            themesName.isSelected = item.select
            selectedIcon.visibility = if (item.select) View.VISIBLE else View.GONE
        }
        // toggles the selection, reports it and redraws the list
        holder.itemView.setNoFastClickListener {
            item.select = !item.select
            itemClickListener.invoke(item)
            // The in-place change gives DiffUtil nothing to detect, so the full refresh is what
            // shows the new tick state.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<SearchThemesListBean>() {
            override fun areItemsTheSame(
                oldItem: SearchThemesListBean,
                newItem: SearchThemesListBean
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: SearchThemesListBean,
                newItem: SearchThemesListBean
            ): Boolean {
                // Unlike the lecturer and school adapters, this has no hasChanged check, so an
                // item equal to its old version is never rebound by a diff.
                return oldItem == newItem
            }

        }
    }

}
