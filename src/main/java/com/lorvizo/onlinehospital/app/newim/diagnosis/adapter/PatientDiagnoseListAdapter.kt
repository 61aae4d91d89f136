/*
 * Shows diagnosis tags as swipe rows, plus an add row, and sends taps to an
 * OnDiagnoseActionListener. getItemViewType picks the row kind from each bean's tag_name,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder wires that holder's clicks
 * to the listener. On a tag row, the delete icon opens the swipe layout, and only the delete text
 * reports the tag.
 */
package com.lorvizo.onlinehospital.app.newim.diagnosis.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.newim.data.bean.DiagnosisTagBean
import com.lorvizo.onlinehospital.databinding.ItemAddPatientDiagnoseBinding
import com.lorvizo.onlinehospital.databinding.ItemPatientDiagnoseBinding

/**
 * 诊断列表
 */
class PatientDiagnoseListAdapter(
    val clickListener: OnDiagnoseActionListener
) :
    ListAdapter<DiagnosisTagBean, RecyclerView.ViewHolder>(itemCallback) {

    companion object {

        /**
         * Whole-bean equality decides both identity and content, so a change to any field of a tag
         * makes DiffUtil treat it as one item removed and another inserted.
         */
        private val itemCallback = object : DiffUtil.ItemCallback<DiagnosisTagBean>() {
            override fun areContentsTheSame(
                oldItem: DiagnosisTagBean,
                newItem: DiagnosisTagBean
            ): Boolean = oldItem == newItem

            override fun areItemsTheSame(
                oldItem: DiagnosisTagBean,
                newItem: DiagnosisTagBean
            ): Boolean = oldItem == newItem
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is ViewHolder) {
            val item = getItem(position)
            holder.binding.apply {
                diagnoseTag.text = item.tag_name
                // Tapping the icon only expands the swipe layout to show the delete text; nothing
                // is reported to the listener yet.
                deleteIcon.setOnClickListener {
                    swipeLayout.smoothExpand()
                }
                // Closes the row first, then hands the listener the tapped view, the bean and the
                // position from this bind.
                deleteText.setOnClickListener {
                    swipeLayout.smoothClose()
                    clickListener.onTagClick(it, item, position)
                }
            }
        } else if (holder is AddViewHolder) {
            holder.binding.apply {
                root.setOnClickListener {
                    clickListener.onAddClick()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 0 builds a tag row; any other type builds the add row.
        return if (viewType == 0) ViewHolder.create(parent) else AddViewHolder.create(parent)
    }

    /**
     * A bean whose tag_name is exactly "add" becomes the add row (type 1); every other bean,
     * including one named "Add", becomes a tag row (type 0).
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position).tag_name == "add") 1 else 0

    class ViewHolder private constructor(val binding: ItemPatientDiagnoseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder =
                ItemPatientDiagnoseBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                    .let {
                        ViewHolder(
                            binding = it
                        )
                    }
        }
    }

    class AddViewHolder private constructor(val binding: ItemAddPatientDiagnoseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): AddViewHolder =
                ItemAddPatientDiagnoseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let {
                        AddViewHolder(
                            binding = it
                        )
                    }
        }
    }

    /**
     * Row callbacks: onAddClick comes from the add row, and onTagClick comes from the delete
     * action on a tag row.
     */
    interface OnDiagnoseActionListener {
        fun onAddClick()
        fun onTagClick(view: View, bean: DiagnosisTagBean, position: Int)
    }
}
