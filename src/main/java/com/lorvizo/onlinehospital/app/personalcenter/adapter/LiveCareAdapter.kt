/*
 * Shows live items as RecyclerView rows, each with a Glide-loaded cover, a title, a live indicator
 * and a follow button. Submitted lists are diffed by whole-item equality. Row taps and
 * follow-button taps are debounced and sent to two separate callbacks.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.bean.LiveCareBeanItem
import com.lorvizo.onlinehospital.databinding.AdapterLiveCareItemBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * itemClickListener fires on row taps. itemCareClickListener fires on the follow button with the
 * holder's position at tap time.
 */
class LiveCareAdapter(val itemClickListener: (LiveCareBeanItem) -> Unit,val itemCareClickListener: (LiveCareBeanItem,Int) -> Unit) : ListAdapter<LiveCareBeanItem, LiveCareAdapter.ViewHolder>(ITEM_CALLBACK) {

    companion object {

        /**
         * Both checks use ==, so any changed field makes DiffUtil treat the row as removed and
         * reinserted instead of updated in place.
         */
        val ITEM_CALLBACK: DiffUtil.ItemCallback<LiveCareBeanItem> = object : DiffUtil.ItemCallback<LiveCareBeanItem>() {

            override fun areItemsTheSame(oldItem: LiveCareBeanItem, newItem: LiveCareBeanItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                    oldItem: LiveCareBeanItem,
                    newItem: LiveCareBeanItem
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    class ViewHolder private constructor(val binding: AdapterLiveCareItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val view = AdapterLiveCareItemBinding.inflate(inflater, parent, false)
                return ViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            Glide.with(livePic.context).load(item.coverUrl).into(livePic)
            liveTitle.text=item.specialName
            // An isLiving of 1 hides the live status layout, and 2 shows it and loads the animated
            // GIF. Any other value leaves the layout as the recycled holder last had it.
            when(item.isLiving){
                1 ->{//未播放
                    statusLayout.visibility=View.GONE
                }
                2 ->{//播放中
                    statusLayout.visibility=View.VISIBLE
                    Glide.with(liveGif.context).asGif().load(R.drawable.ic_study_live_gif).into(liveGif)
                }
            }
            // A status of "1" shows the followed label and "2" the follow label, each with its own
            // background. Other values keep the previous text and background.
            when(item.status){
                "1"->{
                    careStatus.text="已关注"
                    careStatus.setTextColor(Color.parseColor("#ffffff"))
                    careStatus.setBackgroundResource(R.drawable.bg_c3dafb_5)
                }
                "2"-> {
                    careStatus.text = "关注"
                    careStatus.setTextColor(Color.parseColor("#ffffff"))
                    careStatus.setBackgroundResource(R.drawable.shape_1e6fff_5)
                }
            }
            careStatus.setNoFastClickListener {
                // When the holder no longer maps to an adapter position, for example after its
                // item was removed, adapterPosition is NO_POSITION and the tap is ignored.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    itemCareClickListener(item, currentPosition)
                }
            }
            // itemView is the binding root, so this listener covers the whole row. Taps on the
            // follow button go to that button's own listener instead.
            holder.itemView.setNoFastClickListener {
                itemClickListener(item)
            }
        }
    }
}
