/*
 * Shows course cards sized two across the screen, each with a cover image and a course title, and
 * passes a tapped card's item to the caller's lambda. The screen width is read once when the
 * adapter is built. Each bind derives the card width from it and applies that width to both the
 * row and the cover before setting the text and the click listener.
 */
package com.lorvizo.onlinehospital.app.subject.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.subject.bean.CourseListItem
import com.lorvizo.onlinehospital.databinding.ItemMyCourseLayoutBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class MyCourseAdapter(val itemClickListener: (CourseListItem) -> Unit) :
    ListAdapter<CourseListItem, MyCourseAdapter.ViewHolder>(itemCallback) {

    companion object {
        /**
         * Identity and contents are both whole-item equality, as in the hot course list.
         */
        val itemCallback = object : DiffUtil.ItemCallback<CourseListItem>() {
            override fun areItemsTheSame(oldItem: CourseListItem, newItem: CourseListItem) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: CourseListItem, newItem: CourseListItem) =
                oldItem == newItem
        }
    }

    /**
     * This value is read from the application context at construction and is not refreshed here.
     * Because it is a var, a caller can assign a new width, and later binds will use it.
     */
    var screenWidth = CommonUtils.getScreenWidth(MSApplication.mContext)


    class ViewHolder private constructor(val binding: ItemMyCourseLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemMyCourseLayoutBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        // The card is half of what is left after 44dp of margins. For example, on a 1080 px screen
        // where dp2px returns 132, the card is (1080 - 132) / 2 = 474 px wide.
        val cardWidth =
            (screenWidth - CommonUtils.dp2px(binding.root.context, 44f) ) / 2

        holder.itemView.layoutParams.width = cardWidth

        ImageLoaderDispatcher.load(binding.ivMyCourseIcon.context,
            ImageOptionPresets.eduCenterOptions()
                .url(item.coverUrl)
                .imageView(binding.ivMyCourseIcon)
                .build()
        )
        binding.ivMyCourseIcon.layoutParams.width = cardWidth
        // The cover is kept at 16:9 using integer division, so a 474 px card gets an image 4266 /
        // 16 = 266 px high.
        binding.ivMyCourseIcon.layoutParams.height = cardWidth * 9 / 16

        binding.tvMyCourseName.text = item.courseTitle

        holder.itemView.setOnClickListener {
            itemClickListener.invoke(item)
        }
    }
}
