/*
 * Shows sent examine forms, one row per SendExamineBean, with title, recipient, submit status and
 * send time. onBindViewHolder shifts submit_status by one. It uses the result as the key for both
 * the label in statusLabels and the colour in StatusColors, so both maps use the keys "1" to "3".
 * A row click passes the bound bean to the optional onItemClick.
 */
package com.lorvizo.onlinehospital.app.inquirytable.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.inquirytable.bean.SendExamineBean
import com.lorvizo.onlinehospital.databinding.AdapterSendExamineLayoutBinding
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
class SendExamineAdapter(
    private val onItemClick: ((SendExamineBean) -> Unit)? = null
) : ListAdapter<SendExamineBean, SendExamineAdapter.ViewHolder>(diffCallback) {

    class ViewHolder private constructor(
        val binding: AdapterSendExamineLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = AdapterSendExamineLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)

            }
        }
    }

    companion object{
        val diffCallback = object : DiffUtil.ItemCallback<SendExamineBean>(){

            override fun areItemsTheSame(
                oldItem: SendExamineBean,
                newItem: SendExamineBean
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: SendExamineBean,
                newItem: SendExamineBean
            ): Boolean = oldItem == newItem


        }
    }

    /**
     * The keys are submit_status plus one, as worked out in onBindViewHolder, not the raw
     * submit_status.
     */
    private val statusLabels by lazy {
        mapOf(
            "1" to "待填写",  
            "2" to "已填写",
            "3" to "已失效"
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * send_time is parsed as a Long before it goes to DateTimeUtils; a null or non-numeric value
     * passes 0.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        
        with(holder.binding) {
            // 标题
            tvTitle.text = data.title 
            // 发送对象|患者姓名
            val status = (data.submit_status?.toIntOrNull()?:0) + 1
            tvName.text = "发送对象："+data.patient_name
            // A submit_status of "0", null or non-numeric gives status 1, "1" gives 2 and "2"
            // gives 3. "5" gives 6, which has no label, so the text is set to null.
            tvStatus.text = statusLabels["$status"]
            // This uses the same key as the label; any key outside "1" to "3" falls back to
            // "#ffffff".
            tvStatus.setTextColor(Color.parseColor(StatusColors.colors[status.toString()] ?: "#ffffff"))
            // 发送时间
            tvTime.text =  "发送时间："+ DateTimeUtils.formatDateTimeSecondSlash((data.send_time?.toLongOrNull()?:0))

            // 根布局点击事件
            holder.binding.root.setNoFastClickListener { onItemClick?.invoke(data) }
        }
    }

}
