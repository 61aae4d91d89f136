/*
 * Lists hot board titles as tappable rows and reports each tap to the click lambda given at
 * construction. Lists go in through ListAdapter, are diffed with the shared diffCallback, and each
 * bound row gets its title text and a fresh click listener.
 */
package com.lorvizo.onlinehospital.app.circle.boards.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.circle.boards.data.BoardsHintBean
import com.lorvizo.onlinehospital.databinding.ItemBoardsHotTitleLayoutBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class BoardsHotTitleAdapter(
    val click: (View, BoardsHintBean, position:Int) -> Unit
) :
    ListAdapter<BoardsHintBean, BoardsHotTitleAdapter.ViewHolder>(diffCallback) {
    companion object {
        /**
         * Both checks compare with equals, so any field change makes DiffUtil treat the row as a
         * new item rather than an updated one.
         */
        private class DiffCallback : DiffUtil.ItemCallback<BoardsHintBean>() {
            override fun areItemsTheSame(
                oldItem: BoardsHintBean,
                newItem: BoardsHintBean
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: BoardsHintBean,
                newItem: BoardsHintBean
            ): Boolean {
                return oldItem == newItem
            }

        }

        val diffCallback: DiffUtil.ItemCallback<BoardsHintBean> = DiffCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        val holderBinding = holder.binding
        // A null title shows as empty text, so the row does not keep the title of the item it
        // showed before recycling.
        holderBinding.hotTitle.text = item.title ?: ""
        // The whole row is the click target, and each bind replaces the earlier listener, so a tap
        // hands over the item and position captured at this bind.
        holder.itemView
            .setNoFastClickListener {
                click(it, item, position)
            }
    }

    class ViewHolder private constructor(val binding: ItemBoardsHotTitleLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val boardBinding =
                    ItemBoardsHotTitleLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return ViewHolder(boardBinding)
            }
        }
    }
}
