/*
 * Shows service entries, each with an icon, a name and a count badge, and hands the tapped entry
 * to the constructor callback. ListAdapter diffs each submitted list with equality checks.
 */
package com.lorvizo.onlinehospital.app.patientmanage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientHomeServiceBallData
import com.lorvizo.onlinehospital.databinding.ItemPatientServiceBallBinding

class PatientHomeServiceBallAdapter(val itemClickListener: (item: PatientHomeServiceBallData) -> Unit) :
    ListAdapter<PatientHomeServiceBallData, PatientHomeServiceBallAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks use equals, so an entry whose count changes is treated as a new item and
         * replaced rather than rebound in place.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<PatientHomeServiceBallData> = object :
            DiffUtil.ItemCallback<PatientHomeServiceBallData>() {

            override fun areItemsTheSame(
                oldItem: PatientHomeServiceBallData, newItem: PatientHomeServiceBallData
            ): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: PatientHomeServiceBallData, newItem: PatientHomeServiceBallData
            ): Boolean =
                oldItem == newItem
        }
    }

    class ViewHolder private constructor(val binding: ItemPatientServiceBallBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemPatientServiceBallBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // serviceResourceId is used directly as an image resource id.
            serviceImage.setImageResource(item.serviceResourceId)
            serviceNameText.text = item.serviceName
            // The badge is hidden at 0, shows the exact number from 1 to 99 and caps at "99+"
            // above that, so 150 shows "99+". The text is still set while the badge is hidden.
            numText.visibility = if (item.num == 0) View.GONE else View.VISIBLE
            if (item.num > 99) {
                numText.text = "99+"
            } else {
                numText.text = item.num.toString()
            }
            // The listener is replaced on every bind and passes the item captured at that bind.
            holder.itemView.setOnClickListener {
                itemClickListener.invoke(item)
            }
        }
    }
}
