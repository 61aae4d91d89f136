/*
 * Shows one row that holds two views, each shown or hidden on its own by placeholderVisible and
 * footerVisible. Each setter calls notifyDataSetChanged, so the row is rebound and bindViewHolder
 * applies both flags. Hidden views use GONE, so they take no space.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R

/**
 * @描述: 聊天占位
 */
class ChatPlaceholderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each change rebinds the single row to show or hide its views.
     */
    var placeholderVisible: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Like placeholderVisible, every assignment rebinds the row, even when the value has not
     * changed.
     */
    var footerVisible: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val view: View = view.findViewById(R.id.view)
        val secondView: View = view.findViewById(R.id.view2)
    }

    /**
     * The row always exists, even when both views are hidden.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createPlaceholderViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as ViewHolder, position)
    }

    /**
     * The position and view type are not used; every row uses the same layout.
     */
    fun createPlaceholderViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_chat_placeholder_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * The first view follows placeholderVisible; the second view follows footerVisible.
     */
    fun bindViewHolder(holder: ViewHolder, position: Int) {
        if (placeholderVisible) {
            holder.view.visibility = View.VISIBLE
        } else {
            holder.view.visibility = View.GONE
        }
        if (footerVisible) {
            holder.secondView.visibility = View.VISIBLE
        } else {
            holder.secondView.visibility = View.GONE
        }
    }
}
