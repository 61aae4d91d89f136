/*
 * Shows a list of reward notifications, one row each, with the sender's avatar and verification
 * badge, a formatted time, a reward line with the amount in color, the doctor's name, title and
 * hospital, and an optional message. Rows come from the ListAdapter's current list. The shared
 * diff callback treats an item as unchanged until its isChanged flag is set, and binding clears
 * that flag again. A tap on a row calls the constructor's click lambda with the view, the item and
 * the position it was bound at.
 */
package com.lorvizo.onlinehospital.app.circle.im.adapter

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
import com.lorvizo.onlinehospital.app.circle.bean.DoctorSystemMessageDetailItemBean
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.databinding.ItemRewardForMeBinding
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import java.util.Date

/**
 * 打赏给我-适配器
 */
class RewardForMeAdapter(
    val click: (View, DoctorSystemMessageDetailItemBean, Int) -> Unit) :
    ListAdapter<DoctorSystemMessageDetailItemBean, RewardForMeAdapter.ViewHolder>(getDiffCallback()) {

    /**
     * The constructor is private, so holders are built only through create, which inflates the row
     * without attaching it to the parent.
     */
    class ViewHolder private constructor(val binding: ItemRewardForMeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemRewardForMeBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<DoctorSystemMessageDetailItemBean> =
            object : DiffUtil.ItemCallback<DoctorSystemMessageDetailItemBean>() {
                // Identity here is plain equality of the two beans, so what counts as the same
                // item depends on the bean's equals.
                override fun areItemsTheSame(
                    oldItem: DoctorSystemMessageDetailItemBean,
                    newItem: DoctorSystemMessageDetailItemBean
                ) = oldItem == newItem

                // Only the new item's isChanged flag is read: a row is redrawn when that flag is
                // true and kept otherwise.
                override fun areContentsTheSame(
                    oldItem: DoctorSystemMessageDetailItemBean,
                    newItem: DoctorSystemMessageDetailItemBean
                ) = !newItem.isChanged
            }

        fun getDiffCallback() = diffCallback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.run {
            val item = getItem(position)
            // Clearing the flag here means a later diff treats this item's contents as unchanged
            // unless something sets isChanged again.
            item.isChanged = false
            binding.run {
                // A null avatar URL is passed as an empty string.
                ImageLoaderDispatcher.load(
                    itemView.context,
                    ImageOptionPresets.newBuilder().url(item.avatar ?: "").isCircle(true)
                        .imageView(rivDoctorHead).build()
                )
                // The badge is shown only for the exact string "1". Any other value, including
                // null, hides it.
                ivHeadBlueV.visibility = if (item.autonymAuth=="1") View.VISIBLE else View.GONE
                try {
                    // createTime is in seconds and is multiplied by 1000 for Date. A non-numeric
                    // string makes toLong throw, so the time view is hidden. A null value becomes
                    // 0 and is still shown.
                    tvTime.text =
                        TimeUtil.formatChatDateTime(Date((item.createTime?.toLong() ?: 0L) * 1000))
                    tvTime.visibility = View.VISIBLE
                } catch (e: Exception) {
                    tvTime.visibility = View.GONE
                }
                // 创建SpannableString
                val priceText = "打赏了${item.money}元"
                val spannableString = SpannableString(priceText)
                // 创建ForegroundColorSpan对象，并设置颜色为红色
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#F85636"))
                // 将ForegroundColorSpan应用到SpannableString的指定范围上
                spannableString.setSpan(foregroundColorSpan, 3, 3 + (item.money?.length ?: 0), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                tvReward.text = spannableString
                tvDoctorName.text = item.realname
                tvDoctorTitle.text = item.docTitle
                tvDoctorInfo.text = item.hospital + " " + item.skeshi
                // Rows are recycled, so both branches set visibility. Without that, a row with no
                // message could still show the text of a previously bound item.
                if (item.message.isNullOrEmpty()){
                    tvLeaveMessage.visibility = View.GONE
                }else{
                    tvLeaveMessage.text = item.message
                    tvLeaveMessage.visibility = View.VISIBLE
                }
                root.setOnClickListener {
                    // The position is the one captured at bind time, not read again when the tap
                    // happens.
                    click(it, item, position)
                }
            }
        }
    }
}
