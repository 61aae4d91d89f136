/*
 * Shows a RecyclerView grid of images, one per URL in data. Each bound holder loads its URL into
 * its single ImageView, using the default square options with corners rounded by radius (0 unless
 * given). A tap calls viewClick with a null view, the URL and the position, so the callback gets
 * the data rather than the clicked view.
 */
package com.lorvizo.onlinehospital.app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class ImageGridAdapter(val data: List<String>, val radius: Int = 0, private val viewClick: (view: View?, text: String, position: Int) -> Unit) : RecyclerView.Adapter<ImageGridAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        ImageLoaderDispatcher.load(
            holder.imageView.context,
            ImageOptionPresets.defaultSquareOptions()
                .withRadius(radius)
                .withUrl(data[position])
                .withImageView(holder.imageView)
                .build()
        )
        // The listener is replaced on every bind, so a recycled holder reports the position and
        // URL it currently shows, not the ones it first showed.
        holder.itemView.setOnClickListener {
            viewClick(null, data[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_image_grid, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.mIvImage)
    }

}
