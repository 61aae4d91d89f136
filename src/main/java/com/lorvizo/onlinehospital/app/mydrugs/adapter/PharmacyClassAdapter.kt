/*
 * Shows first-level drug categories as selectable titles. submitList copies the list before
 * ListAdapter diffs it. Each bound row takes its selected state from bean.isSelected and pads
 * short names to a common width. A tap sends the view, bean and bound position to the click
 * lambda.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugsClassBean
import com.lorvizo.onlinehospital.databinding.AdapterSelectTitleItemLayoutAudioBinding

/**
 *  药品库一级分类
 */
class PharmacyClassAdapter(val click: (view: View, bean: DrugsClassBean, position: Int) -> Unit) :
    ListAdapter<DrugsClassBean, PharmacyClassAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {
    /**
     * Copying gives ListAdapter a new list instance every time, because it ignores a submit of the
     * very list it already holds; a null list clears the adapter.
     */
    override fun submitList(list: MutableList<DrugsClassBean>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = getItem(position)
        val view = holder.binding
        // Selection lives in the bean, so the view's selected state changes only after the bean is
        // updated and the row is bound again.
        view.tvSelectTitle.isSelected = bean.isSelected
        // 用全角空格把两字、三字名称补齐到四字宽
        var displayName = bean.name
        // Length counts the string's characters, so a name of one character, or of four or more,
        // passes through unchanged; for example "中成药" gets one full-width space and "西药" gets two.
        if (displayName?.length == 2) {
            // The padding is added to a local copy for display only; the bean keeps its name. A
            // null name is left untouched.
            displayName += "　　"
        } else if (displayName?.length == 3) {
            displayName += "　"
        }
        view.tvSelectTitle.text = displayName
        view.tvSelectTitle.setOnClickListener {
            // The position is the one captured when the row was bound, not read again at click
            // time.
            click(it, bean, position)
        }
    }


    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<DrugsClassBean> =
            object : DiffUtil.ItemCallback<DrugsClassBean>() {
                // Both callbacks use ==, so DrugsClassBean equality decides both identity and
                // content; a bean whose equality changes is handled as a removal plus an
                // insertion.
                override fun areItemsTheSame(
                    oldItem: DrugsClassBean,
                    newItem: DrugsClassBean
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: DrugsClassBean,
                    newItem: DrugsClassBean
                ): Boolean =
                    (oldItem == (newItem))
            }
    }


    class ViewHolder private constructor(val binding: AdapterSelectTitleItemLayoutAudioBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView attaches the row itself.
                val binding = AdapterSelectTitleItemLayoutAudioBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }
}
