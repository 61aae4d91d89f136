/*
 * Shows KeshiBean entries as a single-choice list whose selected row has a visible indicator, blue
 * text and a white background, while the others have a hidden indicator, dark text and light grey.
 * A tap stores the new position, passes the bean to itemClick and rebinds all rows, so exactly one
 * row looks selected afterwards.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.KeshiBean

/**
 * 功能: 科室一级列表
 */
class DepartmentParentAdapter(
    val data: MutableList<KeshiBean>,
    val itemClick: (KeshiBean) -> Unit
) : RecyclerView.Adapter<DepartmentParentAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first department is highlighted before any tap. Because it is public, a
     * caller that changes it must follow up with a notify call to redraw.
     */
    var selectedPosition = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.adapter_department_parent, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.tvDepartmentParent.text = bean.name
        val context = holder.tvDepartmentParent.context
        if (selectedPosition == position) {
            holder.selectedIndicator.visibility = View.VISIBLE
            holder.tvDepartmentParent.setTextColor(ContextCompat.getColor(context, R.color.color_1e6fff))
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff))
        } else {
            // INVISIBLE keeps the indicator's layout space, so unselected rows line up with the
            // selected one.
            holder.selectedIndicator.visibility = View.INVISIBLE
            holder.tvDepartmentParent.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5f5f5))
        }

        // selectedPosition is updated before itemClick, so the callback sees the new index.
        // notifyDataSetChanged comes last because only a full rebind clears the old row's
        // highlight; for example, moving from row 1 to row 4 repaints row 1 as unselected.
        holder.itemView.setOnClickListener {
            selectedPosition = position
            itemClick(bean)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDepartmentParent: TextView = itemView.findViewById(R.id.tv_department_parent)
        val selectedIndicator: View = itemView.findViewById(R.id.selected_indicator)
    }
}
