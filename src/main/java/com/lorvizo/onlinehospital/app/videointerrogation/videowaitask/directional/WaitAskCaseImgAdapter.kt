/*
 * RecyclerView adapter that shows case image URLs, one ImageView per item, loaded through
 * ImageLoaderDispatcher. setDatas replaces the whole list and redraws everything. A tap reports
 * the full list and the tapped position to the OnImageClickListener, so the caller can open a
 * browser at that image.
 */
package com.lorvizo.onlinehospital.app.videointerrogation.videowaitask.directional

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class WaitAskCaseImgAdapter(private val mContext: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setDatas is called, which makes the item count zero.
     */
    private var mDatas: List<String>? = null
    private var imageClickListener: OnImageClickListener? = null
    interface OnImageClickListener {
        fun onImageClick(images: List<String>, position: Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.adapter_rob_order_caseimg_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       // Safe because createItemViewHolder is the only source of holders and always builds this
       // ViewHolder.
       bindImage(holder as ViewHolder,position)
    }

    fun bindImage(viewHolder: ViewHolder, position: Int) {
        // The image loads with empty preset options straight into the holder's ImageView. With no
        // list set, an empty url is passed.
        ImageLoaderDispatcher.load(
            mContext,
            ImageOptionPresets.emptyOptions().url(mDatas?.get(position) ?: "").into(viewHolder.imageView).build()
        )
        // The listener is reassigned on every bind, so a recycled view never keeps an older item's
        // click.
        viewHolder.imageView.setOnClickListener {
            // The position is read at tap time through adapterPosition rather than taken from the
            // bind call, so it matches the item currently in the holder.
            mDatas?.let {images->
                imageClickListener?.onImageClick(images, viewHolder.adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return if (mDatas == null) 0
        else mDatas?.size ?: 0
    }


    fun setDatas(mDatas: List<String>) {
        this.mDatas = mDatas
        // A full refresh is done because the entire list reference is swapped.
        notifyDataSetChanged()
    }
    fun setOnImageClickListener(listener: OnImageClickListener?) {
        this.imageClickListener = listener
    }
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.img_case_img)
    }
}
