/*
 * Shows a row of circular images, one per URL string in data, loading each through
 * ImageLoaderDispatcher with the eduCenterOptions preset. The list is held as passed in and read
 * by index, so changes to it only appear after the adapter is notified.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.widget.CircleImageView
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class HeadAdapter(val context: Context, val data:List<String>):RecyclerView.Adapter<HeadAdapter.ViewHolder>(){
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val s = data[position]

        // A new request is built on every bind for the holder's view, so a recycled view is
        // pointed at the URL of its new position.
        val imageConfig = ImageOptionPresets.eduCenterOptions()
                .url(s)
                .imageView(holder.imageView)
                .build()
        ImageLoaderDispatcher.load(context.applicationContext, imageConfig)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_like_head, parent, false)
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: CircleImageView

        init {
            // Looked up once per holder so binds skip repeated view searches; the layout must
            // contain iv_doc_head as a CircleImageView.
            imageView = itemView.findViewById(R.id.iv_doc_head)
        }
    }
}
