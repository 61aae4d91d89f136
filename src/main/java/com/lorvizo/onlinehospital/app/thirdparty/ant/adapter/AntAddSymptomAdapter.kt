/*
 * Shows a list of symptoms as clickable rows in a RecyclerView. The adapter takes one click
 * callback at construction and hands it to each ViewHolder on bind. ViewHolders are built only
 * through the factory in their companion object. List updates are computed by DiffUtil through
 * DIFF_CALLBACK, which compares symptoms by equality.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.RecipeDiagnose
import com.lorvizo.onlinehospital.databinding.ItemAddSymptomBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 蚂蚁问诊添加症状 ListAdapter 实现
 * 使用 DiffUtil差异更新
 */
class AntAddSymptomAdapter(
    val click: (View, RecipeDiagnose.Symptom, Int) -> Unit
) : ListAdapter<RecipeDiagnose.Symptom, AntAddSymptomAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Every row receives the same click lambda; only the item and the position differ between
        // rows.
        holder.bind(item, click)
    }

    /**
     * ViewHolder 实现
     */
    class ViewHolder private constructor(
        val binding: ItemAddSymptomBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: RecipeDiagnose.Symptom,
            clickListener: (View, RecipeDiagnose.Symptom, Int) -> Unit
        ) {
            binding.apply {
                // A null symptom name shows as blank text instead of "null".
                tvSymptom.text = item.symptomName.orEmpty()

                // bindingAdapterPosition is read when the click happens, not captured at bind
                // time, so a row that moved since binding reports its current position. It can be
                // RecyclerView.NO_POSITION while the row is being removed.
                root.setNoFastClickListener {
                    // 点击症状项触发回调
                    clickListener(it, item, bindingAdapterPosition)
                }
            }
        }

        companion object {
            /**
             * 工厂方法创建 ViewHolder
             */
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row view itself.
                val binding = ItemAddSymptomBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * DiffUtil.ItemCallback 实现
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RecipeDiagnose.Symptom>() {
            // Identity uses equals as well, so any changed field makes DiffUtil treat the row as
            // removed and re-inserted rather than updated in place.
            override fun areItemsTheSame(
                oldItem: RecipeDiagnose.Symptom,
                newItem: RecipeDiagnose.Symptom
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: RecipeDiagnose.Symptom,
                newItem: RecipeDiagnose.Symptom
            ): Boolean = oldItem == newItem
        }
    }
}
