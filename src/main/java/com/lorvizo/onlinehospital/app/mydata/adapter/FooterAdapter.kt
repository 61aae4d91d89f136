/*
 * Supplies exactly one row holding the footer layout; nothing is bound because the adapter has no
 * data, so the row looks just as inflated.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.databinding.ItemDoctorHomepageFooterBinding

class FooterAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder.create(parent)

    /**
     * The count is fixed at 1, so the footer row is shown regardless of any data.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    class ViewHolder(val binding: ItemDoctorHomepageFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder = ViewHolder(
                ItemDoctorHomepageFooterBinding
                    .inflate(LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
            )
        }
    }
}
