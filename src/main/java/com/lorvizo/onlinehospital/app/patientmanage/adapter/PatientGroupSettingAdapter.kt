/*
 * Lists patient groups in one of three row modes: view with an arrow, select with a check icon, or
 * sort with a sort icon. The adapter field mode is read during every bind and again inside each
 * click handler. setModeAndNotify switches it and rebinds all rows. In view mode a tap goes to the
 * constructor callback. In select mode a tap flips isSelect on the bean itself, so the selection
 * lives in the submitted beans rather than in the adapter.
 */
package com.lorvizo.onlinehospital.app.patientmanage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupBean
import com.lorvizo.onlinehospital.databinding.ItemTeamPatientGroupSettingBinding

/**
 * 患者分组设置
 */
class PatientGroupSettingAdapter(val itemClickListener: (item: PatientGroupBean) -> Unit) :
    ListAdapter<PatientGroupBean, PatientGroupSettingAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Identity and content are both judged by equals, so a changed group counts as a new item
         * for DiffUtil.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<PatientGroupBean> = object :
            DiffUtil.ItemCallback<PatientGroupBean>() {

            override fun areItemsTheSame(
                oldItem: PatientGroupBean, newItem: PatientGroupBean
            ): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: PatientGroupBean, newItem: PatientGroupBean
            ): Boolean =
                oldItem == newItem
        }
    }

    /**
     * 0：显示查看；1：显示选择框；2：显示排序图标
     */
    var mode = 0

    class ViewHolder private constructor(val binding: ItemTeamPatientGroupSettingBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemTeamPatientGroupSettingBinding.inflate(inflater, parent, false)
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
            // Each mode sets all three icons, so a recycled row never keeps icons from an earlier
            // mode. A mode outside 0–2 leaves whatever visibility the row last had.
            when (mode) {
                0 -> {
                    ivPatientSetCheck.visibility = View.GONE
                    ivPatientSort.visibility = View.GONE
                    ivPatientArrow.visibility = View.VISIBLE
                }

                1 -> {
                    ivPatientSetCheck.visibility = View.VISIBLE
                    ivPatientArrow.visibility = View.GONE
                    ivPatientSort.visibility = View.GONE
                }

                2 -> {
                    ivPatientSetCheck.visibility = View.GONE
                    ivPatientArrow.visibility = View.GONE
                    ivPatientSort.visibility = View.VISIBLE
                }
            }
            // The check state comes from the bean on every bind, so the icon follows a toggle once
            // the row is rebound.
            ivPatientSetCheck.isSelected = item.isSelect
            tvTeamGroupName.text = item.groupName
            // mode is read at click time, so a listener set in one mode acts by the current mode.
            // Taps in mode 2 do nothing. A toggle mutates the bean without submitting a new list,
            // so notifyDataSetChanged is what rebinds the rows to show the new check state.
            holder.itemView.setOnClickListener {
                if (mode == 0) {
                    itemClickListener.invoke(item)
                } else if (mode == 1) {
                    item.isSelect = !item.isSelect
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Every row's icons depend on mode, so all rows are rebound here. Assigning mode directly
     * would leave bound rows showing the old mode until each rebinds.
     */
    fun setModeAndNotify(mode: Int) {
        this.mode = mode
        notifyDataSetChanged()
    }
}
