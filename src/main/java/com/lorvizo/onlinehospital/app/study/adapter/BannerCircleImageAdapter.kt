/*
 * Shows a list of image URLs as banner pages, one circular image per page, and reports page taps
 * through one shared click listener. The banner library calls onCreateHolder to inflate the item
 * layout, and ImageHolder looks up the circular view once per holder. It then calls onBindView for
 * each page with that page's URL. Binding starts a load of that URL into the view and puts the URL
 * on the item view's tag, which is how the shared listener tells the pages apart.
 */
package com.lorvizo.onlinehospital.app.study.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.widget.CircleImageView
import com.youth.banner.adapter.BannerAdapter
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import debug.log.Logger

class BannerCircleImageAdapter(var imageUrls: ArrayList<String?>?, var onClickListener: View.OnClickListener) :
    BannerAdapter<String, BannerCircleImageAdapter.ImageHolder>(imageUrls) {


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
       return ImageHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_doctor_head_item, parent, false))
    }

    override fun onBindView(holder: ImageHolder, data: String, position: Int, size: Int) {
        holder.imageView.let {
            // If the view reports no context, no load starts and the page keeps whatever image it
            // already shows.
            if(it.context!=null){
                Logger.e("======onBindView========"+data)
                ImageLoaderDispatcher.load(
                    it.context,
                    ImageOptionPresets.eduCenterOptions()
                        .url(data)
                        .setFlag(false)
                        .into(holder.imageView)
                        .build()
                )
            }
        }
        holder.itemView.apply {
            setTag(data)
            setOnClickListener(onClickListener)
        }

    }

    class ImageHolder :  RecyclerView.ViewHolder {
        var imageView: CircleImageView
        constructor(view: View) : super(view) {
            imageView = view.findViewById(R.id.adapter_doctor_head_item_iv)
        }
    }

}
