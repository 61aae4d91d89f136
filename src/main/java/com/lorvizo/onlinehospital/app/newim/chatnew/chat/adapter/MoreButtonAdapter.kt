/*
 * Binds a list of MoreButtonData to icon-and-label rows and forwards each row's tap to the click
 * lambda given at construction; submitted lists are diffed with DIFF.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.databinding.ItemImMoreBtnBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * One page of the chat's more-buttons: icon and label, a tap reported with the button and its
 * position on the page.
 */
class MoreButtonAdapter(
    private val click: (View, MoreButtonData, Int) -> Unit
) : ListAdapter<MoreButtonData, MoreButtonAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ItemImMoreBtnBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemImMoreBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.ivLogo.setImageResource(item.resId)
        holder.binding.tvTitle.text = item.text
        /**
         * The position is the one captured at this bind, so a row that a diff only moves, without
         * a rebind, reports its old position.
         */
        holder.itemView.setNoFastClickListener { click(it, item, position) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<MoreButtonData>() {
            // Rows are matched by label, so two buttons with the same text count as one item;
            // equals then decides whether a matched row is rebound.
            override fun areItemsTheSame(oldItem: MoreButtonData, newItem: MoreButtonData) = oldItem.text == newItem.text
            override fun areContentsTheSame(oldItem: MoreButtonData, newItem: MoreButtonData) = oldItem == newItem
        }
    }
}
