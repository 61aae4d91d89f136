/*
 * Lists submitted complaints, showing for each row the formatted submission time, a coloured
 * status label, the reason description and the complaint text. Data arrives through setItems,
 * which replaces the adapter's own list and rebinds all rows. onBindViewHolder then maps each bean
 * onto the four TextViews found in the row layout. Tapping a row passes that complaint's id string
 * to onItemClick, and a row whose id is null passes nothing.
 */
package com.lorvizo.onlinehospital.app.feedback.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.feedback.bean.ComPlaintFeedBackBean
import com.lorvizo.onlinehospital.utils.CommonUtils

class ComplaintFeedBackAdapter(
    private var context: Context
) :
    RecyclerView.Adapter<ComplaintFeedBackAdapter.ViewHolder>() {

    private var items = arrayListOf<ComPlaintFeedBackBean>()
    /**
     * Gets the complaint id of the tapped row; it is not called when that id is null or when no
     * listener is set.
     */
    var onItemClick: ((String) -> Unit)? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var complaintTimeText: TextView = itemView.findViewById(R.id.tv_complaint_time)
        var statusText: TextView = itemView.findViewById(R.id.tv_complaint_status)
        var reasonText: TextView = itemView.findViewById(R.id.tv_complaint_reason)
        var contentText: TextView = itemView.findViewById(R.id.tv_complaint_content)
    }

    /**
     * notifyDataSetChanged rebinds every visible row, even when only one item changed.
     */
    fun setItems(items: List<ComPlaintFeedBackBean>) {
        this.items.clear()
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.adapter_complaint_feedback_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = items[position]
        // Fixed "complaint time" label followed by complaint_time, formatted by CommonUtils with
        // the pattern yyyy-MM-dd HH:mm:ss.
        holder.complaintTimeText.text = "投诉时间    ${
            CommonUtils.formatTimestamp(
                item.complaint_time,
                "yyyy-MM-dd HH:mm:ss"
            )
        }"
        // Only the exact string "0" counts as pending. Any other value, such as "1", "2", an empty
        // string or null, shows as handled with the second colour.
        if (item.status == "0") {
            holder.statusText.text = "待处理"
            holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.color_FA6400))
        } else {
            holder.statusText.text = "已处理"
            holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.color_01B488))
        }
        holder.reasonText.text = item.complaint_type_desc
        holder.contentText.text = item.complaint_desc
        // items[position] is read when the tap happens, so the id comes from whatever item sits at
        // that index in the list at click time.
        holder.itemView.setOnClickListener {
            items[position].id?.let { id ->
                onItemClick?.invoke(id)
            }
        }
    }
}
