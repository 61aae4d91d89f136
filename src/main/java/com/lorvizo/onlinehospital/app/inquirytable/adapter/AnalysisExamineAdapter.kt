/*
 * Shows a list of TableListBean entries as tappable rows that display each entry's title, and
 * hands the tapped entry to the callback given at construction. Rows are inflated through
 * ViewHolder.create and filled in onBindViewHolder, and diffCallback compares old and new entries
 * when a new list is submitted.
 */
package com.lorvizo.onlinehospital.app.inquirytable.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.inquirytable.bean.TableListBean
import com.lorvizo.onlinehospital.databinding.AdapterAnalysisExamineLayoutBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class AnalysisExamineAdapter(
    val onItemClickListener: (TableListBean) -> Unit,
) :
    ListAdapter<TableListBean, AnalysisExamineAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Both checks use whole-object equality, so a bean whose fields change is treated as a
         * different item, removed and inserted rather than updated in place.
         */
        val diffCallback: DiffUtil.ItemCallback<TableListBean> = object :
            DiffUtil.ItemCallback<TableListBean>() {
            override fun areItemsTheSame(oldItem: TableListBean, newItem: TableListBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: TableListBean,
                newItem: TableListBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ViewHolder private constructor(val binding: AdapterAnalysisExamineLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Inflates with attachToParent false because RecyclerView attaches the row itself.
             */
            fun create(parent: ViewGroup): ViewHolder {
                val view = AdapterAnalysisExamineLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(view)
            }
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.binding.apply {
            titleText.text = data.title
            // The listener captures the bean from this row's latest bind, and that is the bean
            // passed to the callback on a tap.
            root.setNoFastClickListener {
                onItemClickListener(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }
}
