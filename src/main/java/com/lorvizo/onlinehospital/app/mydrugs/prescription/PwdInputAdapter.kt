/*
 * Supplies a fixed 12-cell numeric keypad whose cells show digits, a blank, zero and a delete
 * icon, and reports each tapped cell's position to an optional listener. getItem and getItemId
 * both return the position, so callers map positions to keys themselves. Views are recycled
 * through a ViewHolder kept in each view's tag.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.lorvizo.onlinehospital.R

class PwdInputAdapter : BaseAdapter() {

    var itemClickListener: ItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: ItemClickListener) {
        this.itemClickListener = onItemClickListener
    }

    override fun getCount(): Int {
        return 12
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ViewHolder
        // The click listener is attached once per inflated view and reads holder.position at tap
        // time, so a recycled view reports the cell it currently shows, not the one it was created
        // for.
        if (convertView == null) {
            convertView =
                LayoutInflater.from(parent?.context).inflate(R.layout.myinputviewlist_item2, parent, false)
            holder = ViewHolder()
            holder.textView = convertView.findViewById(R.id.myInputPwdListItem_tv)
            holder.deleteView = convertView.findViewById(R.id.myInputPwdListItem_delete)
            convertView.tag = holder
            convertView.setOnClickListener {
                if (itemClickListener != null) {
                    itemClickListener!!.onItemClick(holder.position)

                }
            }
        } else {
            holder = convertView.tag as ViewHolder
        }
        // This must be set on every bind, recycled views included, for the click listener to
        // report the right cell.
        holder.position = position
        // 0-8 are digits 1-9, 9 is blank, 10 is digit 0, 11 is delete
        when (position) {
            // Both children are hidden, so the cell shows nothing and any leftover text does not
            // matter.
            9 -> {
                holder.textView?.visibility = View.GONE
                holder.deleteView?.visibility = View.GONE
            }
            10 -> {
                holder.deleteView?.visibility = View.GONE
                holder.textView?.visibility = View.VISIBLE
                holder.textView?.text = "0"
            }
            11 -> {
                holder.deleteView?.visibility = View.VISIBLE
                holder.textView?.visibility = View.GONE
            }
            else -> {
                // For example, position 4 shows "5"; visibility is reset because a recycled view
                // may come from the blank or delete cell.
                holder.textView?.text = (position + 1).toString() + ""
                holder.deleteView?.visibility = View.GONE
                holder.textView?.visibility = View.VISIBLE
            }
        }


        return convertView!!
    }

    class ViewHolder {
        var textView: TextView? = null
        var deleteView: ImageView? = null
        var position: Int = 0
    }


    interface ItemClickListener {
        fun onItemClick(position: Int)
    }
}
