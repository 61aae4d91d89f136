/*
 * Binds carousel entries to banner pages that each show one image. A click passes the page view to
 * onItemClick rather than the item. The item travels as that view's tag, which is set again on
 * every bind, so a reused page reports its current entry.
 */
package com.lorvizo.onlinehospital.app.subject.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.subject.bean.CarouselData
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import com.youth.banner.adapter.BannerAdapter

/**
 * The carousel of a school page: one image per CarouselData. Each page carries its CarouselData as
 * the view's tag, which the click handler reads back.
 */
class SubjectBannerImageAdapter(data: List<CarouselData>, val onItemClick: (View) -> Unit) :
    BannerAdapter<CarouselData, SubjectBannerImageAdapter.ImageHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        return ImageHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_banner2_item, parent, false)
        )
    }

    override fun onBindView(holder: ImageHolder, data: CarouselData, position: Int, size: Int) {
        ImageLoaderDispatcher.load(
            holder.imageView.context,
            ImageOptionPresets.eduCenterOptions().url(data.imageUrl).into(holder.imageView).build()
        )
        // The tag must be set before any click can reach onItemClick; otherwise the handler would
        // read a stale or missing tag.
        holder.itemView.tag = data
        holder.itemView.setOnClickListener { onItemClick(it) }
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder and reused on every bind.
         */
        var imageView: ImageView = view.findViewById(R.id.adapter_home_banner2_item_iv)
    }
}
