/*
 * Shows followed doctors as rows with an avatar, name plus title, hospital, a live badge and a
 * follow-state button. Lists arrive through the ListAdapter and are diffed with itemCallback. Each
 * bind loads images with Glide and wires the two constructor callbacks: one for tapping the row,
 * and one for the follow button that also receives the row's current adapter position. Both clicks
 * go through setNoFastClickListener.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.bean.DoctorCareList
import com.lorvizo.onlinehospital.databinding.AdapterDoctorCareItemBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 关注医生
 */
class DoctorCareAdapter(
    val itemClickListener: (DoctorCareList) -> Unit,
    val itemDoctorCareClickListener: (DoctorCareList, Int) -> Unit
) :
    ListAdapter<DoctorCareList, DoctorCareAdapter.ViewHolder>(itemCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.create(parent)

    /**
     * Sets every view of the row from the item at position, then replaces the click listeners so
     * they refer to this item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int): Unit = with(holder) {
        val item = getItem(position)
        binding.apply {
            // The name and the title share one view, separated by a single space.
            tvDoctorInfo.text = item.doctorName + " " + item.doctorTitle
            tvDoctorHospital.text = item.doctorHospital
            // liveStatus 1 shows the live badge and loads the animated GIF. Any other value hides
            // the badge.
            when (item.liveStatus) {
                1 -> {
                    llLiveOn.visibility = View.VISIBLE
                    Glide.with(ivLiveIcon.context).asGif().load(R.drawable.ic_study_live_gif)
                        .into(ivLiveIcon)
                }

                else -> {
                    llLiveOn.visibility = View.GONE
                }
            }

            // status picks the follow button's look. 2 sets the label 关注 on shape_1e6fff_5, and 1
            // sets 已关注 on bg_c3dafb_5.
            when (item.status) {
                2 -> {
                    tvCareState.text = "关注"
                    tvCareState.setBackgroundResource(R.drawable.shape_1e6fff_5)
                }

                1 -> {
                    tvCareState.text = "已关注"
                    tvCareState.setBackgroundResource(R.drawable.bg_c3dafb_5)
                }
            }

            // The avatar is requested on every bind. Glide replaces any earlier request into the
            // same ImageView, so a recycled row does not end up with another doctor's picture.
            Glide.with(ivHead.context).load(item.doctorAvatar).into(ivHead)

            // The holder's current adapter position is read at click time and passed to the
            // caller. Both listeners are replaced on every bind, so a recycled holder never keeps
            // an earlier item's callback.
            tvCareState.setNoFastClickListener {
                // adapterPosition is NO_POSITION while the holder is being removed or its position
                // is still pending. A tap in that window is ignored, so it does not report an
                // index that no longer matches the list.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    itemDoctorCareClickListener.invoke(item, currentPosition)
                }
            }
            // A row tap reports only the item captured in this bind, with no position.
            holder.itemView.setNoFastClickListener {
                itemClickListener.invoke(item)
            }
        }
    }

    /**
     * The constructor is private, so every holder is built by create from a freshly inflated
     * AdapterDoctorCareItemBinding that is not yet attached to parent.
     */
    class ViewHolder private constructor(val binding: AdapterDoctorCareItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder = ViewHolder(
                AdapterDoctorCareItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }

    companion object {
        /**
         * Identity and content both rely on ==. Any field change in a DoctorCareList is seen as a
         * different item, so a follow-state update rebinds that row as a removal plus an
         * insertion.
         */
        val itemCallback = object : DiffUtil.ItemCallback<DoctorCareList>() {
            override fun areItemsTheSame(oldItem: DoctorCareList, newItem: DoctorCareList) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: DoctorCareList, newItem: DoctorCareList) =
                oldItem == newItem
        }
    }
}
