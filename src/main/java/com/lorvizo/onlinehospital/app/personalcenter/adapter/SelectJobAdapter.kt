/*
 * Lists SelectJobBean entries by job_name and passes the tapped bean to the constructor callback.
 * It uses the same item binding and flow as OrganSearchAdapter and differs only in showing
 * job_name rather than org_name. Lists go in through submitList and are diffed by equality.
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

class SelectJobAdapter(val itemClickListener: (SelectJobBean) -> Unit) :
    ListAdapter<SelectJobBean, SelectJobAdapter.ViewHolder>(itemCallback) {

    companion object {
        /**
         * Since == serves both checks, a bean with any changed field is animated as a new row
         * rather than rebound in place.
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
                tvJobTitle.text = item.job_name
            }

            // Each bind replaces the listener, so the callback always gets the item bound last to
            // this holder.
            holder.itemView.setNoFastClickListener {
                itemClickListener(item)
            }
        }
    }

    class ViewHolder private constructor(val binding: AdapterSelectJobItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * Inflating against the parent with attachToRoot false gives the row the parent's
             * layout params and leaves attaching it to RecyclerView.
             */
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
