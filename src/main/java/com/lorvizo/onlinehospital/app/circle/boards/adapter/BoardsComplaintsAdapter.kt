/*
 * Lists BoardsComplaintsBean rows, each showing cate_name and a selected or unselected icon chosen
 * from isSelected. Taps go to clickCallBack with the view, the item and the holder's current
 * adapter position. The adapter never changes isSelected itself. The icon only updates after the
 * caller changes the item and the row is rebound, for example through a new submitted list. List
 * diffing matches rows by equals for both identity and content, and holders are created only via
 * ViewHolder.Factory.create.
 */
package com.lorvizo.onlinehospital.app.circle.boards.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.boards.data.BoardsComplaintsBean
import com.lorvizo.onlinehospital.databinding.AdapterBoardsComplaintsLayoutBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 板块申诉list adapter
 * @param [clickCallBack] 点击回调
 * */
class BoardsComplaintsAdapter (
    val clickCallBack:(View , BoardsComplaintsBean,Int) -> Unit
): ListAdapter<BoardsComplaintsBean, BoardsComplaintsAdapter.ViewHolder>(ITEM_CALLBACK){
    companion object {
        /**
         * Identity and content both reduce to equals, so an item with a changed field, such as a
         * flipped isSelected, is diffed as a different item.
         */
        val ITEM_CALLBACK: DiffUtil.ItemCallback<BoardsComplaintsBean> =
            object : DiffUtil.ItemCallback<BoardsComplaintsBean>() {
                override fun areContentsTheSame(
                    oldItem: BoardsComplaintsBean,
                    newItem: BoardsComplaintsBean
                ): Boolean {
                    return isSameContent(oldItem, newItem)
                }

                override fun areItemsTheSame(
                    oldItem: BoardsComplaintsBean,
                    newItem: BoardsComplaintsBean
                ): Boolean {
                    return isSameItem(oldItem, newItem)
                }

                fun isSameItem(
                    oldItem: BoardsComplaintsBean,
                    newItem: BoardsComplaintsBean
                ): Boolean {
                    return oldItem == newItem
                }

                fun isSameContent(
                    oldItem: BoardsComplaintsBean,
                    newItem: BoardsComplaintsBean
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)?:return
        with(holder.binding){
            // A null cate_name shows as empty text instead of being passed as null.
            tvComplaintTitle.text = item.cate_name ?: ""
            // Both branches set a background, so a recycled holder never keeps the previous row's
            // icon.
            if (item.isSelected) {
                ivComplaintSele.setBackgroundResource(R.drawable.ic_complaint_selected)
            }else{
                ivComplaintSele.setBackgroundResource(R.drawable.ic_complaint_select_normal)
            }
            // The listener is replaced on each bind so it captures this row's item; position is
            // re-read from the holder on click.
            holder.itemView.setNoFastClickListener {
                val currentPosition = holder.adapterPosition
                // adapterPosition is NO_POSITION while the row is being removed or not yet laid
                // out, so taps in that window are dropped instead of reporting an invalid index.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    clickCallBack.invoke(it,item,currentPosition)
                }
            }
        }
    }

    class ViewHolder private constructor(val binding: AdapterBoardsComplaintsLayoutBinding):
            RecyclerView.ViewHolder(binding.root) {
        companion object Factory{
            fun create(parent: ViewGroup): ViewHolder {
                // Inflates with attachToParent false; RecyclerView attaches the returned row view
                // itself.
                val binding = AdapterBoardsComplaintsLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view type is ignored because every row uses the same layout.
        return ViewHolder.create(parent)
    }

}
