/*
 * Shows the top-level departments as a list and reports taps on each row. As a ListAdapter, it
 * diffs each submitted list through diffCallback. Rows match by id and are redrawn when the beans
 * are unequal. Every bind sets the name and picks colors from item.selected, so the highlight
 * follows the data rather than the adapter. The click lambda receives the item, the tapped view
 * and the bound position, and the adapter itself never changes selected.
 */
package com.lorvizo.onlinehospital.app.interrogation.roborder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.KeshiBean
import com.lorvizo.onlinehospital.databinding.ItemChooseFirstDepartmentBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class FirstDepartmentAdapter(
    val click: (KeshiBean, View, Int) -> Unit
) : ListAdapter<KeshiBean, FirstDepartmentAdapter.ViewHolder>(diffCallback) {

    /**
     * The private constructor forces creation through from(), which inflates the row without
     * attaching it, since RecyclerView adds it later.
     */
    class ViewHolder private constructor(val binding: ItemChooseFirstDepartmentBinding) :
            RecyclerView.ViewHolder(binding.root) {

            companion object {
                fun from(parent: ViewGroup): ViewHolder {
                    val layoutInflater = LayoutInflater.from(parent.context)
                    val binding = ItemChooseFirstDepartmentBinding.inflate(layoutInflater, parent, false)
                    return ViewHolder(binding)
                }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            val context = root.context
            tvDepartmentName.text = item.name
            // Both branches set background and text color, so a recycled row never keeps the
            // previous item's highlight.
            if (item.selected) {
                tvDepartmentName.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff))
                tvDepartmentName.setTextColor(ContextCompat.getColor(context, R.color.color_1e6fff))
            } else {
                tvDepartmentName.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5f5f5))
                tvDepartmentName.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
            }
            // The listener is replaced on each bind and captures this bind's item and position.
            tvDepartmentName.setNoFastClickListener {
                click(item, it, position)
            }
        }
    }

    companion object {
        /**
         * The callback is kept in the companion, so all adapters share one callback.
         */
        val diffCallback = object : DiffUtil.ItemCallback<KeshiBean>() {
            // Matching by id lets an edited department update in place instead of being removed
            // and reinserted.
            override fun areItemsTheSame(
                oldItem: KeshiBean,
                newItem: KeshiBean
            ): Boolean = oldItem.id == newItem.id

            // Content equality relies on KeshiBean's equals, so a flipped selected flag redraws
            // the row only if equals compares it.
            override fun areContentsTheSame(
                oldItem: KeshiBean,
                newItem: KeshiBean
            ): Boolean = oldItem == newItem

        }
    }
}
