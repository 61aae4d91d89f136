/*
 * Lays out image URLs as square tiles in a grid, loads each with Glide while feeding download
 * progress into the image view, and reports a tap on a tile with its URL and position. ListAdapter
 * diffs submitted URL lists by string equality. At bind time a progress listener is registered for
 * the URL before the Glide request starts, and ImageLoadListener removes it once that request
 * fails or finishes. The tile side length is computed from the first bound row and cached in width
 * for every later row.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.ItemImageLayoutBinding
import com.lorvizo.onlinehospital.http.glide.GlideImageLoader
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * rowCount is the number of columns the tile width is split across; it defaults to 3 and is used
 * as a divisor, so it must not be 0. click receives the tapped view, the URL and the position read
 * at tap time.
 */
class IMImageAdapter(
    private val rowCount: Int = 3, val click: (View, String, Int) -> Unit
) : ListAdapter<String, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<String> = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Cached tile side in pixels; 0 means it is not yet computed, and nothing in this class resets
     * it, so every row keeps the size worked out on the first bind.
     */
    private var width: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindViewHolder(holder as ViewHolder, position)

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    fun bindViewHolder(holder: ViewHolder, position: Int) {
        val url = getItem(position)
        val item = holder.binding
        val context = item.imgCaseImg.context
        // Square item size: screen width minus fixed horizontal space, split across rowCount columns
        if (width == 0) {
            // For example, on a 1080 px wide screen where 148 dp converts to 444 px, each tile is
            // (1080 - 444) / 3 = 212 px square.
            width = (CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 148f)) / rowCount
        }
        val layoutParams = item.imgCaseImg.layoutParams
        layoutParams.width = width
        layoutParams.height = width
        item.imgCaseImg.layoutParams = layoutParams

        // Registered before the load starts so that progress reported during the download reaches
        // this row's image view.
        GlideImageLoader.addProgressListener(url) { progress: Int ->
            updateProgress(item, progress)
        }
        // Placeholder and error use the same default drawable, so a failed load shows the same
        // image as one still loading.
        Glide.with(context).load(url)
            .placeholder(R.drawable.ic_default_img_bg)
            .error(R.drawable.ic_default_img_bg).listener(ImageLoadListener(url)).into(item.imgCaseImg)
        item.imgCaseImg.setNoFastClickListener {
            click.invoke(it, url, holder.bindingAdapterPosition)
        }
    }

    private fun updateProgress(item: ItemImageLayoutBinding, progress: Int) {
        item.imgCaseImg.setProgress(progress)
    }

    class ViewHolder private constructor(val binding: ItemImageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object ViewHolderFactory {
            fun create(parent: ViewGroup): ViewHolder {
                val binding =
                    ItemImageLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    /**
     * Unregisters the URL's progress listener on both outcomes; returning false in each case
     * leaves Glide to put the error drawable or the loaded image into the target as usual.
     */
    class ImageLoadListener(private val url: String) : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            GlideImageLoader.removeProgressListener(url)
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            GlideImageLoader.removeProgressListener(url)
            return false
        }

    }

}
