/*
 * Lists parent departments by name, marking the selected one through the text view's selected
 * state, and reports taps to the constructor callback. After the callback returns the whole list
 * is redrawn, so select flags changed on the beans during the callback show up without a new
 * submitList.
 */
package com.lorvizo.onlinehospital.app.study.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.study.bean.StudyDepartmentBean
import com.lorvizo.onlinehospital.databinding.ItemStudyDepartmentParentBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class StudyDepartmentParentAdapter(val itemParentClickListener: (StudyDepartmentBean) -> Unit) :
    ListAdapter<StudyDepartmentBean, StudyDepartmentParentAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Equality is used for both the identity and the content check, so any changed field makes
         * DiffUtil treat the bean as a different item.
         */
        val diffCallback = object : DiffUtil.ItemCallback<StudyDepartmentBean>() {
            override fun areItemsTheSame(oldItem: StudyDepartmentBean, newItem: StudyDepartmentBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: StudyDepartmentBean, newItem: StudyDepartmentBean): Boolean {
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
            parentText.text = itemBean.name
            parentText.isSelected = itemBean.select
            // Only the text view takes the click, not the whole row.
            parentText.setNoFastClickListener {
                itemParentClickListener(itemBean)
                // A full redraw is used because the tapped row and the row selected before it may
                // both need rebinding.
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder private constructor(val binding: ItemStudyDepartmentParentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemStudyDepartmentParentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }
}
