/*
 * Shows lecturers as rows with a circular avatar, a name and a selected marker, and toggles a
 * row's selection on click. Items come in through submitList, and onBindViewHolder draws each row
 * from its bean. A click flips the bean's select flag in place and passes that same bean to the
 * constructor's callback, so selection state lives in the submitted beans themselves.
 */
package com.lorvizo.onlinehospital.app.study.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.study.bean.StudyLiveLecturerBean
import com.lorvizo.onlinehospital.databinding.ItemStudyLiveLecturerBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageOptionPresets
import com.selrero.yx_imageloader.ImageLoaderDispatcher

class StudyLiveLecturerAdapter(val itemClickListener: (StudyLiveLecturerBean) -> Unit) :
    ListAdapter<StudyLiveLecturerBean, StudyLiveLecturerAdapter.ViewHolder>(diffCallback) {
    companion object {
        /**
         * Both checks use the bean's equals, so an item whose compared fields change counts as
         * removed and reinserted rather than updated.
         */
        val diffCallback: DiffUtil.ItemCallback<StudyLiveLecturerBean> =
            object : DiffUtil.ItemCallback<StudyLiveLecturerBean>() {
                override fun areItemsTheSame(
                    oldItem: StudyLiveLecturerBean,
                    newItem: StudyLiveLecturerBean
                ) =
                    oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: StudyLiveLecturerBean,
                    newItem: StudyLiveLecturerBean
                ) =
                    oldItem == newItem
            }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = getItem(position)
        val binding = holder.binding
        ImageLoaderDispatcher.loadImage(
            binding.headImage.context,
            ImageOptionPresets.newBuilder()
                .isCircle(true)
                .url(item.avatar)
                .imageView(binding.headImage)
                .build()
        )
        binding.nameText.text = item.doctorName
        // The text's selected state and the icon's visibility follow the same flag, so they agree
        // after every bind.
        binding.nameText.isSelected = item.select
        binding.lecturerSelectedIcon.isVisible = item.select
        // No notify call follows the toggle, so this row keeps its old look until it is bound
        // again.
        holder.itemView.setNoFastClickListener {
            item.select = !item.select
            itemClickListener(item)
        }
    }

    class ViewHolder private constructor(val binding: ItemStudyLiveLecturerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object Factory {
            /**
             * The private constructor routes creation through here, and attachToRoot is false
             * because RecyclerView attaches the row itself.
             */
            fun create(parent: ViewGroup): ViewHolder {
                val itemView = ViewHolder(
                    ItemStudyLiveLecturerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
                return itemView
            }
        }

    }
}
