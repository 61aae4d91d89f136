/*
 * Renders submitted TeamEmptyBean items through a ListAdapter. ViewHolder.create inflates
 * ItemTeamEmptyBinding for each row, and onBindViewHolder copies the bean's text and image
 * resource into it.
 */
package com.lorvizo.onlinehospital.app.team.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.team.bean.TeamEmptyBean
import com.lorvizo.onlinehospital.databinding.ItemTeamEmptyBinding

/**
 * The empty-data row of the team lists: one TeamEmptyBean shows its image and text, a null or
 * empty list shows no row.
 */
class MyTeamEmptyDataAdapter : ListAdapter<TeamEmptyBean, MyTeamEmptyDataAdapter.ViewHolder>(diffCallback) {
    companion object {
        /**
         * Both checks compare with the bean's equals, so an edited bean counts as a new item and
         * is removed and reinserted instead of being rebound in place.
         */
        val diffCallback = object : DiffUtil.ItemCallback<TeamEmptyBean>() {
            override fun areItemsTheSame(oldItem: TeamEmptyBean, newItem: TeamEmptyBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: TeamEmptyBean, newItem: TeamEmptyBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ViewHolder private constructor(val binding: ItemTeamEmptyBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // Passing the parent with attachToParent false gives the row layout params from
                // the parent without adding it, because RecyclerView attaches the row itself.
                val binding = ItemTeamEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvEmptyText.text = item.text
        // src must be a drawable resource id.
        holder.binding.ivEmptyImage.setImageResource(item.src)
    }
}
