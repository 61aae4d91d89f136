/*
 * Shows second-level departments in a RecyclerView ListAdapter, binding each entry's name to a
 * text view. A tap on the name reports the item, the tapped view and its current adapter position
 * to the caller-supplied clickListener. DiffUtil matches rows by id and checks equality to decide
 * whether a row must be rebound, so a new list only redraws the rows that changed.
 */
package com.lorvizo.onlinehospital.app.interrogation.roborder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.KeshiBean
import com.lorvizo.onlinehospital.databinding.ItemChooseSecondDepartmentBinding

class SecondDepartmentAdapter(val clickListener: (KeshiBean.KeshiChildBean, View, Int) -> Unit) :
    ListAdapter<KeshiBean.KeshiChildBean, SecondDepartmentAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<KeshiBean.KeshiChildBean>() {
                override fun areItemsTheSame(oldItem: KeshiBean.KeshiChildBean, newItem: KeshiBean.KeshiChildBean): Boolean {
                    // Rows with the same id count as the same department, even if other fields
                    // differ.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: KeshiBean.KeshiChildBean, newItem: KeshiBean.KeshiChildBean): Boolean {
                    // Uses ==, so the outcome depends on how KeshiChildBean defines equals.
                    return oldItem == newItem
                }
            }
    }

    /**
     * The private constructor forces every holder to be built through create().
     */
    class ViewHolder private constructor(val binding: ItemChooseSecondDepartmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because the RecyclerView attaches the row itself. Passing
                // the parent still lets the item root's layout params apply.
                val binding = ItemChooseSecondDepartmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.run {
            tvDepartmentName.text = item.name

            tvDepartmentName.setOnClickListener {
                // position is read from the holder at click time.
                val currentPosition = holder.adapterPosition
                // NO_POSITION means the holder has been removed or is pending a layout update, so
                // the tap is dropped. The item itself is the one captured at bind time.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    clickListener.invoke(item, it, currentPosition)
                }
            }

        }
    }

}
