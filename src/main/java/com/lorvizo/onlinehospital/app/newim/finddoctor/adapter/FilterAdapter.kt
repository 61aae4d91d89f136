/*
 * Shows a list of option strings, where the row at selectedPosition has blue text and every other
 * row has dark text. A tap records the new position and reports both the text and the index to
 * itemClick. Redrawing is left to the caller.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R

/**
 * 功能: 选项列表
 */
class FilterAdapter(
    val data: List<String>,
    val itemClick: (String, Int) -> Unit
) : RecyclerView.Adapter<FilterAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first option is highlighted until a tap or the caller changes it.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.adapter_filter, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvFilter.text = data[position]
        if (selectedPosition == position) {
            holder.tvFilter.setTextColor(ContextCompat.getColor(holder.tvFilter.context, R.color.color_1e6fff))
        } else {
            holder.tvFilter.setTextColor(ContextCompat.getColor(holder.tvFilter.context, R.color.color_222222))
        }
        // No notify call follows, so colors change only when the caller rebinds rows. For example,
        // after tapping row 3, row 0 stays blue until notifyDataSetChanged is called.
        holder.itemView.setOnClickListener {
            selectedPosition = position
            itemClick(data[position], position)
        }
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvFilter: TextView = itemView.findViewById(R.id.tv_filter)
    }
}
