/*
 * Shows an attached popup that lists fixed inquiry-type labels and reports the one tapped.
 * onCreate builds the adapter, highlights the row at the index of selectStr in datas, then submits
 * the list. A tap passes the label to callback and dismisses the popup. The adapter colours the
 * selected row and hides the divider on the last row.
 */
package com.lorvizo.onlinehospital.app.interrogation.myask

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.AttachPopupView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.ItemMyInquiryTypeBinding
import com.lorvizo.onlinehospital.utils.request.ColorPalette

/**
 * Description: 全部问诊类型
 */
class MyInquiryTypePopWin(
    context: Context,
    private val selectStr:String,
    private val callback: ((String) -> Unit)
) :
    AttachPopupView(context) {

    /**
     * Row positions index into this list. A selectStr that is not in it gives index -1, so no row
     * is highlighted.
     */
    private val datas = listOf(
        "所有类型问诊", "极速图文问诊", "极速电话问诊", "极速视频问诊", "图文咨询", "电话咨询", "视频咨询",
        "极速图文报告解读", "极速复诊开方"
    )

    private val recyclerView by lazy {
        // Resolved on first use in onCreate rather than when the popup is constructed.
        findViewById<androidx.recyclerview.widget.RecyclerView>(com.selrero.perfectdoctor.R.id.recycler_view)
    }

    override fun onCreate() {
        super.onCreate()
        val adapter = InquiryTypeAdapter { _, entity, _ ->
            callback.invoke(entity)
            dismiss()
        }
        recyclerView.adapter = adapter
        // The highlight is drawn by onBindViewHolder, which reads selectIndex when the submitted
        // rows bind.
        adapter.selectIndex = datas.indexOf(selectStr)
        adapter.submitList(datas)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_win_my_inquiry_type
    }

    class InquiryTypeAdapter(val click: (View, String, Int) -> Unit) :
        ListAdapter<String, InquiryTypeAdapter.ViewHolder>(diffCallback) {

        /**
         * -1 means no row is selected.
         */
        var selectIndex: Int = -1
            set(value) {
                // Both the old and the new row are rebound, so the previous highlight clears and
                // the new one is drawn. For example, moving from 2 to 5 rebinds rows 2 and 5.
                val oldIndex = field
                field = value
                notifyItemChanged(oldIndex)
                notifyItemChanged(field)
            }

        companion object {
            /**
             * Labels are compared only by string equality, so two equal labels count as the same
             * item.
             */
            val diffCallback: DiffUtil.ItemCallback<String> =
                object : DiffUtil.ItemCallback<String>() {
                    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
                        oldItem == newItem

                    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
                        oldItem == newItem
                }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder.from(parent)

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            holder.binding.inquiryType.setTextColor(
                if (selectIndex == position)
                    ColorPalette.PrimaryBlue
                else ColorPalette.TextSecondary
            )
            holder.binding.inquiryType.text = item
            // The click also passes the bound position, but the popup's handler uses only the
            // label.
            holder.binding.root.setOnClickListener { click.invoke(it, item, position) }
            // With nine labels, rows 0 to 7 show the divider. Row 8 keeps the divider's space but
            // draws nothing.
            holder.binding.viewDivider.visibility = if (position != itemCount - 1) View.VISIBLE else View.INVISIBLE
        }

        class ViewHolder private constructor(val binding: ItemMyInquiryTypeBinding) :
            RecyclerView.ViewHolder(binding.root) {
            companion object {
                fun from(parent: ViewGroup): ViewHolder {
                    return ViewHolder(
                        ItemMyInquiryTypeBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            }
        }
    }

}
