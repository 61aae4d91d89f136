/*
 * Feeds a read-only list of comment tags into a RecyclerView, with one inflated row per tag whose
 * text is the tag's appraise_tag_name. It does no click handling or selection. CommentListAdapter
 * creates one of these for each comment that has tags.
 */
package com.lorvizo.onlinehospital.app.mydata.clinic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.bean.CommentTag

class CommentTagAdapter(val data: List<CommentTag>) :
    RecyclerView.Adapter<CommentTagAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tagView: TextView = itemView.findViewById(R.id.tv_tag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_comment_tag, parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val any = data[position]
        holder.tagView.text = any.appraise_tag_name
    }

    override fun getItemCount() = data.size
}
