/*
 * Renders SchoolList entries as rows with name, intro, head image and a follow button whose label
 * and background come from status. The list is fed through submitList and diffed with equals via
 * diffCallback. Every bind reinstalls two click handlers. The row reports its item to
 * itemClickListener. The follow button reports the item plus its position at click time to
 * itemDoctorCareClickListener.
 */
package com.lorvizo.onlinehospital.app.subject.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.subject.bean.SchoolList
import com.lorvizo.onlinehospital.databinding.AdapterSchoolCareItemBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**学校列表适配器  */
class SchoolListAdapter(val itemClickListener:(SchoolList)->Unit, val itemDoctorCareClickListener:(data: SchoolList, pos: Int)->Unit): ListAdapter<SchoolList,SchoolListAdapter.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding

        binding.tvSchoolName.text = item.channelName
        binding.tvSchoolInfo.text = item.channelIntro
        // Only 1 ("已关注" on bg_c3dafb_5) and 0 ("关注" on shape_1e6fff_5) are handled. Any other
        // status leaves the label and background the recycled holder had from its previous item.
        when(item.status) {
            1 -> {
                binding.tvCareState.text = "已关注"
                binding.tvCareState.setBackgroundResource(R.drawable.bg_c3dafb_5)
            }
            0 -> {
                binding.tvCareState.text = "关注"
                binding.tvCareState.setBackgroundResource(R.drawable.shape_1e6fff_5)
            }
        }
        // Glide starts a new load into ivHead on each bind. A new request on the same view
        // replaces any earlier one for that recycled view.
        Glide.with(binding.ivHead.context).load(item.channelHomeImage).into(binding.ivHead)
        binding.tvCareState.setNoFastClickListener {//关注点击事件
            // Passes the holder's current adapter position, read when the button is clicked.
            val currentPos = holder.adapterPosition
            // NO_POSITION means the holder is no longer tied to an adapter position, for example
            // when its row was removed before the next layout. In that case the click is dropped.
            if (currentPos != RecyclerView.NO_POSITION) {
                itemDoctorCareClickListener.invoke(item,currentPos)
            }
        }
        holder.itemView.setNoFastClickListener {
            itemClickListener.invoke(item)
        }

    }

    class ViewHolder private constructor(val binding: AdapterSchoolCareItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    AdapterSchoolCareItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<SchoolList>() {
            // With equals used for both checks, any changed field makes DiffUtil remove and
            // reinsert the row instead of rebinding it in place.
            override fun areItemsTheSame(oldItem: SchoolList, newItem: SchoolList): Boolean  = oldItem == newItem
            override fun areContentsTheSame(oldItem: SchoolList, newItem: SchoolList): Boolean = oldItem == newItem
        }
    }
}
