/*
 * Lists patient messages as rows of message text, a time formatted by TimeUtil.formatRecentTime,
 * and a title made of location and nickname followed by 留言.
 */
package com.lorvizo.onlinehospital.app.mydata.clinic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.bean.PatientMessageBean
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil

class LeaveMsgAdapter(
    val data: List<PatientMessageBean.PatientMessageListBean>,
    private val doctorName: String
) : RecyclerView.Adapter<LeaveMsgAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val timeView: TextView = itemView.findViewById(R.id.tv_time)
        val contentView: TextView = itemView.findViewById(R.id.atv_content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_leave_msg, parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val any = data[position]

        holder.contentView.text = any.content
        // created_at arrives as a string; only a value that parses as a Long is formatted, and any
        // non-numeric value leaves the time blank, so stale text from a recycled row is cleared.
        if (any.created_at.toLongOrNull() != null) {
            holder.timeView.text = TimeUtil.formatRecentTime(any.created_at.toLong())
        } else {
            holder.timeView.text = ""
        }

        // Location and nickname are joined with no separator before the fixed suffix.
        holder.tvTitle.text = "" + any.location + any.nickname + "留言"
    }

    override fun getItemCount() = data.size
}
