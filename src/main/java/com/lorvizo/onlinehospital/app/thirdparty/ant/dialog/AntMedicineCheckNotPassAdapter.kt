/*
 * A RecyclerView ListAdapter that shows each check detail as a row with its title and content. Its
 * DiffUtil callback compares whole items by equality for both identity and contents. As a result,
 * a detail whose fields change is treated as one item removed and another inserted, not as an
 * update in place.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineCheckBean
import com.lorvizo.onlinehospital.databinding.ItemAntMedicineCheckNotPassBinding

internal class AntMedicineCheckNotPassAdapter : ListAdapter<AntMedicineCheckBean.CheckDetail, AntMedicineCheckNotPassAdapter.ViewHolder>(ItemCallback) {
    companion object {
        /**
         * With equality used for identity, areContentsTheSame is reached only for equal items, so
         * it always returns true there.
         */
        val ItemCallback = object : DiffUtil.ItemCallback<AntMedicineCheckBean.CheckDetail>() {
            override fun areItemsTheSame(oldItem: AntMedicineCheckBean.CheckDetail, newItem: AntMedicineCheckBean.CheckDetail): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: AntMedicineCheckBean.CheckDetail, newItem: AntMedicineCheckBean.CheckDetail): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The constructor is private, so holders are built only through create, which inflates the row
     * layout.
     */
    class ViewHolder private constructor(val binding: ItemAntMedicineCheckNotPassBinding): RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    ItemAntMedicineCheckNotPassBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.run {
            // A null title or content shows as empty text.
            title.text = item.checkTitle.orEmpty()
            content.text = item.checkContent.orEmpty()
        }
    }
}
