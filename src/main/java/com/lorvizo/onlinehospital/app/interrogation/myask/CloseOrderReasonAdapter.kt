/*
 * Renders the close-reason rows, each with a single-choice check icon. The dialog owns the
 * selection: tapping a row's icon calls itemClick with that row's position, and the dialog writes
 * the position into selectIndex. The setter then refreshes only the old and new rows, so bind
 * redraws just their icons.
 */
package com.lorvizo.onlinehospital.app.interrogation.myask

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.ItemCloseOrderReasonBinding
import com.lorvizo.onlinehospital.utils.ViewClickUtils

class CloseOrderReasonAdapter(val itemClick: (CloseOrderReasonBean,View,Int) -> Unit) :
    ListAdapter<CloseOrderReasonBean, CloseOrderReasonAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Selected position, with -1 meaning none. Moving from 2 to 0 refreshes rows 2 and 0, while
     * moving from -1 to 3 refreshes only row 3.
     */
    var selectIndex = -1
    set(value) {
        val old = field
        field = value

        if (old != -1){
            notifyItemChanged(old)
        }
        notifyItemChanged(field)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder){
        bindItemViewHolder(this, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = createItemViewHolder(parent, viewType)

    open fun createItemViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    open fun bindItemViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.apply {
            // Only the check icon is clickable, and the position captured at bind time is what
            // reaches itemClick.
            ViewClickUtils.setClickListener(check){_view ->
                itemClick(item, _view, position)
            }
            reason.text = item.content

            check.setImageResource(if (selectIndex == position)R.drawable.ic_close_order_checked else R.drawable.ic_close_order_normal)
        }
    }

    /**
     * The private constructor means holders are made only through create.
     */
    class ViewHolder private constructor(val binding: ItemCloseOrderReasonBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemCloseOrderReasonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }

    companion object {
         /**
          * Items count as the same when their content matches, so two reasons with equal content
          * are one item to DiffUtil. Their contents match only when all fields are equal.
          */
         val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CloseOrderReasonBean>() {

             override fun areItemsTheSame(
                oldItem: CloseOrderReasonBean,
                newItem: CloseOrderReasonBean
            ): Boolean = hasSameContent(oldItem, newItem)

            override fun areContentsTheSame(
                oldItem: CloseOrderReasonBean,
                newItem: CloseOrderReasonBean
            ): Boolean =isEqualBean(oldItem, newItem)

            private fun isEqualBean(oldItem: CloseOrderReasonBean, newItem: CloseOrderReasonBean): Boolean = oldItem == newItem

            private fun hasSameContent(oldItem: CloseOrderReasonBean, newItem: CloseOrderReasonBean): Boolean = oldItem.content == newItem.content
        }
    }
}
