/*
 * Shows each saved search keyword from data as a text row and hands the tapped
 * DoctorSearchHistoryBean to itemClick.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.DoctorSearchHistoryBean

class SearchHistoryAdapter(
        val data:List<DoctorSearchHistoryBean>,
        private val itemClick: ((DoctorSearchHistoryBean)->Unit)
): RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder>() {



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val historyBean = data[position]
        holder.contentView.text = historyBean.keyword

        // The callback receives the entry at the position this row was bound for; rebinding a
        // recycled holder replaces the listener.
        holder.itemView.setOnClickListener {
            itemClick(data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_search_history, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }


    /**
     * Holds only the keyword text view, looked up once when the holder is created.
     */
    class ViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val contentView:TextView = itemView.findViewById(R.id.tv_content)
    }
}
