/*
 * Shows a list of medicine audit results, one row per audit entry. Each row gets a title made from
 * the common name and specification, a risk icon picked by `medicineLevelCode`, and one inflated
 * reason view for each result item whose level is 1, 2 or 3. A reason view colours its title
 * prefix, shows the basis text collapsed to one line unless `item.is_expand` is set, and shows an
 * expand toggle only when the measured text is wider than the available width. Clicking the toggle
 * passes the item and its adapter, result and item indices to the constructor callback. The
 * expanded state is only read from `item.is_expand` and never changed here, so a row changes only
 * when it is bound again.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineCheckReasonable
import com.lorvizo.onlinehospital.databinding.ItemMedicineReasonableBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import debug.log.Logger

/**
 * 合理用药检测-检查结果列表adapter
 */
class MedicineReasonableAdapter(private val expandClick: (bean: MedicineCheckReasonable.MedicineAuditInfo.Result.Item, clickView: View, position: Int, resultIndex: Int, itemIndex: Int) -> Unit) :
    ListAdapter<MedicineCheckReasonable.MedicineAuditInfo, MedicineReasonableAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {


    /**
     * 展开点击回调
     */
    fun getExpandClick() = expandClick

    /**
     * Both checks compare with ==. An entry whose equality changes is therefore handled by
     * DiffUtil as a removal plus an insertion, not as an in-place content change.
     */
    companion object {
        val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<MedicineCheckReasonable.MedicineAuditInfo>() {
                override fun areItemsTheSame(
                    oldItem: MedicineCheckReasonable.MedicineAuditInfo,
                    newItem: MedicineCheckReasonable.MedicineAuditInfo,
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: MedicineCheckReasonable.MedicineAuditInfo,
                    newItem: MedicineCheckReasonable.MedicineAuditInfo,
                ): Boolean {
                    return oldItem == newItem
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
            // Null name or specification becomes an empty string, so an entry missing both shows a
            // single space.
            this.tvTitle.text = "${data.commonName ?: ""} ${data.medicineSpecifications ?: ""}"
            // The logo is made visible first because holders are recycled and the else branch may
            // have hidden it on an earlier bind.
            this.tvRiskLogo.visibility = View.VISIBLE
            when (data.medicineLevelCode) {
                // 低风险
                "1" -> {
                    val drawable =
                        ContextCompat.getDrawable(
                            this.tvRiskLogo.context,
                            R.drawable.ic_medicine_low_risk_new
                        )
                    // setCompoundDrawables draws with the drawable's own bounds, so the bounds
                    // must be set first or the icon has zero size.
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    this.tvRiskLogo.setCompoundDrawables(drawable, null, null, null)
                }
                // 中风险
                "2" -> {
                    val drawable =
                        ContextCompat.getDrawable(
                            this.tvRiskLogo.context,
                            R.drawable.ic_medicine_mid_risk_new
                        )
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    this.tvRiskLogo.setCompoundDrawables(drawable, null, null, null)
                }
                // 高风险
                "3" -> {
                    val drawable =
                        ContextCompat.getDrawable(
                            this.tvRiskLogo.context,
                            R.drawable.ic_medicine_high_risk_new
                        )
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    this.tvRiskLogo.setCompoundDrawables(drawable, null, null, null)
                }
                else -> this.tvRiskLogo.visibility = View.GONE
            }
            // Reason views from the holder's previous bind are removed before new ones are added,
            // so they do not pile up.
            this.layoutContent.removeAllViews()
            data.results?.forEachIndexed { resultIndex, itemInfo ->
                itemInfo?.items?.forEachIndexed { itemIndex, item ->
                    val levelCode = item?.levelCode ?: ""
                    // Only items with level "1", "2" or "3" get a view. Skipped entries still
                    // advance `resultIndex` and `itemIndex`, so the indices always point into the
                    // original `results` and `items` lists.
                    if (levelCode in arrayOf("1", "2", "3") && item != null) {
                        this.layoutContent.addView(
                            createReasonView(
                                context = context,
                                position, resultIndex, itemIndex, itemInfo.name ?: "", item
                            )
                        )
                    }
                }
            }
        }
    }

    private fun createReasonView(
        context: Context, position: Int, resultIndex: Int, itemIndex: Int, title: String,
        item: MedicineCheckReasonable.MedicineAuditInfo.Result.Item
    ): View {
        // The available text width is the screen width minus 40dp. For example, a 1080px screen at
        // density 3 gives 1080 − 120 = 960px.
        val maxWidth = CommonUtils.getScreenWidth(MSApplication.mContext) - CommonUtils.dp2px(
            MSApplication.mContext, 40f
        )
        // The view is inflated with no parent, so its root layout params are not created from the
        // parent here.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_reasonable_drug_reason_layout, null)
        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvReason = view.findViewById<TextView>(R.id.tv_content)
        val tvExpand = view.findViewById<TextView>(R.id.tv_expand)
        var tvTitleContent = ""
        var tvAll = ""
        // For process mode "3" the icon is shown and the title gets two full-width spaces (U+3000)
        // in front. That same prefix also counts in the span length below.
        if (item.process_mode == "3") {
            ivIcon.visibility = View.VISIBLE
            tvTitleContent = "\u3000\u3000${title}"
            tvAll = "\u3000\u3000${title}：${item.reason}"
        } else {
            ivIcon.visibility = View.GONE
            tvTitleContent = title
            tvAll = "${title}：${item.reason}"
        }
        val blueSpan = ForegroundColorSpan(Color.parseColor("#576B95"))
        //标题部分（含冒号）显示为蓝色
        val spStr = SpannableString(tvAll)
        // The span runs from 0 to the prefixed title length plus one, which covers the full-width
        // colon. Title "剂量" gives span 0..3 over "剂量："; with mode "3" it gives 0..5.
        spStr.setSpan(blueSpan, 0, tvTitleContent.length + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        tvTitle.text = spStr
        tvReason.text = item.basisOf
        //计算总共需要多少行
        val p = Paint()
        p.textSize = tvReason.textSize
        // This is the single-line pixel width of the basis text divided by the available width,
        // not a wrapped line count. For example, 1500px / 960px ≈ 1.56.
        val contentLineCount = p.measureText(tvReason.text.toString()) / maxWidth
        Logger.e("=======lineCount======$contentLineCount")
        // The toggle appears only when the ratio is strictly above 1. Text exactly one line wide
        // has no toggle.
        tvExpand.visibility = if (contentLineCount > 1) View.VISIBLE else View.GONE
        val arrow: Drawable
        // The expanded state controls both the line limit and the toggle's label and arrow. A
        // collapsed item is cut to one line even when the toggle is hidden.
        if (item.is_expand) {
            tvReason.maxLines = Int.MAX_VALUE
            tvExpand.text = "收起"
            arrow = MSApplication.mContext.resources.getDrawable(R.drawable.ic_pool_blue_up_arrow)
        } else {
            tvReason.maxLines = 1
            tvExpand.text = "查看全部"
            arrow = MSApplication.mContext.resources.getDrawable(R.drawable.ic_pool_blue_down_arrow)
        }

        // Bounds come from the intrinsic size because setCompoundDrawables does not size the
        // drawable itself.
        arrow.setBounds(0, 0, arrow.intrinsicWidth, arrow.intrinsicHeight)
        tvExpand.setCompoundDrawables(null, null, arrow, null)
        tvExpand.setNoFastClickListener {
            // `position`, `resultIndex` and `itemIndex` are captured at bind time. The item is
            // `getItem(position).results[resultIndex].items[itemIndex]`.
            getExpandClick().invoke(item, it, position, resultIndex, itemIndex)
        }
        return view
    }

    class ViewHolder private constructor(val binding: ItemMedicineReasonableBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Inflated with attachToRoot false because RecyclerView attaches the item view
                // itself.
                val binding = ItemMedicineReasonableBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )

                return ViewHolder(binding)
            }
        }
    }

}
