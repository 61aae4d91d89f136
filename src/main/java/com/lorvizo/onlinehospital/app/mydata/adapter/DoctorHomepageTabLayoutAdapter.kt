/*
 * Shows rows of tab titles, where each outer item is one comma-separated string that becomes its
 * own horizontal list of titles. The outer adapter builds a fresh ItemTitleAdapter on each bind
 * and hands it the same click lambda. Taps on any title therefore reach one callback, with the
 * view, the title text and its index within that row. The inner adapter keeps one selected index
 * and restyles its titles when it changes.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.databinding.ItemDoctorHomepageTabLayoutTitleBinding
import com.lorvizo.onlinehospital.databinding.ItemDoctorHomepageTablayoutBinding
import com.lorvizo.onlinehospital.utils.request.ColorPalette
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class DoctorHomepageTabLayoutAdapter(val click: (View, String, Int) -> Unit) : ListAdapter<String, DoctorHomepageTabLayoutAdapter.ViewHolder>(diffCallback) {

    companion object {
        // For DiffUtil
        val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // A new inner adapter is made on every bind, so the row's selection goes back to the
            // first title whenever the row is rebound.
            val itemAdapter = ItemTitleAdapter(click)
            titleRecyclerView.adapter = itemAdapter
            // Example: "Intro,Reviews,Articles" gives three titles; an empty string gives one
            // empty title, and a trailing comma adds an empty last one.
            itemAdapter.submitList(item.split(","))

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    class ViewHolder private constructor(val binding: ItemDoctorHomepageTablayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                return ViewHolder(ItemDoctorHomepageTablayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    class ItemTitleAdapter(val click: (View, String, Int) -> Unit) : ListAdapter<String, ItemTitleAdapter.ViewHolder>(diffCallback) {
        companion object {
            // For DiffUtil
            val diffCallback = object : DiffUtil.ItemCallback<String>() {
                // Titles compare by text, so DiffUtil treats duplicate titles in one row as the
                // same item.
                override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                    return oldItem == newItem
                }
            }
        }

        /**
         * Index of the highlighted title; it starts at 0 and is never checked against the list
         * size, so a value past the end highlights nothing.
         */
        private var selectedPosition = 0

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            with(holder.binding) {
                titleText.text = item
                // The selected title is primary-coloured, 18sp and bold with its indicator shown;
                // every other title is tertiary-coloured, 16sp and normal weight.
                if (selectedPosition == position) {
                    titleText.setTextColor(ColorPalette.TextPrimary)
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    titleText.setTypeface(null, Typeface.BOLD)
                    indicatorView.visibility = VISIBLE
                } else {
                    titleText.setTextColor(ColorPalette.TextTertiary)
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    titleText.setTypeface(null, Typeface.NORMAL)
                    // INVISIBLE rather than GONE keeps the indicator's space, so titles don't
                    // shift when the selection moves.
                    indicatorView.visibility = INVISIBLE
                }
                root.setNoFastClickListener {
                    // position is the one captured at bind. notifyDataSetChanged then rebinds
                    // every title, so both the old and the new selection restyle before the
                    // callback runs.
                    selectedPosition = position
                    notifyDataSetChanged()
                    click(root, item, position)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder.create(parent)
        }

        /**
         * The constructor is private, so holders are built only through create, which inflates the
         * title layout without attaching it.
         */
        class ViewHolder private constructor(val binding: ItemDoctorHomepageTabLayoutTitleBinding) : RecyclerView.ViewHolder(binding.root) {
            companion object {
                fun create(parent: ViewGroup): ViewHolder {
                    return ViewHolder(ItemDoctorHomepageTabLayoutTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }
            }
        }
    }
}
