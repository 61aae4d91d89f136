/*
 * Supplies marquee items from a list of strings. Each item view is inflated from the fans layout,
 * and its title is set to the string at that position. A click passes the position to
 * onItemClickListener when one is set, so callers look the string up themselves.
 */
package com.lorvizo.onlinehospital.app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.loopermessage.LooperMessageAdapter
import com.lorvizo.onlinehospital.widget.loopermessage.XMarqueeView

class FansMarqueeAdapter(private val list: List<String>) : LooperMessageAdapter<String>(list) {

    var onItemClickListener: ((position: Int) -> Unit)? = null

    override fun onCreateView(parent: XMarqueeView): View {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.marqueeview_fans_view, null)
        return view
    }

    override fun onBindView(parent: View?, itemView: View?, position: Int) {
        itemView?.findViewById<TextView>(R.id.tv_title)?.text = list[position]
        // The click goes through setNoFastClickListener, and a null onItemClickListener turns taps
        // into no-ops.
        itemView?.setNoFastClickListener {
            onItemClickListener?.invoke(position)
        }
    }
}
