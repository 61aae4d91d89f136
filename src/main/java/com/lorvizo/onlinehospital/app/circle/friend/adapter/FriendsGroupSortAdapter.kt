/*
 * Shows doctor groups as a list of names that cannot be tapped, filled through submitList. Its
 * diffCallback pairs old and new groups by id, so a reordered list appears as existing rows
 * moving, and a row is rebound only when its name changes.
 */
package com.lorvizo.onlinehospital.app.circle.friend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.circle.bean.DoctorGroupBean
import com.lorvizo.onlinehospital.databinding.ItemFriendsGroupSortBinding

class FriendsGroupSortAdapter : ListAdapter<DoctorGroupBean, FriendsGroupSortAdapter.ViewHolder>(diffCallback) {
    class ViewHolder private constructor(val binding: ItemFriendsGroupSortBinding) :
            RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemFriendsGroupSortBinding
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
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<DoctorGroupBean>() {
            override fun areItemsTheSame(oldItem: DoctorGroupBean, newItem: DoctorGroupBean): Boolean {
                // Ids decide identity: two beans with the same id count as one group even if their
                // name or place in the list differs.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: DoctorGroupBean, newItem: DoctorGroupBean
            ): Boolean {
                // This compares the only field that onBindViewHolder binds, so other differences
                // never cause a rebind.
                return oldItem.name == newItem.name
            }
        }
    }

}
