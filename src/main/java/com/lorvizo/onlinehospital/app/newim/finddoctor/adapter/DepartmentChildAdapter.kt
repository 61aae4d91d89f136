/*
 * Binds KeshiBean.KeshiChildBean entries to rows inflated from adapter_department_child. Each
 * row's text is set to the entry's name, and the tapped entry is passed to itemClick. The adapter
 * holds no selection of its own.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.KeshiBean

/**
 * 功能: 科室二级列表
 */
class DepartmentChildAdapter(
    val data: MutableList<KeshiBean.KeshiChildBean>,
    private val itemClick: (KeshiBean.KeshiChildBean) -> Unit
) : RecyclerView.Adapter<DepartmentChildAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_department_child, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvDepartmentChild.text = data[position].name
        // The click lambda captures the bind-time position and looks data up again at tap time.
        // Callers that change data need to notify the adapter so rows keep matching the list.
        holder.itemView.setOnClickListener {
            itemClick(data[position])
        }
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDepartmentChild: TextView = itemView.findViewById(R.id.tv_department_child)
    }
}
