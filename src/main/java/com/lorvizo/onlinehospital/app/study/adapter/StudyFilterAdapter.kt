/*
 * Lists filter chips whose taps toggle their own selection, recolor every row and then report the
 * tapped bean to the constructor callback. Selection is changed here, directly on the bean held in
 * the current list. Each row's root view is an RTextView, and its colors are set through its
 * helper for the normal state.
 */
package com.lorvizo.onlinehospital.app.study.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.study.bean.StudyFilterBean
import com.lorvizo.onlinehospital.databinding.ItemStudyFilterBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.ruffian.library.widget.RTextView

class StudyFilterAdapter(val itemClickListener: (StudyFilterBean) -> Unit) :
    ListAdapter<StudyFilterBean, StudyFilterAdapter.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<StudyFilterBean>() {
            override fun areItemsTheSame(oldItem: StudyFilterBean, newItem: StudyFilterBean): Boolean {
                // Beans are matched by equality for both checks, so a changed bean is seen as a
                // different item.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: StudyFilterBean, newItem: StudyFilterBean): Boolean {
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
            // The cast requires the item layout's root to be an RTextView; any other root throws
            // ClassCastException on bind.
            with(holder.itemView as RTextView) {
                text = itemBean.name
                //此处因使用RTextView 改变颜色的方式和 TextView 是不一样的
                helper.setBackgroundColorNormal(Color.parseColor(if (itemBean.select) "#E7F1FF" else "#F8F8F8"))
                helper.setTextColorNormal(Color.parseColor(if (itemBean.select) "#1E6FFF" else "#222222"))
                setNoFastClickListener {
                    // The bean is mutated in place and no new list is submitted, so the full
                    // redraw that follows is what rebinds this row with its new colors.
                    itemBean.select = !itemBean.select
                    notifyDataSetChanged()
                    // Called after the redraw request, with select already holding its new value,
                    // for example true after tapping an unselected chip.
                    itemClickListener(itemBean)
                }
            }
        }
    }

    class ViewHolder private constructor(val binding: ItemStudyFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemStudyFilterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }
}
