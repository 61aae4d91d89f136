/*
 * Displays each CaseInfoV2 as one row inflated from adapter_case_info, writing its title and
 * content into tvTitle and tvContent. The list is held by reference and never copied here. Its
 * owner adds items and calls notifyDataSetChanged, and getItemCount reads the current size.
 */
package com.lorvizo.onlinehospital.app.diagnosedcase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.data.bean.CaseInfoV2

class CaseInfoAdapter(val data: List<CaseInfoV2>) : RecyclerView.Adapter<CaseInfoAdapter.ViewHolder>(){

    class ViewHolder : RecyclerView.ViewHolder{

        val tvTitle: TextView
        val tvContent: TextView

        /**
         * Both views are looked up once per holder, so binding only sets text.
         */
        constructor(itemView: View) : super(itemView) {
            tvTitle = itemView.findViewById(R.id.tvTitle)
            tvContent = itemView.findViewById(R.id.tvContent)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_case_info, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val v = data[position]
        holder.apply {
            tvTitle.text = v.title
            tvContent.text = v.content
        }
    }
}
