/*
 * Holds the views of one pending-review row, looked up once when PendReviewAdapter inflates its
 * layout.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R

class MyViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var checkBox: AppCompatCheckBox = itemView.findViewById(R.id.cb_check)
    var titleView: TextView = itemView.findViewById(R.id.tv_data_title)
    /**
     * Unlike the other views, this id is resolved through com.selrero.perfectdoctor.R rather than
     * the app's own R class.
     */
    var timeView: TextView = itemView.findViewById(com.selrero.perfectdoctor.R.id.tv_time)
    var hitView: TextView =  itemView.findViewById(R.id.tv_hit)
    var deleteView: TextView = itemView.findViewById(R.id.tv_delete)
    var seeView: TextView = itemView.findViewById(R.id.tv_see)
}
