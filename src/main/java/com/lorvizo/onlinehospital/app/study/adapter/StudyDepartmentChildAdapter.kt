/*
 * Lists child departments, showing each name and a check icon only when the bean's select flag is
 * true, and passes row taps to the constructor callback. The adapter never changes selection
 * itself, so callers submit beans with the wanted select values.
 */
package com.lorvizo.onlinehospital.app.study.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.study.bean.StudyDepartmentChildBean
import com.lorvizo.onlinehospital.databinding.ItemStudyDepartmentChildBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class StudyDepartmentChildAdapter(val itemChildClickListener: (StudyDepartmentChildBean) -> Unit) :
    ListAdapter<StudyDepartmentChildBean, StudyDepartmentChildAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Both checks use bean equality, so a bean with any changed field counts as a new item
         * rather than an update of the old one.
         */
        val diffCallback = object : DiffUtil.ItemCallback<StudyDepartmentChildBean>() {
            override fun areItemsTheSame(oldItem: StudyDepartmentChildBean, newItem: StudyDepartmentChildBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: StudyDepartmentChildBean, newItem: StudyDepartmentChildBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemBean = getItem(position)
        with(holder.binding) {
            childText.text = itemBean.name
            childText.isSelected = itemBean.select
            // GONE rather than INVISIBLE, so unselected rows give up the icon's space.
            selectedIcon.visibility = if (itemBean.select) View.VISIBLE else View.GONE
            // Set again on every bind so a recycled row reports the bean now at its position, not
            // the one it showed before.
            holder.itemView.setNoFastClickListener {
                itemChildClickListener(itemBean)
            }
        }
    }

    class ViewHolder private constructor(val binding: ItemStudyDepartmentChildBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // Inflating with attachToRoot false leaves attaching the row to RecyclerView;
                // create is the only way to build a holder because the constructor is private.
                val binding = ItemStudyDepartmentChildBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }
}
