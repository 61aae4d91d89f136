/*
 * Shows a list of warning medicines, one row per entry. Each row's title is the common name plus
 * specification, and the risk logo is always hidden. The content area gets a fresh vertical layout
 * holding a line for the high-warning level and a line for the antibacterial level, each added
 * only when its level is non-empty. The bottom divider is hidden on the last row.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.app.mydrugs.bean.WarmingMedicineInfo
import com.lorvizo.onlinehospital.databinding.ItemMedicineWarmingBinding
import com.lorvizo.onlinehospital.utils.request.ColorPalette
import com.selrero.imui.DisplayUtil

class MedicineWarmingAdapter :
    ListAdapter<WarmingMedicineInfo, MedicineWarmingAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {


    companion object {
        /**
         * Items count as the same only when ==. So when an entry's equality changes, DiffUtil
         * replaces the row instead of updating it in place.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WarmingMedicineInfo>() {
            override fun areItemsTheSame(
                oldItem: WarmingMedicineInfo, newItem: WarmingMedicineInfo,
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: WarmingMedicineInfo, newItem: WarmingMedicineInfo,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ViewHolder private constructor(val binding: ItemMedicineWarmingBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemMedicineWarmingBinding.inflate(layoutInflater, parent, false)

                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItemViewHolder(holder, position)
    }

    open fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    open fun bindItemViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        with(holder.binding) {
            val context = this.root.context
            this.tvTitle.text = "${data.cn_comm_name ?: ""} ${data.specification ?: ""}"
            this.tvRiskLogo.visibility = View.GONE
            // The holder may be recycled, so the old warning layout is removed before the new one
            // is added.
            this.layoutContent.removeAllViews()
            this.layoutContent.addView(
                createWarningView(
                    context = context,
                    highWarnLevel = data.high_warning_level ?: "",
                    antiBacteriaWarnLevel = data.antibacterial_level
                )
            )
            // The divider is hidden only when this position is the last index. For example, with 3
            // items, position 2 has no divider.
            this.viewBottomDivider.visibility = if (position == super.getItemCount()-1) View.GONE
            else View.VISIBLE
        }
    }

    /**
     * Builds a vertical LinearLayout by code with an 8dp top margin. It holds up to two TextViews
     * that share the same 16dp left margin, text colour and 15sp size. If both levels are empty,
     * the layout is returned with no children.
     */
    private fun createWarningView(
        context: Context, highWarnLevel: String,
        antiBacteriaWarnLevel: String?
    ): View {
        val layout = LinearLayout(context)
        layout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = DisplayUtil.dpToPx(context, 8f)
        }
        layout.orientation = LinearLayout.VERTICAL
        val tvHighWarning = TextView(context)
        tvHighWarning.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(DisplayUtil.dpToPx(context, 16f), 0, 0, 0)
        }
        tvHighWarning.setTextColor(ColorPalette.TextPrimary)
        tvHighWarning.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        if (!highWarnLevel.isNullOrEmpty()) {
            // The level is inserted into the sentence as given. For example, "2" gives
            // "属于2级高警示药品".
            tvHighWarning.text = "属于${highWarnLevel}级高警示药品"
        }
        val tvAntiBacteriaWarning = TextView(context)
        tvAntiBacteriaWarning.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(DisplayUtil.dpToPx(context, 16f), 0, 0, 0)
        }
        tvAntiBacteriaWarning.setTextColor(ColorPalette.TextPrimary)
        tvAntiBacteriaWarning.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        if (!antiBacteriaWarnLevel.isNullOrEmpty()) {
            tvAntiBacteriaWarning.text = "属于${antiBacteriaWarnLevel}级抗菌药物"
        }
        // Views are added only for non-empty levels, with the high-warning line always placed
        // above the antibacterial line.
        if (!highWarnLevel.isNullOrEmpty()) {
            layout.addView(tvHighWarning)
        }
        if (!antiBacteriaWarnLevel.isNullOrEmpty()) {
            layout.addView(tvAntiBacteriaWarning)
        }
        return layout
    }
}
