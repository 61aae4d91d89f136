/*
 * Shows SelectJobBean entries as rows labelled with their org_name and hands the tapped bean to
 * the callback passed in at construction. Lists arrive through ListAdapter.submitList, and the
 * diff callback below decides which rows change. Each row view is inflated by
 * ViewHolder.createViewHolder and filled again in onBindViewHolder whenever it is reused.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.personalcenter.bean.SelectJobBean
import com.lorvizo.onlinehospital.databinding.AdapterSelectJobItemBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class OrganSearchAdapter(val itemClickListener: (SelectJobBean) -> Unit) :
    ListAdapter<SelectJobBean, OrganSearchAdapter.ViewHolder>(itemCallback) {

    companion object {
        /**
         * Both checks use ==, so identity and contents are the same test: a bean with any changed
         * field is treated as a removed row plus an inserted one, not as an update in place.
         */
        val itemCallback = object : DiffUtil.ItemCallback<SelectJobBean>() {
            override fun areItemsTheSame(
                oldItem: SelectJobBean,
                newItem: SelectJobBean
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: SelectJobBean,
                newItem: SelectJobBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.createViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let { item ->
            holder.binding.apply {
                tvJobTitle.text = item.org_name
            }

            // The listener is set again on every bind, so a recycled row calls back with the item
            // it shows now, not the one it showed before.
            holder.itemView.setNoFastClickListener {
                itemClickListener(item)
            }
        }
    }

    /**
     * The constructor is private, so holders are built through createViewHolder, which inflates
     * with attachToRoot false because RecyclerView attaches the row itself.
     */
    class ViewHolder private constructor(val binding: AdapterSelectJobItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun createViewHolder(parent: ViewGroup) =
                ViewHolder(
                    AdapterSelectJobItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }
    }
}
