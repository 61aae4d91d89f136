/*
 * Shows amount choices, turning each ExceptionalMoneyBean into a button whose colors follow its
 * isSelected flag. The adapter only reflects that flag and never changes it. Taps go to the click
 * lambda with the view, item and position, and a new selection appears only after the affected
 * rows are bound again. Lists are diffed with the shared diffCallback.
 */
package com.lorvizo.onlinehospital.app.circle.boards.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.boards.data.ExceptionalMoneyBean
import com.lorvizo.onlinehospital.databinding.AdapterExceptionalMoneyLayoutBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class ExceptionalMoneyAdapter(val click: (View, ExceptionalMoneyBean, Int) -> Unit) :
    ListAdapter<ExceptionalMoneyBean, ExceptionalMoneyAdapter.ViewHolder>(diffCallback) {
    companion object {
        /**
         * Both checks compare with equals, so a bean whose isSelected or amount differs is treated
         * as a different item and its row is replaced.
         */
        private class DiffCallback : DiffUtil.ItemCallback<ExceptionalMoneyBean>() {
            override fun areItemsTheSame(
                oldItem: ExceptionalMoneyBean,
                newItem: ExceptionalMoneyBean
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ExceptionalMoneyBean,
                newItem: ExceptionalMoneyBean
            ): Boolean {
                return oldItem == newItem
            }

        }

        val diffCallback: DiffUtil.ItemCallback<ExceptionalMoneyBean> = DiffCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        val holderBinding = holder.binding
        // Both branches set text color and background, so a recycled view never keeps the previous
        // item's look: selected rows get color_f85636 with ic_exceotional_selected, and the others
        // get color_f4ae26 with bg_f4ae26_4.
        if (item.isSelected) {
            holderBinding.mbtExceptionalMoney.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.color_f85636
                )
            )
            holderBinding.mbtExceptionalMoney.setBackgroundResource(R.drawable.ic_exceotional_selected)

        } else {
            holderBinding.mbtExceptionalMoney.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.color_f4ae26
                )
            )
            holderBinding.mbtExceptionalMoney.setBackgroundResource(R.drawable.bg_f4ae26_4)
        }

        // moneyStr is shown exactly as given, with no formatting done here.
        holderBinding.mbtExceptionalMoney.text = item.moneyStr
        // The listener sits on the whole row rather than only the button and passes the position
        // from this bind.
        holder.itemView.setNoFastClickListener { click(it, item, position) }
    }

    class ViewHolder private constructor(val binding: AdapterExceptionalMoneyLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * attachToRoot is false because RecyclerView adds the row itself.
             */
            fun create(parent: ViewGroup): ViewHolder {
                val boardBinding =
                    AdapterExceptionalMoneyLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return ViewHolder(boardBinding)
            }
        }
    }
}
