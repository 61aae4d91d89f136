/*
 * Shows release records in a RecyclerView, one row per ReleaseRecordBean, with its statement_name
 * and amount_to_be_released. MyViewHolder looks up both text views once per inflated row, and
 * onBindViewHolder copies the two fields for the given position into them.
 */
package com.lorvizo.onlinehospital.app.income.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.income.bean.ReleaseRecordBean

class ReleaseRecordAdapter(private val mContext: Context, private val mList: List<ReleaseRecordBean>?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_release_record_item_layout, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding is skipped for a holder of another type, a null list or a position past the end.
        if (holder !is MyViewHolder || this.mList == null || this.mList.size <= position) {
            return
        }
        holder.dateView.setText(mList[position].statement_name)
        holder.priceView.setText(mList[position].amount_to_be_released)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so the RecyclerView is simply empty.
        return mList?.size ?: 0
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateView: TextView
        val priceView: TextView

        init {
            dateView = itemView.findViewById(R.id.adapter_release_record_tv_date)
            priceView = itemView.findViewById(R.id.adapter_release_record_tv_price)
        }
    }

}
