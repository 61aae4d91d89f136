/*
 * Binds each RealVoteDataBean to one row of a vote result list: a selection marker, the option
 * title, a count and percentage label, and a horizontal bar whose width grows with the percentage.
 * ListAdapter diffs the submitted lists on a background thread using diffCallback, then calls
 * onBindViewHolder for rows that changed. The constructor flag and each bean's isSelected together
 * decide which drawables and colors a row gets.
 */
package com.lorvizo.onlinehospital.app.circle.net_post.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.net_post.bean.RealVoteDataBean
import com.lorvizo.onlinehospital.databinding.AdapterVoteDataLayoutBinding
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil

/**
 * singleCheck only chooses which pair of drawables the selection marker uses; which rows are
 * selected comes solely from each bean's isSelected.
 */
class VoteDataAdapter(
    val singleCheck: Boolean = true
) : ListAdapter<RealVoteDataBean, VoteDataAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Both checks use ==, so whatever RealVoteDataBean's equals compares decides whether an
         * edited item is rebound in place or treated as a removal plus an insertion.
         */
        val diffCallback = object : DiffUtil.ItemCallback<RealVoteDataBean>() {
            override fun areItemsTheSame(
                oldItem: RealVoteDataBean,
                newItem: RealVoteDataBean
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: RealVoteDataBean,
                newItem: RealVoteDataBean
            ): Boolean = oldItem == newItem
        }
    }

    class ViewHolder private constructor(val binding: AdapterVoteDataLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = AdapterVoteDataLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { data ->
            holder.binding.apply {
                // Marker style depends on the flag, but text colors and bar background below
                // depend only on isSelected.
                if (singleCheck) {
                    if (data.isSelected) {
                        selectIv.setBackgroundResource(R.drawable.ic_vote_sele)
                    } else {
                        selectIv.setBackgroundResource(R.drawable.ic_vote_sele_normal)
                    }
                } else {
                    if (data.isSelected) {
                        selectIv.setBackgroundResource(R.drawable.ic_vote_square_sele)
                    } else {
                        selectIv.setBackgroundResource(R.drawable.ic_vote_square_sele_normal)
                    }
                }
                if (data.isSelected) {
                    progressTv.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.color_1e6fff
                        )
                    )
                    // Float equality is exact, so only a value of exactly 100f gets the full-bar
                    // background; 99.9 uses the other drawable.
                    if (data.votes_percentage == 100f) {
                        vProgressTv.setBackgroundResource(R.drawable.bg_ceddff_8)
                    } else {
                        vProgressTv.setBackgroundResource(R.drawable.bg_ceddfc_left_8)
                    }
                    voteContentTv.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.color_1e6fff
                        )
                    )
                } else {
                    progressTv.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.color_222222
                        )
                    )
                    voteContentTv.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.color_222222
                        )
                    )
                    if (data.votes_percentage == 100f) {
                        vProgressTv.setBackgroundResource(R.drawable.bg_eeeeee_8)
                    } else {
                        vProgressTv.setBackgroundResource(R.drawable.bg_eeeeee_left_8)
                    }
                }

                // Width is one percent of the screen width times the percentage, e.g. a width of
                // 1000 at 30% gives 10 × 30 = 300; if the width is an Int, the division by 100
                // truncates before multiplying.
                val logo = if (data.votes_percentage != 0f) {
                    (ScreenSizeUtil.getScreenSize(holder.itemView.context)[0] / 100) * data.votes_percentage  // vProgressTv 宽度
                } else {
                    0f
                }

                // toInt truncates toward zero, so a 0% option gets a zero-width bar.
                vProgressTv.layoutParams.width = logo.toInt()

                voteContentTv.text = data.title
                // The percentage prints as a Float, so 30% shows as "30.0".
                progressTv.text = "${data.votes_number}票（${data.votes_percentage}%)"
            }
        }
    }
}
