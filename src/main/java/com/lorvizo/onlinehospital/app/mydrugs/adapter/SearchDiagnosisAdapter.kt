/*
 * Shows search results for diagnoses and disease names, with each row rendering its highlighted
 * name as HTML. submitList copies the list before ListAdapter diffs it. A row's add icon follows
 * bean.isAdd. A tap anywhere on the row goes to the click lambda with the bean and its current
 * position.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchColorBean
import com.lorvizo.onlinehospital.databinding.AdapterSearchDiagnosisBinding

/**
 *  搜索诊断、疾病名称
 */
class SearchDiagnosisAdapter(val click: (view: View, bean: IcdSearchColorBean, position: Int) -> Unit) :
    ListAdapter<IcdSearchColorBean, SearchDiagnosisAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {
    /**
     * A new list instance is needed because ListAdapter ignores a submit of the list it already
     * holds; null clears the results.
     */
    override fun submitList(list: MutableList<IcdSearchColorBean>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = getItem(position)
        val view = holder.binding
        // disease_name_highlight is parsed as HTML, so tags in it are rendered as styling rather
        // than shown as text.
        view.itemNameTv.text = Html.fromHtml(bean.disease_name_highlight)
        // The visibility is set both ways because holders are recycled, so an icon shown for one
        // row must be hidden again for the next.
        if (bean.isAdd) {
            view.itemSelectIv.visibility = View.VISIBLE
        } else {
            view.itemSelectIv.visibility = View.GONE
        }
        // The whole row is clickable, not just the add icon. The position passed is the one
        // current at click time.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            // adapterPosition is NO_POSITION when the row has been removed or its position is
            // still pending layout, so such taps are dropped; bean itself is still the one
            // captured at bind time.
            if (currentPosition != RecyclerView.NO_POSITION) {
                click(it, bean, currentPosition)
            }
        }
    }


    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<IcdSearchColorBean> =
            object : DiffUtil.ItemCallback<IcdSearchColorBean>() {
                // Both callbacks compare with ==, so IcdSearchColorBean equality decides both
                // identity and content; if toggling isAdd changes equality, the row is handled as
                // a removal plus an insertion.
                override fun areItemsTheSame(
                    oldItem: IcdSearchColorBean,
                    newItem: IcdSearchColorBean
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: IcdSearchColorBean,
                    newItem: IcdSearchColorBean
                ): Boolean =
                    (oldItem == (newItem))
            }
    }


    class ViewHolder private constructor(val binding: AdapterSearchDiagnosisBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // attachToRoot is false so that RecyclerView attaches the row itself.
                val binding = AdapterSearchDiagnosisBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }
}
