/*
 * Drives the image grid on the screen for writing a friend circle post: each list entry becomes a
 * picture or video tile, followed by one trailing add tile while the list is under maxCount.
 * getItemCount and getItemViewType together decide where the add tile sits, and onBindViewHolder
 * casts the holder by that view type. Tile sizes come from the screen width at bind time. Taps are
 * passed back through the two constructor lambdas: one for previewing an item, one for adding.
 */
package com.lorvizo.onlinehospital.app.friendcircle.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleUploadBean
import com.lorvizo.onlinehospital.databinding.ItemFriendCirclePicWriteDynamicBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class DoctorFriendCircleWriteDynamicPicAdapter(
    val itemPreviewClickListener: (DoctorFriendCircleUploadBean, Int) -> Unit,
    val itemAddClickListener: () -> Unit
) : ListAdapter<DoctorFriendCircleUploadBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        const val TYPE_ITEM = 1
        const val TYPE_ADD = 2

        /**
         * Both callbacks compare with ==, so an item whose equality changes is treated as a
         * removal plus an insertion, not as an in-place update.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DoctorFriendCircleUploadBean>() {
            override fun areItemsTheSame(oldItem: DoctorFriendCircleUploadBean, newItem: DoctorFriendCircleUploadBean) = oldItem == newItem
            override fun areContentsTheSame(oldItem: DoctorFriendCircleUploadBean, newItem: DoctorFriendCircleUploadBean) = oldItem == newItem
        }
    }

    /**
     * Read by getItemCount on each layout pass, so a new value shows only after the adapter is
     * refreshed.
     */
    var maxCount: Int = 9
    /**
     * Only changes how the add tile looks: a transparent background with FIT_XY instead of the
     * default grey background with CENTER.
     */
    var groupSendMode: Boolean = false

    /**
     * Both holder types inflate the same layout; they are kept as separate classes so
     * onBindViewHolder can cast safely by view type.
     */
    class ViewHolder private constructor(val binding: ItemFriendCirclePicWriteDynamicBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemFriendCirclePicWriteDynamicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    class AddViewHolder private constructor(val binding: ItemFriendCirclePicWriteDynamicBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): AddViewHolder {
                val binding = ItemFriendCirclePicWriteDynamicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return AddViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ADD) {
            AddViewHolder.create(parent)
        } else {
            ViewHolder.create(parent)
        }
    }

    // One extra slot for the add button until the limit is reached
    override fun getItemCount(): Int {
        return if (currentList.size < maxCount) currentList.size + 1 else currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isAddPosition(position)) TYPE_ADD else TYPE_ITEM
    }

    /**
     * True only at the slot just past the last item, which exists only when getItemCount added the
     * extra position.
     */
    private fun isAddPosition(position: Int): Boolean {
        return position == currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Width left for a row after 52dp of margins. For example, on a 1080px screen where 52dp
        // is 156px, t is 924, so a picture tile is 308 wide and a video tile 462 wide.
        val t = holder.itemView.resources.displayMetrics.widthPixels - CommonUtils.dp2px(holder.itemView.context, 52f)
        when (holder.itemViewType) {
            TYPE_ITEM -> {
                val item = getItem(position)
                if (item.isVideo) {
                    val width = t / 2
                    val lp = holder.itemView.layoutParams
                    lp.width = width
                    // A video tile's height follows the full screen width, not t: 1080 × 0.6 gives
                    // 648px.
                    lp.height = (holder.itemView.resources.displayMetrics.widthPixels * 0.6).toInt()
                    holder.itemView.layoutParams = lp
                } else {
                    val width = t / 3
                    val lp = holder.itemView.layoutParams
                    lp.width = width
                    // The tile is kept 8dp shorter than it is wide. If 8dp is 24px, a 308px tile
                    // is 284px tall.
                    lp.height = width - CommonUtils.dp2px(holder.itemView.context, 8f)
                    holder.itemView.layoutParams = lp
                }

                (holder as ViewHolder).binding.run {
                    videoIcon.visibility = View.GONE
                    ImageLoaderDispatcher.load(
                        picWriteDynamic.context,
                        ImageOptionPresets.newBuilder().url(item.fileUrl).into(picWriteDynamic).build()
                    )
                    // Both visibility and scale type are set on every bind because recycled
                    // holders keep the values of whatever item they showed before.
                    videoIcon.visibility = if (item.isVideo) View.VISIBLE else View.GONE
                    picWriteDynamic.scaleType = if (item.isVideo) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_XY
                }
                holder.itemView.setOnClickListener {
                    // Reads the position when the tap happens, not when the item was bound, so it
                    // stays correct after the list shifts. It can be RecyclerView.NO_POSITION if
                    // the item has just been removed.
                    itemPreviewClickListener(item, holder.bindingAdapterPosition)
                }
            }
            TYPE_ADD -> {
                // The add tile uses the same size as a picture tile, so it lines up in the
                // three-column row.
                val width = t / 3
                val lp = holder.itemView.layoutParams
                lp.width = width
                lp.height = width - CommonUtils.dp2px(holder.itemView.context, 8f)
                holder.itemView.layoutParams = lp

                (holder as AddViewHolder).binding.run {
                    // Both branches set the image, background and scale type, because a holder
                    // reused across mode changes would otherwise keep the previous style.
                    if (groupSendMode) {
                        picWriteDynamic.setImageResource(R.drawable.group_send_add_pic)
                        picWriteDynamic.setBackgroundColor(Color.TRANSPARENT)
                        picWriteDynamic.scaleType = ImageView.ScaleType.FIT_XY
                    } else {
                        picWriteDynamic.setImageResource(R.drawable.friend_circle_default_add_pic)
                        picWriteDynamic.setBackgroundColor(ContextCompat.getColor(picWriteDynamic.context, R.color.color_f7f8f9))
                        picWriteDynamic.scaleType = ImageView.ScaleType.CENTER
                    }
                }
                holder.itemView.setOnClickListener {
                    itemAddClickListener()
                }
            }
        }
    }
}
