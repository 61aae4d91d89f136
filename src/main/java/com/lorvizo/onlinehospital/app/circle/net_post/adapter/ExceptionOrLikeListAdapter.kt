/*
 * Shows doctor entries for either rewards or likes, chosen once by the isException constructor
 * flag. ListAdapter diffs submitted lists with diffCallback, onCreateViewHolder inflates a row
 * through ViewHolder.create, and onBindViewHolder fills that row from the ExceptionListBean at its
 * position. With isException true the action text includes the reward amount in a colored span;
 * otherwise it is the fixed like text.
 */
package com.lorvizo.onlinehospital.app.circle.net_post.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.circle.net_post.bean.ExceptionListBean
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.databinding.AdapterLikeOrExceptionLayoutBinding
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import java.util.Date

/**
 * 打赏异常或者点赞列表
 */
class ExceptionOrLikeListAdapter(val isException: Boolean = false) : ListAdapter<ExceptionListBean, ExceptionOrLikeListAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Both checks use equals on whole beans, so a bean whose fields changed counts as a
         * different item and DiffUtil reports a removal plus an insertion, not an in-place change.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ExceptionListBean>() {

            override fun areItemsTheSame(oldItem: ExceptionListBean, newItem: ExceptionListBean): Boolean {
                return areOldAndNewSame(oldItem, newItem)
            }

            override fun areContentsTheSame(oldItem: ExceptionListBean, newItem: ExceptionListBean): Boolean {
                return areContentEqual(oldItem, newItem)
            }

            private fun areOldAndNewSame(oldItem: ExceptionListBean, newItem: ExceptionListBean): Boolean {
                return oldItem == newItem
            }

            private fun areContentEqual(oldItem: ExceptionListBean, newItem: ExceptionListBean): Boolean {
                return (oldItem == newItem)

            }
        }
    }

    class ViewHolder private constructor(val binding: AdapterLikeOrExceptionLayoutBinding) :
            RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = AdapterLikeOrExceptionLayoutBinding.inflate(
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
            ImageLoaderDispatcher.load(root.context, ImageOptionPresets.doctorHeadOptions().withUrl(data.avatar?:"")
                    .withRound(true)
                    .withImageView(doctorHead)
                    .build())

            // headBlueV shows only for the exact string "1"; both branches are set because holders
            // are recycled and must not keep an earlier row's state.
            headBlueV.visibility = if (data.is_autonym_auth == "1") View.VISIBLE else View.GONE

            try {
                // create_time is read as seconds and multiplied by 1000 for Date's milliseconds,
                // e.g. "1700000000" becomes 1700000000000. Null gives 0, the epoch; a non-numeric
                // string makes toLong throw, and the catch hides the time view instead.
                time.text = TimeUtil.formatChatDateTime(Date((data.create_time?.toLong() ?: 0L) * 1000))
                time.visibility = View.VISIBLE
            } catch (e: Exception) {
                time.visibility = View.GONE
            }
            reward.text = if (isException) {
                val spannableString = SpannableString("打赏了${data.reward_amount}元")
                val colorSpan = ForegroundColorSpan(Color.parseColor("#F85636"))

                // The span starts at index 3, just after the three-character prefix, and covers
                // only the amount: with reward_amount "12.5" the text has 8 characters and the
                // span is [3, 7), leaving the last character uncolored. A null amount gives an
                // empty span.
                spannableString.setSpan(colorSpan, 3, 3 + (data.reward_amount?.length ?: 0), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                spannableString
            } else "赞了"
            // Uses realname only when doctor_name is null, not when it is empty.
            doctorName.text = data.doctor_name ?: data.realname
            doctorTitle.text = data.title
            doctorInfo.text = "${data.hospital} ${data.skeshi_text}"

            if (data.reward_message.isNullOrEmpty()) {
                leaveMessage.visibility = View.GONE
            } else {
                leaveMessage.text = data.reward_message
                leaveMessage.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }
}
