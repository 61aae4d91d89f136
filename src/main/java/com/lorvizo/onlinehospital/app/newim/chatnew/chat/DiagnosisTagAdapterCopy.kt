/*
 * Turns each string of the list into a tag view for a FlowLayout. The entry equal to "添加诊断" is
 * inflated from the add-item layout, and every other entry from the item layout with the string
 * shown as its title. The position argument is not consulted.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter

class DiagnosisTagAdapterCopy(
    private val activity: InquirySummaryActivity,
    list: ArrayList<String>
) : TagAdapter<String>(
    list
) {
    override fun getView(parent: FlowLayout, position: Int, data: String): View {
        // “添加诊断”项使用添加按钮布局，其余项显示诊断名称
        val view = if (data == "添加诊断") {
            LayoutInflater.from(activity)
                .inflate(R.layout.view_diagnose_add_item_layout, parent, false)
        } else {
            LayoutInflater.from(activity)
                .inflate(R.layout.view_diagnose_item_layout, parent, false)
                .apply {
                    // This assignment throws if view_diagnose_item_layout has no TextView with id
                    // view_diagnose_tv_title.
                    this.findViewById<TextView>(R.id.view_diagnose_tv_title).text = data
                }
        }
        return view
    }
}
