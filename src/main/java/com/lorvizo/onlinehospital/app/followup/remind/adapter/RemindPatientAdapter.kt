/*
 * Binds RemindBean reminders into rows with a patient summary, a coloured status label, the
 * follow-up date and the reminder time. A tap anywhere on the row goes to clickListener. Diffing
 * works as in the object adapter, by full equality of beans.
 */
package com.lorvizo.onlinehospital.app.followup.remind.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.RemindBean
import com.lorvizo.onlinehospital.databinding.AdapterRemindPatientLayoutBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class RemindPatientAdapter(
    val clickListener: (View, RemindBean, Int) -> Unit

) : ListAdapter<RemindBean, RemindPatientAdapter.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback: DiffUtil.ItemCallback<RemindBean> = object : DiffUtil.ItemCallback<RemindBean>() {

            // Equal beans are the same item, so any field change shows as a removal plus an
            // insertion instead of an in-place update.
            override fun areItemsTheSame(oldItem: RemindBean, newItem: RemindBean): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: RemindBean, newItem: RemindBean): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        with(holder.binding){

            // A null patient_num counts as 0. A count of 3 with name "A" shows "A等3人", while 1, 0
            // or null shows just the name.
            if ((item.patient_num ?: 0) > 1){
                patients.text = item.patient_name +"等"+ item.patient_num+"人"
            }else{
                patients.text = item.patient_name

            }
            // "1" is 待提醒, "2" is 已提醒 and "3" is 已取消, each with its own color. A null or other
            // status leaves the text empty.
            status.text = ""
            // Holders are recycled, so the text is cleared first. The colour is not reset, but an
            // unmatched status leaves the label empty.
            item.status?.let {
                when(it){
                    "1" ->{
                        status.text ="待提醒"
                        status.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_FA6400))
                    }
                    "2" ->{
                        status.text ="已提醒"
                        status.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_01B488))
                    }
                    "3" ->{
                        status.text ="已取消"
                        status.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_aaaaaa))
                    }
                }
            }

            // A null handle_time or remind_time is replaced by "0" before formatting; the date
            // uses only the day, and the reminder time includes hours to seconds.
            remindDate.text = "复诊日期："+CommonUtils.formatTimestamp(item.handle_time?:"0","yyyy-MM-dd")
            remindTime.text = "提醒时间："+CommonUtils.formatTimestamp(item.remind_time?:"0","yyyy-MM-dd HH:mm:ss")
            // Unlike RemindObjectAdapter, the whole row is the click target. The position passed
            // is the one at bind time.
            holder.itemView.setNoFastClickListener {
                clickListener.invoke(it, item, position)
            }
        }

    }

    class ViewHolder private constructor(val binding: AdapterRemindPatientLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = AdapterRemindPatientLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

}
