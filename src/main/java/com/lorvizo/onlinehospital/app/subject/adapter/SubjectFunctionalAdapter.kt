/*
 * Shows a school page's function entries as icon-and-name rows and passes a tapped entry to the
 * constructor callback. Rows are diffed by plain equality of FunctionData.Configs. Each bind loads
 * the icon with default image options from ImageOptionPresets.newBuilder rather than from a
 * preset.
 */
package com.lorvizo.onlinehospital.app.subject.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.subject.bean.FunctionData
import com.lorvizo.onlinehospital.databinding.ItemSubjectFunctionalBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * The function entries of a school page (icon and name); a tap hands the entry back.
 */
class SubjectFunctionalAdapter(val itemClickListener: (FunctionData.Configs) -> Unit) :
    ListAdapter<FunctionData.Configs, SubjectFunctionalAdapter.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<FunctionData.Configs>() {
            // Same test as areContentsTheSame, so an entry whose fields change is treated as a
            // different row.
            override fun areItemsTheSame(oldItem: FunctionData.Configs, newItem: FunctionData.Configs) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: FunctionData.Configs, newItem: FunctionData.Configs) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list last handed to submitList.
        val item = getItem(position)
        with(holder.binding) {
            ImageLoaderDispatcher.load(
                functionalIcon.context,
                ImageOptionPresets.newBuilder()
                    .url(item.functionImage)
                    .into(functionalIcon)
                    .build()
            )
            functionalName.text = item.functionName
            // The listener captures this bind's item, so a recycled row reports the entry it
            // currently shows.
            root.setNoFastClickListener {
                itemClickListener(item)
            }
        }
    }

    class ViewHolder private constructor(val binding: ItemSubjectFunctionalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // The private constructor leaves create as the only way to build a holder. It
                // inflates without attaching, as RecyclerView requires.
                return ViewHolder(
                    ItemSubjectFunctionalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }
}
