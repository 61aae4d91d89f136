/*
 * Lists ICD search results by disease_name and passes each tap, with the row view, item and
 * position, to the click lambda. Rows are diffed by whole-bean equality. Each bind reattaches the
 * click handler, so it captures the row's current item.
 */
package com.lorvizo.onlinehospital.app.newim.diagnosis.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchColorBean
import com.lorvizo.onlinehospital.databinding.ItemSearchDiagnosisLayoutBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class SearchDiagnosisTagAdapter(
    val click: (view: View, item: IcdSearchColorBean, position: Int) -> Unit
) : ListAdapter<IcdSearchColorBean, SearchDiagnosisTagAdapter.ViewHolder>(itemCallback) {

    companion object {
        /**
         * Identity and content both use equality, so a changed field shows up as a removal plus an
         * insertion.
         */
        private val itemCallback = object : DiffUtil.ItemCallback<IcdSearchColorBean>() {
            override fun areContentsTheSame(
                oldItem: IcdSearchColorBean,
                newItem: IcdSearchColorBean
            ): Boolean = oldItem == newItem

            override fun areItemsTheSame(
                oldItem: IcdSearchColorBean,
                newItem: IcdSearchColorBean
            ): Boolean = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Skips binding if the item at this position comes back null, which leaves the row's
        // earlier text and handler in place.
        val item = getItem(position) ?: return
        holder.binding.tvTagName.text = item.disease_name
        // The position passed to click is the one from this bind.
        holder.itemView.setNoFastClickListener {
            click(it, item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * The holder exposes the row binding so onBindViewHolder can reach tvTagName.
     */
    class ViewHolder private constructor(val binding: ItemSearchDiagnosisLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder = ItemSearchDiagnosisLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).let { ViewHolder(it) }
        }
    }
}
