/*
 * Holds the five TextViews of an article row, looked up once in init so that each bind reuses them
 * instead of searching the view tree again.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R

class MyArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tvDataTitle: TextView
    var tvTime: TextView
    var tvHit: TextView
    var tvReason: TextView
    var tvDelete: TextView

    init {
        tvDataTitle = itemView.findViewById(R.id.tv_data_title)
        // tv_time is resolved through a different R class than the other views, and that id must
        // exist in the inflated row layout.
        tvTime = itemView.findViewById(com.selrero.perfectdoctor.R.id.tv_time)
        tvHit = itemView.findViewById(R.id.tv_hit)
        tvReason = itemView.findViewById(R.id.tv_reason)
        tvDelete = itemView.findViewById(R.id.tv_delete)
    }
}
