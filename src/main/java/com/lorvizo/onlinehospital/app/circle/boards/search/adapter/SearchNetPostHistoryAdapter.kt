/*
 * Shows past search keywords as a list, one row per SearchNetPostHistoryBean, and hands a tapped
 * row's bean to the itemClick callback. onCreateViewHolder inflates the row layout, ViewHolder
 * caches its TextView, and onBindViewHolder fills it and attaches the click listener. The list is
 * only read here, never changed.
 */
package com.lorvizo.onlinehospital.app.circle.boards.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.boards.search.data.SearchNetPostHistoryBean

/**
 * @ClassName: SearchNetPostHistoryAdapter
 */
class SearchNetPostHistoryAdapter(
    val data: List<SearchNetPostHistoryBean>,
    private val itemClick: (SearchNetPostHistoryBean) -> Unit
) : RecyclerView.Adapter<SearchNetPostHistoryAdapter.ViewHolder>() {

    class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val contentText: TextView = itemView.findViewById(R.id.tv_content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_search_net_post_history, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For display, an 11-character keyword shows only its first 10 characters, while one of
        // exactly 10 is shown unchanged.
        val item = data[position] ?: return
        // Keywords longer than 10 characters are cut to their first 10
        holder.contentText.text =
            if (item.keyword.length > 10) data[position].keyword.substring(0, 10) else data[position].keyword
        // The callback receives the whole bean at the position given to this bind, with its full,
        // untruncated keyword.
        holder.itemView.setOnClickListener {
            itemClick.invoke(data[position])
        }
    }

    override fun getItemCount() = data.size

}
