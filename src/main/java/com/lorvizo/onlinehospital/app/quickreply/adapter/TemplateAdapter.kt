/*
 * Shows a list of TemplateBean rows, each displaying its content text, and forwards taps on any of
 * a row's four child views to one listener. The listener receives the row view, the tapped child
 * and the row position, so the caller tells actions apart by comparing the child against the
 * holder's fields. The isEdit flag is read only while binding, so rows already on screen keep
 * their icon visibility until they are bound again.
 */
package com.lorvizo.onlinehospital.app.quickreply.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.quickreply.bean.TemplateBean

/**
 * mList is read on every bind and count, so after assigning a new list the caller must notify the
 * adapter before the rows change.
 */
class TemplateAdapter(private val mContext: Context, var mList: List<TemplateBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setListener is called, and taps are dropped while it is null.
     */
    private var listener: OnItemChildClickListener? = null

    /**
     * Shows the minus and drag icons when true and hides them with GONE when false.
     */
    var isEdit: Boolean = false

    fun setListener(listener: OnItemChildClickListener) {
        this.listener = listener
    }

    interface OnItemChildClickListener {
        /**
         * view is the row's itemView, childView is the tapped child, and position is the index
         * captured when the row was bound.
         */
        fun onItemChildClick(view: View, childView: View, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view: View = LayoutInflater.from(mContext).inflate(R.layout.adapter_quick_reply_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns MyViewHolder, so this guard just keeps the cast
        // below checked.
        if (holder !is MyViewHolder) return
        val viewholder: MyViewHolder = holder
        // Holders are recycled, so the icon image is set again on every bind.
        viewholder.icon.setImageResource(R.drawable.ic_minus)
        viewholder.title.text = mList[position].content
        if (isEdit) {
            viewholder.icon.visibility = View.VISIBLE
            viewholder.dragIcon.visibility = View.VISIBLE
        } else {
            viewholder.icon.visibility = View.GONE
            viewholder.dragIcon.visibility = View.GONE
        }
        viewholder.title.isClickable = false;
        // Each bind replaces these listeners, so a reused holder reports its newest position.
        viewholder.icon.setOnClickListener {
            listener?.onItemChildClick(holder.itemView, viewholder.icon, position)
        }
        viewholder.dragIcon.setOnClickListener {
            listener?.onItemChildClick(holder.itemView, viewholder.dragIcon, position)
        }
        viewholder.title.setOnClickListener {
            listener?.onItemChildClick(holder.itemView, viewholder.title, position)
        }
        viewholder.deleteText.setOnClickListener {
            listener?.onItemChildClick(holder.itemView, viewholder.deleteText, position)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Looks up the four child views once per inflated row.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.my_data_title)
        var icon: ImageView = itemView.findViewById(R.id.my_data_item_ic)
        var dragIcon: ImageView = itemView.findViewById(R.id.my_data_rg)
        var deleteText: TextView = itemView.findViewById(R.id.tv_delete)
    }
}
