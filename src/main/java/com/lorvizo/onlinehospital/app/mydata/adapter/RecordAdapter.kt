/*
 * Binds material record rows, each showing a creation time, optional remarks and a status badge
 * whose text and colours come from the record's status fields. A caller registers an
 * OnRecordClickListener through setOnRecordClickListener, and the complete button shown on
 * in-transit rows passes that row's record to it. If no listener is set, the click does nothing.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.bean.MaterialRecordBean
import java.text.SimpleDateFormat

class RecordAdapter(
    private val mContext: Context, var mList: List<MaterialRecordBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener: OnRecordClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.adapter_record_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            // A position at or beyond mList's size binds nothing, so that recycled row keeps its
            // previous content.
            if (mList.size > position) {
                val data = mList[position]
                // An is_first of "0" shows the tab header; any other value, null included, hides
                // it.
                if (data.is_first == "0") {
                    holder.tabLayout.visibility = View.VISIBLE
                } else {
                    holder.tabLayout.visibility = View.GONE
                }
                // Both optional sections are hidden first and shown again below only by the states
                // that need them, so recycled rows don't carry them over.
                holder.explainLayout.visibility = View.GONE
                holder.completeLayout.visibility = View.GONE
                // created_at holds Unix seconds as a string; for example, "1700000000" becomes
                // 1700000000000 ms before formatting in the device's default time zone. A
                // non-numeric value throws NumberFormatException.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                holder.createTime.text = sdf.format(data.created_at.toLong() * 1000)
                if (data.remarks.isNullOrEmpty()) {
                    holder.remarks.visibility = View.GONE
                } else {
                    holder.remarks.visibility = View.VISIBLE
                    holder.remarks.text = data.remarks
                }
                // Status priority: complete_status "1" wins (received, green), then grant_status
                // "1" (in transit, orange), and only when neither is "1" does examine_res decide.
                if (data.complete_status == "1") {
                    holder.stateRecord.text = "已签收"
                    holder.stateRecord.setTextColor(Color.parseColor("#01B488"))
                    holder.stateRecord.background.setTint(Color.parseColor("#7f01b488"))
                } else {
                    if (data.grant_status == "1") {
                        holder.stateRecord.text = "运输中"
                        holder.stateRecord.setTextColor(Color.parseColor("#ffffa142"))
                        holder.stateRecord.background.setTint(Color.parseColor("#7fffa142"))
                        // Only the in-transit state shows the complete button, whose click hands
                        // this row's record to the listener.
                        holder.completeLayout.visibility = View.VISIBLE
                        holder.completeButton.setOnClickListener {
                            listener?.onRecordClick(data)
                        }
                        // Courier details appear only when both the company and the number are
                        // non-empty.
                        if (!data.courier_company.isNullOrEmpty() && !data.courier_number.isNullOrEmpty()) {
                            holder.explainLayout.visibility = View.VISIBLE
                            holder.explainLayout.background.setTint(Color.parseColor("#fff9fafb"))
                            holder.explainTitle.text = data.courier_company
                            holder.explainContent.setTextColor(Color.parseColor("#ff222222"))
                            holder.explainContent.text = data.courier_number
                        }
                    } else {
                        // An examine_res of "1" means applying and "2" means in production, both
                        // shown in orange; "3" means the review was not passed, shown in red with
                        // the reason when one is given. Other values set no badge text or colour
                        // in this branch.
                        when (data.examine_res) {
                            "1" -> {
                                holder.stateRecord.text = "申请中"
                                holder.stateRecord.setTextColor(Color.parseColor("#ffffa142"))
                                holder.stateRecord.background.setTint(Color.parseColor("#7fffa142"))
                            }
                            "2" -> {
                                holder.stateRecord.text = "制作中"
                                holder.stateRecord.setTextColor(Color.parseColor("#ffffa142"))
                                holder.stateRecord.background.setTint(Color.parseColor("#7fffa142"))
                            }
                            "3" -> {
                                holder.stateRecord.text = "审核未通过"
                                holder.stateRecord.setTextColor(Color.parseColor("#ffff2119"))
                                holder.stateRecord.background.setTint(Color.parseColor("#7fff2119"))
                                if (!data.examine_reason.isNullOrEmpty()) {
                                    holder.explainLayout.visibility = View.VISIBLE
                                    holder.explainLayout.background.setTint(Color.parseColor("#fffef9f7"))
                                    holder.explainTitle.text = "未通过原因"
                                    holder.explainContent.setTextColor(Color.parseColor("#ffffa142"))
                                    holder.explainContent.text = data.examine_reason
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setOnRecordClickListener(listener: OnRecordClickListener) {
        this.listener = listener
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var createTime: TextView = itemView.findViewById(R.id.create_time_text)
        var stateRecord: TextView = itemView.findViewById(R.id.state_record)
        var tabLayout: RelativeLayout = itemView.findViewById(R.id.tab_layout)
        var remarks: TextView = itemView.findViewById(R.id.remarks_text)
        var explainLayout: LinearLayout = itemView.findViewById(R.id.explain_layout)
        var explainTitle: TextView = itemView.findViewById(R.id.explain_title)
        var explainContent: TextView = itemView.findViewById(R.id.explain_content)
        var completeLayout: RelativeLayout = itemView.findViewById(R.id.complete_layout)
        var completeButton: TextView = itemView.findViewById(R.id.complete_but)
    }

    /**
     * Implemented by the caller to handle the complete button of an in-transit row.
     */
    interface OnRecordClickListener {
        fun onRecordClick(data: MaterialRecordBean)
    }
}
