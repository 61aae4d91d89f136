/*
 * Shows a single fixed placeholder row whose add-patient button forwards taps to the given click
 * listener. The row has no data.
 */
package com.lorvizo.onlinehospital.app.patient.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class TabPatientHomeEmptyAdapter(var clickListener: View.OnClickListener?) : RecyclerView.Adapter<TabPatientHomeEmptyAdapter.ViewHolder>() {

    /**
     * 创建ViewHolder
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(
                com.lorvizo.onlinehospital.R.layout.adapter_tabpatienthome_empty_lay,
                parent,
                false
            )
        val childViewHolder = ViewHolder(inflate)
        childViewHolder.addPatientView.apply {
            // The listener is read when the holder is created, so reassigning clickListener later
            // affects only holders created after that.
            setOnClickListener(clickListener)
        }
        return childViewHolder
    }

    /**
     * 绑定数据到ViewHolder
     */
    public override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 空布局无需绑定数据
    }

    /**
     * 获取数据总数（固定为1，用于显示空布局）
     */
    public override fun getItemCount(): Int = 1

    /**
     * ViewHolder内部类
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val addPatientView: TextView
        init {
            addPatientView = view.findViewById(com.lorvizo.onlinehospital.R.id.add_patient_tv)
        }
    }
}
