/*
 * Turns each diagnosis string into a tag view for a FlowLayout, inflating one item layout per
 * string and showing the string as its title.
 */
package com.lorvizo.onlinehospital.app.servicepack.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter

class DiagnoseTagAdapter(
    private val activity: ServicePackEditActivity,
    list: ArrayList<String>
) : TagAdapter<String>(list) {

    override fun getView(parent: FlowLayout, position: Int, s: String): View {
        // Inflates against parent with attachToRoot false, so the FlowLayout adds the returned
        // view itself.
        val item =
            LayoutInflater.from(activity).inflate(R.layout.view_diagnose_item_layout, parent, false)
        item.findViewById<TextView>(R.id.view_diagnose_tv_title).text = s
        return item
    }
}
