/*
 * Binds a list of CityBean.CityName entries to rows inflated from adapter_area_child. Each row
 * shows the entry's name, and a tap passes that entry to itemClick. The adapter keeps no selection
 * state; the caller owns the list and decides what a tap does.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.CityBean

class AreaChildAdapter(
    val data: MutableList<CityBean.CityName>,
    private val itemClick: (CityBean.CityName) -> Unit
) : RecyclerView.Adapter<AreaChildAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.adapter_area_child, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvChild.text = data[position].name
        // The listener captures the position from this bind and reads data at that index when
        // tapped. Callers that change data must notify the adapter so the rows and their indexes
        // match the list again.
        holder.itemView.setOnClickListener {
            itemClick(data[position])
        }
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvChild: TextView = itemView.findViewById(R.id.tv_child)
    }
}
