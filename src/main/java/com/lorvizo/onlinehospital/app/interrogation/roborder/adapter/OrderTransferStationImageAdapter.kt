/*
 * Shows a list of strings as images: each string is handed to Glide as the load source for the
 * item's patientImage, and a tap on that image calls the constructor's click callback with the
 * tapped view, the item string and its position. ViewHolder.create inflates the item binding,
 * onBindViewHolder loads the image and sets the listener, and DiffUtil compares strings when a new
 * list is submitted.
 */
package com.lorvizo.onlinehospital.app.interrogation.roborder.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.databinding.ItemOrderTransferStationImageBinding

class OrderTransferStationImageAdapter(
    val click: (View, String, Int) -> Unit
) :
    ListAdapter<String, OrderTransferStationImageAdapter.ViewHolder>(
        diffCallback
    ) {


    /**
     * binding.root is the root handed to RecyclerView, so it becomes itemView.
     */
    class ViewHolder(val binding: ItemOrderTransferStationImageBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemOrderTransferStationImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * Identity and contents are both judged by string equality, so a changed string counts as
         * one item removed and another inserted, not as an update in place.
         */
        val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(holder.itemView.context)
            .load(getItem(position))
            .into(holder.binding.patientImage)

        holder.binding.patientImage.setOnClickListener {
            // The position is read when the tap happens, not captured at bind time, so a tap after
            // the list shifts reports the item now in that slot; NO_POSITION means the holder is
            // being removed, and the tap is dropped.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onItemClick(currentPosition, it)
            }
        }

    }

    private fun onItemClick(position: Int, itemView: View) {
        val getItem = getItem(position)
        click.invoke(itemView, getItem, position)
    }
}
