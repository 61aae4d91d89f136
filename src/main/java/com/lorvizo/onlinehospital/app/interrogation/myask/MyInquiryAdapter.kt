/*
 * Renders inquiry order rows in a RecyclerView from MyInquiryOrderItemBean items submitted through
 * ListAdapter. Each bind fills in the patient details and picks the order-type icon and label from
 * is_directional. A non-empty channel_show_name then replaces that label, and addition_type
 * selects the status text, status color, tip text and reply-button label. Taps on the close, reply
 * and no-reply views all reach the single click callback, which receives the tapped view so the
 * caller can tell the actions apart. Setting isChange on an item makes the diff callback rebind
 * its row, and each bind clears the flag again.
 */
package com.lorvizo.onlinehospital.app.interrogation.myask

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.ItemMyInquiryOrderBinding
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.request.maskName
import com.lorvizo.onlinehospital.utils.request.nullToEmpty

/**
 * The type value only controls the no-reply view: any value other than 0 shows it on every row.
 */
class MyInquiryAdapter(
    private val type: Int,
    val click: (v: View, data: MyInquiryOrderItemBean, pos: Int) -> Unit
) : ListAdapter<MyInquiryOrderItemBean, MyInquiryAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows are matched purely by equals on the bean, so an item is treated as the same row
         * only when it compares equal to the old one.
         */
        val diffCallback = object : DiffUtil.ItemCallback<MyInquiryOrderItemBean>() {
            override fun areItemsTheSame(
                oldItem: MyInquiryOrderItemBean,
                newItem: MyInquiryOrderItemBean
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: MyInquiryOrderItemBean,
                newItem: MyInquiryOrderItemBean
            ): Boolean {
                // Contents count as changed whenever the new item has isChange set, so flagging an
                // item before submitting a list makes DiffUtil rebind that row.
                return !newItem.isChange
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Clearing the flag here means the next diff against this same object reports unchanged
        // contents unless the flag is set again.
        item.isChange = false
        val binding = holder.binding
        binding.tvName.text = maskName(item.patient_name)
        binding.tvGender.text = item.patient_sex.nullToEmpty()
        binding.tvAge.text = item.patient_age.nullToEmpty()
        binding.tvIllnessDescription.text = "病情描述：${item.case_description.nullToEmpty()}"
        binding.tvOrderPrice.text = item.performance
        // created_at is parsed with toLong, so a null or non-numeric value throws during binding
        // instead of showing a blank time.
        binding.timeValue.text =
            DateTimeUtils.formatWithPattern(item.created_at.toLong(), "yyyy/MM/dd HH:mm:ss")
        // Holders are recycled, so the close view is made visible on every bind. Only the "10"
        // branch hides it again, which keeps a reused row from inheriting a hidden close view.
        binding.rtvClose.visibility = View.VISIBLE
        // An is_directional value outside these cases sets neither the icon nor the label here, so
        // both keep whatever the recycled view last showed unless channel_show_name replaces the
        // label.
        when (item.is_directional) {
            "0" -> { //图文
                binding.orderTypeIcon.setImageResource(R.drawable.ic_order_image_text)
                binding.orderType.text = "图文咨询"
            }
            "1" -> { //极速图文
                binding.orderTypeIcon.setImageResource(R.drawable.ic_order_image_text)
                // Within type "1", lob_id "3" changes only the label; the icon stays the
                // image-text one.
                if (item.lob_id == "3") {
                    binding.orderType.text = "门诊险"
                } else {
                    binding.orderType.text = "极速图文"
                }
            }
            "2" -> { //视频
                binding.orderTypeIcon.setImageResource(R.drawable.ic_order_video)
                binding.orderType.text = "视频咨询"
            }
            "3" -> { //极速视频
                binding.orderTypeIcon.setImageResource(R.drawable.ic_order_video)
                binding.orderType.text = "极速视频"
            }
            "4" -> { //电话
                binding.orderTypeIcon.setImageResource(R.drawable.ic_order_phone)
                binding.orderType.text = "电话咨询"
            }
            "5" -> { //极速电话
                binding.orderTypeIcon.setImageResource(R.drawable.ic_order_phone)
                binding.orderType.text = "极速电话"
            }
            "6" -> { //图文报告解读
                binding.orderTypeIcon.setImageResource(R.drawable.ic_order_read_report)
                binding.orderType.text = "图文报告解读"
            }
            "7" -> { //极速图文报告解读
                binding.orderTypeIcon.setImageResource(R.drawable.ic_order_read_report)
                binding.orderType.text = "极速图文报告解读"
            }
            "10" -> { //极速复诊开方
                binding.orderTypeIcon.setImageResource(R.drawable.ic_order_rx)
                binding.orderType.text = "极速复诊开方"
                binding.rtvClose.isVisible = false
            }

        }
        // A non-empty channel_show_name overrides the label chosen above for every is_directional
        // value, including "10".
        if (!item.channel_show_name.isNullOrEmpty()) {
            binding.orderType.text = item.channel_show_name
        }
        val colorPending =
            ContextCompat.getColor(binding.root.context, R.color.color_fa6400)
        val colorDone = ContextCompat.getColor(binding.root.context, R.color.color_01B488)
        // The tip is switched on before the switch and is hidden only by the else branch. For an
        // addition_type outside "1" to "8", the status text, its color and the reply label are not
        // reset.
        binding.rtvOrderStatusTips.isVisible = true
        when (item.addition_type) {
            "1" -> {
                binding.tvStatus.text = "待回复"
                binding.tvStatus.setTextColor(colorPending)
                binding.rtvOrderStatusTips.text = "请尽快回复患者提问！"
                binding.rtvReply.text = "去回复"
            }

            "2" -> {
                binding.tvStatus.text = "待回复"
                binding.tvStatus.setTextColor(colorPending)
                // For "2", "3" and "4", a non-empty lastMsg replaces the fixed tip and gets one of
                // two prefixes, chosen by isSelf.
                if (!item.lastMsg.isNullOrEmpty()) {
                    binding.rtvOrderStatusTips.text =
                        (if (item.isSelf) "回复内容：" else "追问内容：" )+ item.lastMsg
                } else {
                    binding.rtvOrderStatusTips.text = "患者已追问，请尽快回复！"
                }
                binding.rtvReply.text = "去回复"
            }

            "3" -> {
                binding.tvStatus.text = "已回复"
                binding.tvStatus.setTextColor(colorDone)
                if (!item.lastMsg.isNullOrEmpty()) {
                    binding.rtvOrderStatusTips.text =
                        (if (item.isSelf) "回复内容：" else "追问内容：" )+ item.lastMsg
                } else {
                    binding.rtvOrderStatusTips.text = "已回复患者提问！"
                }
                binding.rtvReply.text = "去回复"
            }

            "4" -> {
                binding.tvStatus.text = "已回复"
                binding.tvStatus.setTextColor(colorDone)
                if (!item.lastMsg.isNullOrEmpty()) {
                    binding.rtvOrderStatusTips.text =
                        (if (item.isSelf) "回复内容：" else "追问内容：" )+ item.lastMsg
                } else {
                    binding.rtvOrderStatusTips.text = "已回复患者追问！"
                }
                binding.rtvReply.text = "去回复"
            }
            "5" -> {
                binding.tvStatus.text = "待拨打电话"
                binding.tvStatus.setTextColor(colorPending)
                binding.rtvOrderStatusTips.text = "请尽快安排时间向患者发起电话通话！"
                binding.rtvReply.text = "拨打电话"
            }

            "6" -> {
                binding.tvStatus.text = "已拨打电话"
                binding.tvStatus.setTextColor(colorDone)
                // sever_time is parsed as an Int, and null or non-numeric text becomes 0 before
                // being formatted as minutes and seconds.
                val time = item.sever_time?.toIntOrNull() ?: 0
                binding.rtvOrderStatusTips.text =
                    "已发起电话通话，通话时长:${DateTimeUtils.formatMinutesSecondsCn(time)}"
                binding.rtvReply.text = "重新拨打"
            }

            "7" -> {
                binding.tvStatus.text = "待发起视频"
                binding.tvStatus.setTextColor(colorPending)
                binding.rtvOrderStatusTips.text = "请尽快安排时间向患者发起视频通话！"
                binding.rtvReply.text = "发起视频"
            }

            "8" -> {
                binding.tvStatus.text = "已发起视频"
                binding.tvStatus.setTextColor(colorDone)
                val time = item.sever_time?.toIntOrNull() ?: 0
                binding.rtvOrderStatusTips.text =
                    "已发起视频通话，通话时长:${DateTimeUtils.formatMinutesSecondsCn(time)}"
                binding.rtvReply.text = "重新发起"
            }

            else -> {
                binding.rtvOrderStatusTips.isVisible = false
            }
        }

        //reply close
        binding.rtvClose.setOnClickListener {
            // The row's item and position are read when the tap happens; the clicked view tells
            // the caller which action fired.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) click.invoke(binding.rtvClose, getItem(pos), pos)
        }
        binding.rtvReply.setOnClickListener {
            // The position is looked up at tap time and NO_POSITION is skipped, so a tap on a row
            // being removed or not yet laid out is ignored instead of reading a stale index.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) click.invoke(binding.rtvReply, getItem(pos), pos)
        }
        binding.tvNoReply.isVisible = type != 0
        binding.tvProjectedIncomeTitle.text= "预计收入"
        binding.tvNoReply.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) click.invoke(binding.tvNoReply, getItem(pos), pos)
        }

        // The summary view is collapsed when summary_notice is null or empty; otherwise it shows
        // that text. Both paths set visibility, so recycled rows stay consistent.
        if (item.summary_notice.isNullOrEmpty()) {
            binding.tvSummaryNotFilled.isGone = true
        } else {
            binding.tvSummaryNotFilled.text = item.summary_notice
            binding.tvSummaryNotFilled.isVisible = true
        }
    }

    /**
     * With the constructor private, create is the only way to build a holder; it inflates the row
     * against parent without attaching it, as RecyclerView expects.
     */
    class ViewHolder private constructor(val binding: ItemMyInquiryOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object Factory {
            fun create(parent: ViewGroup): ViewHolder = ViewHolder(
                ItemMyInquiryOrderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
