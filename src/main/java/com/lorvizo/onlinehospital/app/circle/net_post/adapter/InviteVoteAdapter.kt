/*
 * Shows vote options as rows with an indicator image and the option text, and passes each tap to
 * the click lambda along with the VoteListBean and its position. The selectable flag only picks
 * which pair of indicator drawables is used; rows stay clickable either way. The adapter never
 * changes isSelected itself, so the indicator updates only when the caller changes the data and
 * the row is rebound, for example by submitting a new list.
 */
package com.lorvizo.onlinehospital.app.circle.net_post.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.net_post.bean.VoteListBean
import com.lorvizo.onlinehospital.databinding.AdapterVoteLayoutBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 邀请投票适配器
 */
class InviteVoteAdapter(val selectable: Boolean = true, val click: (View, VoteListBean, Int) -> Unit) :
    ListAdapter<VoteListBean, InviteVoteAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Both checks compare whole beans with equals, so any difference equals detects is
         * reported as a removal plus an insertion rather than an in-place change.
         */
        val diffCallback = object : DiffUtil.ItemCallback<VoteListBean>() {

            override fun areItemsTheSame(oldItem: VoteListBean, newItem: VoteListBean): Boolean {
                return areOldAndNewSame(oldItem, newItem)
            }

            override fun areContentsTheSame(oldItem: VoteListBean, newItem: VoteListBean): Boolean {
                return areContentEqual(oldItem, newItem)
            }

            private fun areOldAndNewSame(oldItem: VoteListBean, newItem: VoteListBean): Boolean {
                return oldItem == newItem
            }

            private fun areContentEqual(oldItem: VoteListBean, newItem: VoteListBean): Boolean {
                return (oldItem == newItem)

            }
        }
    }

    class ViewHolder private constructor(val binding: AdapterVoteLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = AdapterVoteLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    /*ListAdapter: Callers must retrieve child views through the holder. DO NOT root during the binding process*/
                    parent, false
                )
                return ViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position) ?: return
        holder.binding.apply {
            // selectable picks the ic_vote_sele pair, otherwise the square pair; within each,
            // isSelected picks the selected or normal drawable. Every path sets a background, so
            // recycled rows never keep an old state.
            if (selectable) {
                if (data.isSelected) {
                    ivVoteSele.setBackgroundResource(R.drawable.ic_vote_sele)
                } else {
                    ivVoteSele.setBackgroundResource(R.drawable.ic_vote_sele_normal)
                }
            } else {
                if (data.isSelected) {
                    ivVoteSele.setBackgroundResource(R.drawable.ic_vote_square_sele)
                } else {
                    ivVoteSele.setBackgroundResource(R.drawable.ic_vote_square_sele_normal)
                }
            }
            tvVoteContent.text = data.voteContent
            // The tap goes through setNoFastClickListener and captures the item and position from
            // this bind.
            root.setNoFastClickListener {
                click.invoke(it, data, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }
}
