/*
 * Binds SchoolCareList entries into channel rows with a name, an intro, a head image and a toggle
 * label, and reports taps through two callbacks: one for the whole row and one, with the adapter
 * position, for the toggle. Data arrives through submitList and is diffed by equality.
 * onBindViewHolder sets the text, styles the toggle from status, loads the image with Glide and
 * attaches both listeners again for the item the holder now shows.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.bean.SchoolCareList
import com.lorvizo.onlinehospital.databinding.AdapterSchoolCareItemBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class SchoolCareAdapter(
    val itemClickListener: (SchoolCareList) -> Unit,
    val itemDoctorCareClickListener:  (SchoolCareList, Int) -> Unit
) :
    ListAdapter<SchoolCareList, SchoolCareAdapter.ViewHolder>(itemCallback) {

    companion object {
        /**
         * Equality decides both identity and contents, so an entry whose status changes is seen as
         * a different item, and DiffUtil replaces its row instead of rebinding it in place.
         */
        val itemCallback = object : DiffUtil.ItemCallback<SchoolCareList>() {
            override fun areItemsTheSame(
                oldItem: SchoolCareList,
                newItem: SchoolCareList
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: SchoolCareList,
                newItem: SchoolCareList
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.createViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let { item ->
            holder.binding.apply {

                tvSchoolName.text = item.channelName
                tvSchoolInfo.text = item.channelIntro

                // Only status 1 and 2 restyle the toggle; any other value leaves the text and
                // background that the recycled view had from its last item.
                when(item.status){
                    1 -> {
                        tvCareState.text = "已关注"
                        tvCareState.setBackgroundResource(R.drawable.bg_c3dafb_5)
                    }
                    2 -> {
                        tvCareState.text = "关注"
                        tvCareState.setBackgroundResource(R.drawable.shape_1e6fff_5)
                    }
                }

                // Glide is bound to the image view's context, and into() on a reused ImageView
                // replaces any load still pending from that view's previous row.
                Glide.with(ivHead.context).load(item.channelHomeImage).into(ivHead)

                // The position is read when the tap happens, not captured when the row is bound.
                tvCareState.setNoFastClickListener {
                    // For example, if a row above this one is removed after binding, the callback
                    // gets the shifted position; NO_POSITION, reported during a pending layout or
                    // after removal, drops the tap.
                    val pos = holder.bindingAdapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        itemDoctorCareClickListener(item, pos)
                    }
                }
            }

            holder.itemView.setNoFastClickListener {
                itemClickListener(item)
            }
        }
    }

    class ViewHolder private constructor(val binding: AdapterSchoolCareItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun createViewHolder(parent: ViewGroup) =
                ViewHolder(
                    AdapterSchoolCareItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }
    }
}
