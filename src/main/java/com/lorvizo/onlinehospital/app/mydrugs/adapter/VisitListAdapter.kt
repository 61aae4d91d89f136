/*
 * Lists patients as rows showing name, sex, age derived from the id card number, a registration
 * marker and the last diagnosis, each with a select button that reports the row to click.
 * submitList copies each incoming list before ListAdapter diffs it, and areContentsTheSame
 * returning false makes every retained row bind again.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.databinding.AdapterVisitListLayoutBinding
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class VisitListAdapter(
    val click: (view: View, bean: PatientInfoBean, position: Int) -> Unit
) :
    ListAdapter<PatientInfoBean, VisitListAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PatientInfoBean>() {
            override fun areItemsTheSame(
                oldItem: PatientInfoBean,
                newItem: PatientInfoBean
            ): Boolean {
                // Item identity uses the bean's equals.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: PatientInfoBean,
                newItem: PatientInfoBean
            ): Boolean {
                // Because this is always false, every item that survives a submit is treated as
                // changed and rebound.
                return false
            }

        }
    }

    class ViewHolder private constructor(val binding: AdapterVisitListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(
                parent: ViewGroup
            ): ViewHolder {
                val itemBinding: AdapterVisitListLayoutBinding =
                    AdapterVisitListLayoutBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false,
                    )
                return ViewHolder(itemBinding);
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder = holder, position = position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return createHolder(parent, viewType)
    }

    /**
     * ListAdapter skips the diff when the same list instance is submitted again. The copy lets a
     * caller mutate one list and resubmit it and still get a diff, while null clears the list.
     */
    override fun submitList(list: List<PatientInfoBean?>?) {
        if (list != null) {
            super.submitList(ArrayList(list))
        } else {
            super.submitList(null)
        }
    }

    fun createHolder(
        parent: ViewGroup,
        viewType:Int
    ): ViewHolder {
        // viewType is ignored because every row uses the same layout.
        return ViewHolder.create(parent)
    }

    fun bindItem(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply{
            // A sex of "1" shows 男, and any other value, including null, shows 女. The age text is
            // computed from id_card by DateTimeUtils.
            infoTv.text = "${item.realname} ${if ("1" == item.sex) "男" else "女"} ${DateTimeUtils.formatAgeFromBirth(item.id_card)}"
            registerStatus.visibility = if ("1" == item.register_status)View.VISIBLE else View.GONE
            // A null or empty diagnosis hides the line, and otherwise it is prefixed with "上次诊断：".
            if (item.doctor_diagnose.isNullOrEmpty()) {
                diagnosisTv.visibility = View.GONE
            } else {
                diagnosisTv.text = "上次诊断：${item.doctor_diagnose}"
                diagnosisTv.visibility = View.VISIBLE
            }
            selectTv.setNoFastClickListener {
                // it is selectTv, and position is the value captured when this row was bound.
                click.invoke(it, item, position)
            }
        }

    }

}
