/*
 * Shows a list of MedicinesBean rows, each with a rounded image, the product title and a label
 * carrying max_appointment_number. It is a ListAdapter, so callers pass whole lists through
 * submitList, which copies each list before DiffUtil compares it with the current one using
 * equality checks. Row creation and binding go through createItemViewHolder and bindItem, which
 * build a ViewHolder from the generated view binding and fill it from getItem.
 */
package com.lorvizo.onlinehospital.app.mydrugs.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.databinding.AdapterDrugLimitLayoutBinding
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

internal class DrugLimitAdapter :
    ListAdapter<MedicinesBean, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback =
            object : DiffUtil.ItemCallback<MedicinesBean>() {
                override fun areItemsTheSame(
                    oldItem: MedicinesBean,
                    newItem: MedicinesBean
                ): Boolean {
                    // Items match only when equal, so an edited item is diffed as a removal plus
                    // an insertion; areContentsTheSame is reached only for matched pairs and
                    // therefore always returns true.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: MedicinesBean,
                    newItem: MedicinesBean
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        bindItem(holder as ViewHolder, position)
    }


    override fun submitList(list: MutableList<MedicinesBean>?) {
        // ListAdapter ignores a resubmission of the list instance it already holds, so the copy
        // lets a caller mutate and resubmit the same list and still get a diff; null clears all
        // rows.
        super.submitList(if (list == null) null else ArrayList(list))
    }


    open fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    open fun bindItem(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        ImageLoaderDispatcher.load(
            holder.itemView.context,
            ImageOptionPresets.doctorHeadOptions()
                .withUrl(item.head_pic_url.orEmpty())
                .withRadius(2)
                .withImageView(binding.drugIv)
                .build()
        )
        binding.drugNameTv.text = item.product_title
        binding.drugNumTv.text ="最大预约量为${item.max_appointment_number}"
    }


    internal class ViewHolder private constructor(
        val binding: AdapterDrugLimitLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(
                parent: ViewGroup
            ): ViewHolder {
                // attachToRoot is false because RecyclerView adds the row view to itself.
                val binding = AdapterDrugLimitLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),parent,false
                )
                return ViewHolder(binding)
            }
        }
    }

}
