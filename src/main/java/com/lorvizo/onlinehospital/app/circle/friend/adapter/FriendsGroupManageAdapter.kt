/*
 * Shows doctor groups as a list of names and reports each row tap to the caller through click.
 * Rows are updated with submitList, and diffCallback matches groups by id and rebinds one only
 * when its name changes.
 */
package com.lorvizo.onlinehospital.app.circle.friend.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.circle.bean.DoctorGroupBean
import com.lorvizo.onlinehospital.databinding.ItemFriendsGroupManageBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import debug.log.Logger

/**
 * click receives the tapped view, the group bound to it and the position that group had when it
 * was bound.
 */
class FriendsGroupManageAdapter(val click: (View, DoctorGroupBean, Int) -> Unit) :
    ListAdapter<DoctorGroupBean, FriendsGroupManageAdapter.ViewHolder>(diffCallback) {
    class ViewHolder private constructor(val binding: ItemFriendsGroupManageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemFriendsGroupManageBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, pt: Int) {
        val item = getItem(pt)
        holder.binding.run {
            groupName.text = item.name

            // The listener is set again on every bind, so a recycled holder reports its current
            // item and position instead of those of a row it showed before.
            root.setNoFastClickListener {
                click.invoke(it, item, pt)
            }
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<DoctorGroupBean>() {
            override fun areItemsTheSame(oldItem: DoctorGroupBean, newItem: DoctorGroupBean): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: DoctorGroupBean, newItem: DoctorGroupBean
            ): Boolean {
                Logger.d("vTag areContentsTheSame ${oldItem.name == newItem.name} oldItem = $oldItem , newItem = $newItem")
                // Name is the only field the row displays, so a change to any other field leaves
                // the row as it is.
                return oldItem.name == newItem.name
            }
        }
    }

}
