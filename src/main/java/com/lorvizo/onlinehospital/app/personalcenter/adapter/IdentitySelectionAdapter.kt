/*
 * Shows a list of IdentityBean roles, one text row per item with its role_name. Submitted lists
 * are diffed through itemCallback, and ViewHolder.create inflates each row. onBindViewHolder sets
 * the text and wires a throttled row click that passes the item and its index to the constructor
 * callback.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.personalcenter.bean.IdentityBean
import com.lorvizo.onlinehospital.databinding.AdapterIdentitySelectionItemBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 身份选择
 */
class IdentitySelectionAdapter(val itemClickListener: (IdentityBean, Int) -> Unit) :
    ListAdapter<IdentityBean, IdentitySelectionAdapter.ViewHolder>(itemCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder) {
        val item = getItem(position)
        binding.apply {
            tvIdentity.text = item.role_name
        }
        // The index passed is the position given to this bind. The listener is replaced on every
        // bind, so rebinding a holder updates both the item and the index it reports.
        holder.itemView.setNoFastClickListener {
            itemClickListener.invoke(item, position)
        }
    }

    /**
     * The constructor is private, so rows are only built by create, which inflates the layout
     * against parent without attaching it.
     */
    class ViewHolder private constructor(val binding: AdapterIdentitySelectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder = ViewHolder(
                AdapterIdentitySelectionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }

    companion object {
        /**
         * == decides both identity and content, so any change to a role is treated as a different
         * item.
         */
        val itemCallback = object : DiffUtil.ItemCallback<IdentityBean>() {
            override fun areItemsTheSame(oldItem: IdentityBean, newItem: IdentityBean) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: IdentityBean, newItem: IdentityBean) =
                oldItem == newItem
        }
    }
}
