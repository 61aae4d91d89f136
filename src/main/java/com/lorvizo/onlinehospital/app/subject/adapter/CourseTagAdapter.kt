/*
 * Turns each tag string of a search result into a text view for a flow layout; the search list's
 * view holder is held only to borrow its item view's context for inflation.
 */
package com.lorvizo.onlinehospital.app.subject.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter
import com.selrero.perfectdoctor.R

class CourseTagAdapter(private val vh: SearchCourseListAdapter.ViewHolder, list: List<String>?) :
    TagAdapter<String>(list) {
    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
        val view = LayoutInflater.from(vh.itemView.context)
            .inflate(R.layout.view_course_tag_item_layout, parent, false)
        // A null tag shows as empty text instead of failing.
        view.findViewById<TextView>(R.id.tv_tag).text = t ?: ""
        return view
    }
}
