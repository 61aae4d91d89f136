/*
 * Lists the teams the doctor has joined as consulting-room banners. Items arrive through
 * ListAdapter's submitList and are compared with the shared diffCallback. Binding a row loads the
 * avatar, builds the team title and summary strings, shows or hides an unread badge, and forwards
 * clicks with the row's item. Holders are built only through ViewHolder.create, which inflates the
 * view binding.
 */
package com.lorvizo.onlinehospital.app.team.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.team.bean.MyTeamJoinItemBean
import com.lorvizo.onlinehospital.databinding.ItemTeamDoctorConsultingRoomBannerBinding
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class MyTeamAllDoctorJoinConsultingRoomAdapter(
    val itemClick: (MyTeamJoinItemBean) -> Unit
) :
    ListAdapter<MyTeamJoinItemBean, MyTeamAllDoctorJoinConsultingRoomAdapter.ViewHolder>(diffCallback) {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyTeamAllDoctorJoinConsultingRoomAdapter.ViewHolder {

        return ViewHolder.create(parent)


    }

    override fun onBindViewHolder(
        holder: MyTeamAllDoctorJoinConsultingRoomAdapter.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        val binding = holder.binding
        ImageLoaderDispatcher.load(
            binding.ivTeamBannerHead.context,
            ImageOptionPresets.doctorHeadOptions()
                .url(item.avatar)
                .into(binding.ivTeamBannerHead)
                .build()
        )
        binding.tvTeamBannerDoctorTeam.text = item.teamName + "的患者"
        // Both branches set visibility, so a recycled holder never keeps a badge from an earlier
        // item. A count of 0 or less hides the badge entirely.
        if (item.unReadCount > 0) {
            binding.tvTeamMsgUnreadPoint.text = item.unReadCount.toString()
            binding.tvTeamMsgUnreadPoint.visibility = View.VISIBLE
        } else {
            binding.tvTeamMsgUnreadPoint.visibility = View.GONE
        }
        // For example, patientNum 12 and unReadCount 3 give "12名患者，待回复3人".
        binding.tvTeamBannerContent.text = item.patientNum.toString() + "名患者，待回复" + item.unReadCount + "人"
        // The listener is reattached on each bind so the click reports the item now shown, not one
        // from an earlier use of this holder.
        holder.itemView.setOnClickListener {
            itemClick(item)
        }
    }

    companion object {

        /**
         * Both checks use the same equals comparison. An item whose equals result changes is
         * therefore treated as a different item, removed and inserted, rather than updated in
         * place.
         */
        val diffCallback = object : DiffUtil.ItemCallback<MyTeamJoinItemBean>() {
            override fun areItemsTheSame(
                oldItem: MyTeamJoinItemBean,
                newItem: MyTeamJoinItemBean
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: MyTeamJoinItemBean,
                newItem: MyTeamJoinItemBean
            ): Boolean {
                return oldItem == newItem
            }
        }

    }


    /**
     * The private constructor forces callers through create(), which inflates the binding against
     * the parent with attachToRoot false, as RecyclerView requires.
     */
    class ViewHolder private constructor(val binding: ItemTeamDoctorConsultingRoomBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemTeamDoctorConsultingRoomBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }


}
