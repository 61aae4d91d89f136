/*
 * Shows a post's attachments from a list of URL strings in one of three layouts: a fixed-size
 * video cover, a lone image sized by its own aspect, or a grid of cropped thumbnails sized to
 * thirds of the screen. attachType and videoCoverUrl are state set through the two setters and
 * read on every bind, so they must be set before the list is submitted or the rows rebound. Every
 * layout sends taps to itemPreviewClickListener with the whole current list, the tapped position
 * and the attach type.
 */
package com.lorvizo.onlinehospital.app.friendcircle.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lorvizo.onlinehospital.databinding.ItemFriendCirclePicAndVideoBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.selrero.emojifaceview.util.DisplayUtils
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import debug.log.Logger

class DoctorFriendCircleImgAndVideoAdapter(
    val itemPreviewClickListener: (List<String>, Int, String) -> Unit,
) : ListAdapter<String, RecyclerView.ViewHolder>(itemDiffCallback) {

    //    1图片，2视频
    private var attachType = "1"

    //    视频封面地址
    private var videoCoverUrl = ""

    /**
     * Only "2" selects the video path; any other value falls to the image paths. No rebind is
     * triggered here.
     */
    fun setContentAttach(contentAttach: String) {
        attachType = contentAttach
    }

    /**
     * An empty value makes the video path load the item URL itself as the cover.
     */
    fun setVideoCoverUrl(videoCoverUrl: String) {
        this.videoCoverUrl = videoCoverUrl
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = newViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ViewHolder, position)
    }

    private fun newViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.inflate(parent)

    private fun bindItem(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        // Reset first because a recycled holder may come from a video row.
        binding.videoIcon.visibility = View.GONE
        if (attachType == "2") {
            binding.apply {
                //                视频
                val width = DisplayUtils.dip2px(168f)
                // Together with the width above, the video tile always gets a fixed 168 by 224 dp
                // frame whatever the source size.
                val height = DisplayUtils.dip2px(224f)
                val layoutParams = picWriteDynamic.layoutParams
                layoutParams.width = width
                layoutParams.height = height
                picWriteDynamic.layoutParams = layoutParams
                videoIcon.visibility = View.VISIBLE
                ImageLoaderDispatcher.load(
                    picWriteDynamic.context,
                    ImageOptionPresets.defaultSquareOptions()
                        .withUrl(if (videoCoverUrl.isEmpty()) item else videoCoverUrl)
                        .withImageView(picWriteDynamic)
                        .build()
                )
                picWriteDynamic.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            holder.itemView.setOnClickListener {
                // position is read when tapped. The preview gets the whole current list plus
                // the attach type.
                val current = holder.adapterPosition
                // NO_POSITION, seen while a row is being removed or before layout, drops the tap.
                if (current != RecyclerView.NO_POSITION) {
                    itemPreviewClickListener(currentList, current, attachType)
                }
            }
        } else {
//            图片
            if (itemCount == 1) {
                // The lone-image path is chosen by itemCount, the size of the whole list, not by
                // the item; a one-element list of any non-"2" type lands here.
                binding.apply {
                    videoIcon.visibility = View.GONE
                    try {
                        // Glide loads a Bitmap so the listener can read its width and height
                        // before anything is shown.
                        Glide.with(picWriteDynamic.context).asBitmap()
                            .load(item)
                            .listener(object : RequestListener<Bitmap> {
                                override fun onResourceReady(
                                    resource: Bitmap?,
                                    model: Any?,
                                    target: Target<Bitmap>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean,
                                ): Boolean {
                                    Logger.d("vTag onResourceReady resource = $resource ")
                                    resource?.let {bitmap->
                                        if (bitmap.isRecycled) return false
                                        picWriteDynamic.apply {
                                            val params = this.layoutParams
                                            // A landscape or square bitmap gets a width of 174 dp
                                            // and a portrait one a height of 174 dp; the other
                                            // side keeps whatever the layout params already hold,
                                            // and FIT_XY then stretches the bitmap to that box.
                                            if (bitmap.width >= bitmap.height) {
                                                params?.width =
                                                    DisplayUtils.dip2px(174f)
                                            } else {
                                                params?.height =
                                                    DisplayUtils.dip2px(174f)
                                            }
                                            this.layoutParams = params
                                            setImageBitmap(bitmap)
                                            scaleType = ImageView.ScaleType.FIT_XY
                                        }
                                        // Returning true tells Glide the listener has already
                                        // shown the image, so the target given to into() does not
                                        // set it again.
                                        return true
                                    }
                                    return false
                                }

                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Bitmap>?,
                                    isFirstResource: Boolean,
                                ): Boolean {
                                    // Returning true also keeps the target from handling the
                                    // failure, so its error handling is skipped.
                                    return true
                                }

                            })
                            .into(binding.picWriteDynamic)
                    } catch (e: Exception) {
                    }
                }
                holder.itemView.setOnClickListener {
                    val current = holder.adapterPosition
                    if (current != RecyclerView.NO_POSITION) {
                        itemPreviewClickListener(currentList, current, attachType)
                    }
                }
            } else {
                //            宫格
                binding.apply {
                    // Each grid cell is a third of the screen width after 52 dp is removed, and
                    // its height is 8 dp less; if dp2px gives 156 px and 24 px on a 1080 px
                    // screen, the cell is (1080 − 156) / 3 = 308 px wide and 284 px high, integer
                    // division dropping any remainder.
                    val width = (holder.itemView.resources.displayMetrics.widthPixels - CommonUtils.dp2px(holder.itemView.context, 52f)) / 3
                    val height = width - CommonUtils.dp2px(holder.itemView.context, 8f)
                    val layoutParams = picWriteDynamic.layoutParams
                    layoutParams.width = width
                    layoutParams.height = height
                    picWriteDynamic.layoutParams = layoutParams
                    videoIcon.visibility = View.GONE
                    ImageLoaderDispatcher.load(
                        picWriteDynamic.context,
                        ImageOptionPresets.defaultSquareOptions()
                            .withUrl(item)
                            .withImageView(picWriteDynamic)
                            .build()
                    )
                    picWriteDynamic.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                holder.itemView.setOnClickListener {
                    val current = holder.adapterPosition
                    if (current != RecyclerView.NO_POSITION) {
                        itemPreviewClickListener(currentList, current, attachType)
                    }
                }
            }
        }

    }

    companion object {
        /**
         * Items are plain URL strings, so equal text means the same item and the same content; a
         * repeated URL cannot be told apart by DiffUtil.
         */
        private val itemDiffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String) =
                oldItem == newItem
        }
    }

    class ViewHolder private constructor(val binding: ItemFriendCirclePicAndVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * The only way to build a holder; the view is inflated without attaching because
             * RecyclerView adds it.
             */
            fun inflate(parent: ViewGroup) =
                ItemFriendCirclePicAndVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let {
                    ViewHolder(it)
                }
        }
    }
}
