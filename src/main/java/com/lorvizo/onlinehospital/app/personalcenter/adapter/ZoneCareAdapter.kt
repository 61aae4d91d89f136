/*
 * Displays a list of zones in a RecyclerView, each row showing a name, an intro, a head image, a
 * live badge and a follow button. The ListAdapter diffs each submitted list with DIFF_CALLBACK,
 * onCreateViewHolder builds rows through ViewHolder.create, and onBindViewHolder fills them and
 * wires two taps. A row tap passes the item to itemClickListener, and a follow-button tap passes
 * the item and its current adapter position to itemCareClickListener.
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
import com.lorvizo.onlinehospital.app.personalcenter.bean.ZoneCareList
import com.lorvizo.onlinehospital.databinding.AdapterZoneCareItemBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class ZoneCareAdapter(
    val itemClickListener: ((ZoneCareList) -> Unit),
    val itemCareClickListener: ((ZoneCareList, pos: Int) -> Unit)
) :
    ListAdapter<ZoneCareList, ZoneCareAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.zoneNameTv.text = item.zoneName
        binding.zoneInfoTv.text = item.zoneIntro
        // Only 1 shows the live indicator. Any other value hides it.
        when (item.liveStatus) {
            1 -> {
                binding.liveOnLayout.visibility = View.VISIBLE
                // While the zone is live, the GIF is loaded again on every bind, with Glide tied
                // to the icon's context.
                Glide.with(binding.liveIcon.context).asGif()
                    .load(R.drawable.ic_study_live_gif)
                    .into(binding.liveIcon)
            }

            else -> {
                binding.liveOnLayout.visibility = View.GONE
            }
        }
        // Status 1 sets the followed label with one background and 2 sets the follow label with
        // another; any other value leaves the text and background as the reused view last had
        // them.
        when (item.status) {
            1 -> {
                binding.careStateTv.text = "已关注"
                binding.careStateTv.setBackgroundResource(R.drawable.bg_c3dafb_5)
            }

            2 -> {
                binding.careStateTv.text = "关注"
                binding.careStateTv.setBackgroundResource(R.drawable.shape_1e6fff_5)
            }
        }
        // The head image is loaded from zoneImage into headIv on each bind.
        Glide.with(binding.headIv.context).load(item.zoneImage).into(binding.headIv)
        // The position is read when the tap happens, not captured when the row is bound.
        binding.careStateTv.setNoFastClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                itemCareClickListener.invoke(item, pos)
            }
        }
       // A row tap passes only the item captured when the row was bound, with no position.
       holder.itemView.setNoFastClickListener {
           itemClickListener.invoke(item)
       }
    }

    companion object {


        /**
         * Both checks use equals, so DiffUtil pairs an old and a new entry only when they are
         * equal, and an entry whose fields change shows as one removal plus one insertion.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ZoneCareList>() {
            override fun areItemsTheSame(
                oldItem: ZoneCareList,
                newItem: ZoneCareList
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: ZoneCareList,
                newItem: ZoneCareList
            ) = oldItem == newItem
        }
    }


    /**
     * The private constructor leaves create as the only way to build a holder, and the public
     * binding lets onBindViewHolder reach the row's views.
     */
    class ViewHolder private constructor(val binding: AdapterZoneCareItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {

                // Passing false for attachToRoot lets the RecyclerView add the row itself while
                // the parent still supplies its layout params.
                return ViewHolder(
                    AdapterZoneCareItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

}
