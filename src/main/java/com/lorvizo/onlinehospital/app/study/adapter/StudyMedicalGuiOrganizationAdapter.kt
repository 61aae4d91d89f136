/*
 * Lists medical guide organizations as rows with an optional initial-letter header, a title and a
 * selected marker. Each bean carries its own select flag. A click flips that flag in place, hands
 * the bean to the constructor's callback and then redraws every row.
 */
package com.lorvizo.onlinehospital.app.study.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.study.bean.StudyMedicalGuideOrganizationBean
import com.lorvizo.onlinehospital.databinding.ItemMedicalGuideOrganizationBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class StudyMedicalGuiOrganizationAdapter(val itemClickListener: (StudyMedicalGuideOrganizationBean) -> Unit) :
    ListAdapter<StudyMedicalGuideOrganizationBean, StudyMedicalGuiOrganizationAdapter.ViewHolder>(diffCallback) {
    companion object {
        val diffCallback: DiffUtil.ItemCallback<StudyMedicalGuideOrganizationBean> =
            object : DiffUtil.ItemCallback<StudyMedicalGuideOrganizationBean>() {
                // Identity uses full equality, so a bean whose compared fields change is treated
                // as a different item.
                override fun areItemsTheSame(
                    oldItem: StudyMedicalGuideOrganizationBean,
                    newItem: StudyMedicalGuideOrganizationBean
                ) =
                    oldItem == newItem

                // Even an equal bean is rebound when newItem.hasChanged is true, so setting that
                // flag forces a redraw of an otherwise unchanged row.
                override fun areContentsTheSame(
                    oldItem: StudyMedicalGuideOrganizationBean,
                    newItem: StudyMedicalGuideOrganizationBean
                ) =
                    oldItem == newItem && !newItem.hasChanged
            }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.letter.text = item.initial
        // Visibility follows controlUIInitials, not initial, so a row can hold an initial letter
        // yet hide it when controlUIInitials is empty.
        binding.letter.isVisible = item.controlUIInitials.isNotEmpty()
        binding.guideName.text = item.title
        binding.guideName.isSelected = item.select//使用文本框自带样式
        binding.selectedIcon.isVisible = item.select
        holder.itemView.setNoFastClickListener {
            item.select = !item.select
            itemClickListener(item)
            // Rebinding all rows makes the new select state show at once, along with any changes
            // the callback made to other beans.
            notifyDataSetChanged()
        }
    }

    class ViewHolder private constructor(val binding: ItemMedicalGuideOrganizationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object Factory {
            /**
             * Creation goes only through this factory, which inflates without attaching because
             * RecyclerView adds the row itself.
             */
            fun create(parent: ViewGroup): ViewHolder {
                val itemView = ViewHolder(
                    ItemMedicalGuideOrganizationBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
                return itemView
            }
        }

    }
}
