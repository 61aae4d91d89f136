/*
 * Turns each diagnosis string into a tag view for a flow layout. Every tag inflates the same item
 * layout and writes its string into the title text view.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter

class DiagnoseTagAdapter(private val activity: MedicineSuggestActivity, list: ArrayList<String>) : TagAdapter<String>(list) {
    override fun createView(parent: FlowLayout, position: Int, t: String): View {
        // Passing the parent gives the item its layout params, and false leaves it unattached so
        // the caller can add the returned view.
        val inflate = LayoutInflater.from(activity).inflate(R.layout.view_diagnose_item_layout, parent, false)
        inflate.findViewById<TextView>(R.id.view_diagnose_tv_title).text = t
        return inflate
    }
}
