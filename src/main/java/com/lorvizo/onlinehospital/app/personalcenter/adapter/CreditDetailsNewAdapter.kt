/*
 * Shows credit log entries as rows, each with a description, a formatted creation date and a
 * signed amount whose color depends on the entry's symbol. Lists are submitted to the ListAdapter,
 * which compares them through itemCallback. ViewHolder.create inflates each row, and
 * onBindViewHolder fills it from getItem, with no click handling.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.study.bean.LogBean
import com.lorvizo.onlinehospital.databinding.ItemCreditDetailsBinding
import com.lorvizo.onlinehospital.utils.DateTimeUtils

/**
 * 学豆明细
 */
class CreditDetailsNewAdapter :
    ListAdapter<LogBean, CreditDetailsNewAdapter.ViewHolder>(itemCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int): Unit = with(holder) {
        val item = getItem(position)
        binding.apply {
            beansName.text = item.content
            // createdTime is held as a string. A null or non-numeric value falls back to 0L before
            // DateTimeUtils.formatDateDash is called.
            beansTime.text = DateTimeUtils.formatDateDash(item.createdTime?.toLongOrNull() ?: 0L)
            // symbol picks the sign and color of the amount. "1" and "3" both get a "+" prefix and
            // color_ffa800, and "2" gets "-" and color_888888. For example, number "20" with
            // symbol "2" shows "-20" in grey.
            when (item.symbol) {
                "1" -> {
                    beansNum.text = "+" + item.number
                    beansNum.setTextColor(
                        ContextCompat.getColor(
                            beansNum.context,
                            R.color.color_ffa800
                        )
                    )
                }

                "2" -> {
                    beansNum.text = "-" + item.number
                    beansNum.setTextColor(
                        ContextCompat.getColor(
                            beansNum.context,
                            R.color.color_888888
                        )
                    )
                }

                "3" -> {
                    beansNum.text = "+" + item.number
                    beansNum.setTextColor(
                        ContextCompat.getColor(
                            beansNum.context,
                            R.color.color_ffa800
                        )
                    )
                }
            }

        }
    }

    /**
     * The constructor is private, so holders are made only through create. create inflates the row
     * against parent without attaching it, which leaves RecyclerView to add it.
     */
    class ViewHolder private constructor(val binding: ItemCreditDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder = ViewHolder(
                ItemCreditDetailsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }

    companion object {
        /**
         * An entry counts as the same item only when == holds for the whole bean. A changed entry
         * is therefore diffed as one removal plus one insertion, not as an in-place change.
         */
        val itemCallback = object : DiffUtil.ItemCallback<LogBean>() {
            override fun areItemsTheSame(oldItem: LogBean, newItem: LogBean) = oldItem == newItem
            override fun areContentsTheSame(oldItem: LogBean, newItem: LogBean) =
                oldItem == newItem
        }
    }
}
