/*
 * Shows board-owner doctors in a RecyclerView, turning each BoardsOwnerBean into a row with an
 * avatar, a name, an owner-status label and a department-plus-title line. Lists enter through
 * ListAdapter, are diffed with the shared diffCallback, and only changed rows are created or
 * rebound. The adapter keeps no state of its own and takes no click handler.
 */
package com.lorvizo.onlinehospital.app.circle.boards.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.circle.boards.data.BoardsOwnerBean
import com.lorvizo.onlinehospital.databinding.AdapterBoardsDoctorItemLayoutBinding
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class BoardsDoctorItemAdapter() : ListAdapter<BoardsOwnerBean, BoardsDoctorItemAdapter.ViewHolder>(diffCallback) {
    companion object {
        /**
         * Both checks use equals, so a row whose fields changed counts as a different item and is
         * removed and reinserted rather than updated in place.
         */
        private class DiffCallback : DiffUtil.ItemCallback<BoardsOwnerBean>() {
            override fun areItemsTheSame(
                oldItem: BoardsOwnerBean,
                newItem: BoardsOwnerBean
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: BoardsOwnerBean,
                newItem: BoardsOwnerBean
            ): Boolean {
                return oldItem == newItem
            }

        }

        /**
         * Lives in the companion so it exists before the superclass constructor needs it, and one
         * instance serves every adapter.
         */
        val diffCallback: DiffUtil.ItemCallback<BoardsOwnerBean> = DiffCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        val holderBinding = holder.binding
        ImageLoaderDispatcher.load(
            holder.itemView.context,
            ImageOptionPresets
                .doctorHeadOptions()
                .url(item.avatar)
                .into(holderBinding.civDoctorHead)
                .build()
        )
        holderBinding.tvDoctorName.text = item.doctor_name
        // At most one label shows: type "2" shows the standing label and type "1" the trial-period
        // label, while any other value, null included, hides both.
        holderBinding.tvStandingBoardsOwner.visibility = if (item.type == "2") View.VISIBLE else View.GONE
        holderBinding.tvTrialPeriodBoardsOwner.visibility = if (item.type == "1") View.VISIBLE else View.GONE
        // The department falls back from skeshi_text to keshi_text and is joined to title by a
        // space, so skeshi_text null, keshi_text "K" and title "T" give "K T".
        holderBinding.tvDoctorHospAndClass.text = StringBuilder()
            .append(item.skeshi_text ?: item.keshi_text)
            .append(' ')
            .append(item.title)
            .toString()
    }

    class ViewHolder private constructor(val binding: AdapterBoardsDoctorItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * attachToRoot is false because RecyclerView attaches the row itself, and passing
             * parent still applies its layout params.
             */
            fun create(parent: ViewGroup): ViewHolder {
                val boardBinding =
                    AdapterBoardsDoctorItemLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return ViewHolder(boardBinding)
            }
        }
    }
}
