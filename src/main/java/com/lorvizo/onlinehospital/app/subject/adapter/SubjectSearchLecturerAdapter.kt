/*
 * Lists lecturers as selectable rows, one per LectureListItem, and uses ListAdapter so new lists
 * are diffed through diffCallback. onCreateViewHolder builds each row with ViewHolder.create, and
 * onBindViewHolder fills in the initial, the name line and the tick from the item. A tap flips the
 * item's own select flag, hands the item to itemClickListener, then rebinds every row. The
 * selection state therefore lives in the item objects the adapter holds.
 */
package com.lorvizo.onlinehospital.app.subject.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.subject.bean.LectureListItem
import com.lorvizo.onlinehospital.databinding.ItemMedicalGuideOrganizationBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class SubjectSearchLecturerAdapter(
    val itemClickListener: (LectureListItem) -> Unit
) : ListAdapter<LectureListItem, SubjectSearchLecturerAdapter.ViewHolder>(diffCallback) {


    class ViewHolder private constructor(val binding: ItemMedicalGuideOrganizationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    ItemMedicalGuideOrganizationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.letter.apply {
            text = item.lecturerInitial
            // The initial shows only when controlUIInitials is non-empty; that field only decides
            // visibility, and the text shown is always lecturerInitial.
            visibility = if (item.controlUIInitials.isNotEmpty()) View.VISIBLE else View.GONE
        }
        holder.binding.guideName.apply {
            // One line joins name, hospital and title with single spaces, e.g. name, hospital,
            // title.
            text = item.lecturerName + " " + item.lecturerHospital + " " + item.lecturerTitle
            isSelected = item.select

        }
        holder.binding.selectedIcon.visibility = if (item.select) View.VISIBLE else View.GONE
        // toggles the selection, reports it and redraws the list
        holder.itemView.setNoFastClickListener {
            item.select = !item.select
            itemClickListener.invoke(item)
            // The item was changed in place, so DiffUtil has no new list to compare; this full
            // refresh redraws this row and any rows the listener changed.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<LectureListItem>() {
            override fun areItemsTheSame(
                oldItem: LectureListItem,
                newItem: LectureListItem
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: LectureListItem,
                newItem: LectureListItem
            ): Boolean {
                // An equal item still counts as changed while newItem.hasChanged is true, so that
                // row is rebound on the next submitted list.
                return oldItem == newItem && !newItem.hasChanged
            }

        }
    }
}
