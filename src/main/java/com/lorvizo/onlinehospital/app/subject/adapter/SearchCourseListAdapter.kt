/*
 * Binds course search results as rows with a cover, a title, either tag chips or a lecturer line,
 * a price and an optional trial label, and passes taps to the caller's lambda. lecturerId decides
 * between tags and the lecturer line. The price and trial label come from saleMethod,
 * androidSaleAmount and isTrial. Each of these visibilities is set again on every bind, so a
 * recycled row does not keep them from its previous item.
 */
package com.lorvizo.onlinehospital.app.subject.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.subject.bean.CourseListItem
import com.lorvizo.onlinehospital.databinding.ItemCourseListLayoutBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.selrero.perfectdoctor.R
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class SearchCourseListAdapter(val itemClickListener: (CourseListItem) -> Unit) :
    ListAdapter<CourseListItem, SearchCourseListAdapter.ViewHolder>(itemCallback) {

    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<CourseListItem>() {
            override fun areItemsTheSame(oldItem: CourseListItem, newItem: CourseListItem) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: CourseListItem, newItem: CourseListItem) =
                oldItem == newItem
        }
    }

    var screenWidth = CommonUtils.getScreenWidth(MSApplication.mContext)

    class ViewHolder private constructor(val binding: ItemCourseListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemCourseListLayoutBinding.inflate(layoutInflater, parent, false)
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
        ImageLoaderDispatcher.load(binding.courseIcon.context,
            ImageOptionPresets.eduCenterOptions()
                .url(item.coverUrl)
                .imageView(binding.courseIcon)
                .build()
        )

        binding.courseName.text = item.title
        // A missing lecturer id, or the value "0", means there is no lecturer, so the tags are
        // shown instead. A fresh CourseTagAdapter is built on each bind from item.tagName, which
        // may be null.
        if (item.lecturerId.isNullOrEmpty()
                    || item.lecturerId == "0"
        ) {
            binding.tagFlowLayout.visibility = View.VISIBLE
            binding.doctorInfo.visibility = View.GONE
            binding.tagFlowLayout.adapter = CourseTagAdapter(holder, item.tagName)
        } else {
            binding.tagFlowLayout.visibility = View.GONE
            binding.doctorInfo.visibility = View.VISIBLE
            // Joins the non-empty parts with single spaces in the order name, title, hospital. For
            // example, name "A" with an empty title and hospital "H" gives "A H". The hospital
            // appears in all four branches.
            binding.doctorInfo.text = if (item.lecturerName.isNullOrEmpty()) {
                if (item.lecturerTitle.isNullOrEmpty()) {
                    "${item.lecturerHospital}"
                } else {
                    "${item.lecturerTitle} ${item.lecturerHospital}"
                }
            } else {
                if (item.lecturerTitle.isNullOrEmpty()) {
                    "${item.lecturerName} ${item.lecturerHospital}"
                } else {
                    "${item.lecturerName} ${item.lecturerTitle} ${item.lecturerHospital}"
                }
            }
        }

       binding.bottomLayout.visibility = View.VISIBLE
        binding.price.visibility=View.VISIBLE
        //课程是否可试学
        binding.listener.visibility=if(item.isTrial=="2") View.VISIBLE else View.GONE

        // "1" is free; "2" is paid unless the Android amount is zero. For any other saleMethod the
        // price text is cleared.
        if (item.saleMethod == "1") {//免费
            binding.price.text="免费"
            binding.listener.visibility=View.GONE
        } else if (item.saleMethod == "2") {//收费
            // The amount is matched as an exact string, so only "0" and "0.00" count as free. An
            // amount such as "19.9" takes the paid branch and shows as "¥19.9".
            if (item.androidSaleAmount == "0" || item.androidSaleAmount == "0.00") {//android端免费，默认免费
                binding.price.text="免费"
                binding.listener.visibility=View.GONE
            } else {//android端收费
                binding.price.text="¥${item.androidSaleAmount}"
            }
        } else {
            binding.price.text=""
        }
        // The label's text and background are reapplied on every bind, whether or not the label is
        // visible.
        binding.listener.text="试学"
        binding.listener.setBackgroundResource(R.drawable.bg_e5efff_6)

        holder.itemView.setOnClickListener {
            itemClickListener.invoke(item)
        }
    }
}
