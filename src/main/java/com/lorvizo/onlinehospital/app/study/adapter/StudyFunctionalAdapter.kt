/*
 * Lists suggested functions as an icon loaded from the bean's image URL, a name and an optional
 * new badge, and passes row taps to the constructor callback. Each bind builds one image request
 * and hands it to ImageLoaderDispatcher with iconImage as the target.
 */
package com.lorvizo.onlinehospital.app.study.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.study.bean.StudyFunctionalBean
import com.lorvizo.onlinehospital.databinding.ItemStudySuggestFunctionalBinding
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class StudyFunctionalAdapter(val itemClickListener: (StudyFunctionalBean) -> Unit) :
    ListAdapter<StudyFunctionalBean, StudyFunctionalAdapter.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<StudyFunctionalBean>() {
            // Both checks compare whole beans by equality, so any field change makes DiffUtil
            // treat the bean as a new item.
            override fun areItemsTheSame(oldItem: StudyFunctionalBean, newItem: StudyFunctionalBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: StudyFunctionalBean, newItem: StudyFunctionalBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemBean = getItem(position)
        with(holder.binding) {
            // The request is built fresh on every bind, so a recycled row is given the current
            // bean's image URL for iconImage.
            ImageLoaderDispatcher.load(
                iconImage.context,
                ImageOptionPresets.newBuilder()
                    .setFlag(false)
                    .url(itemBean.image)
                    .into(iconImage)
                    .build()
            )
            nameText.text = itemBean.name
            // new is a string flag: "0" hides the badge and "1" shows it, while any other value
            // leaves the badge as the recycled holder last had it.
            when (itemBean.new) {
                "0" -> {
                    newsIcon.visibility = View.GONE
                }
                "1" -> {
                    newsIcon.visibility = View.VISIBLE
                }
                else -> {}
            }
            // A plain click listener is set here, so every tap reaches the callback.
            holder.itemView.setOnClickListener {
                itemClickListener(itemBean)
            }
        }
    }

    class ViewHolder private constructor(val binding: ItemStudySuggestFunctionalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // Inflating with attachToRoot false leaves adding the row to RecyclerView; the
                // private constructor keeps create as the only factory.
                val binding = ItemStudySuggestFunctionalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }
}
