/*
 * Shows each suggested medicine as a list row with its image, price, quantity, a title led by a
 * prescription-type icon, and either its usage line or a prompt to complete usage. ListAdapter
 * holds the list and diffs it through diffCallback. onCreateViewHolder and onBindViewHolder
 * delegate to newViewHolder and bindItem, which inflate and fill a ViewHolder's binding. Tapping a
 * row's edit control passes the view, that row's item and its bind-time position to the caller's
 * editClick lambda.
 */
package com.lorvizo.onlinehospital.app.prescription.clinic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.prescription.clinic.bean.PCMedicineSuggestBean
import com.lorvizo.onlinehospital.databinding.ItemPcMedicineSuggestListBinding
import com.lorvizo.onlinehospital.utils.SpanUtils
import com.lorvizo.onlinehospital.utils.request.ColorPalette
import com.lorvizo.onlinehospital.utils.request.loadImage
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils

/**
 * editClick only reports the tap; the adapter does not change its list afterwards.
 */
class PCMedicineSuggestDrugAdapter(
    private val  editClick: (v: View,item: PCMedicineSuggestBean.MedicineJson,position: Int)-> Unit
) :
    ListAdapter<PCMedicineSuggestBean.MedicineJson, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Both checks use the item's equals, so a row matches its old self only when equals holds,
         * and its contents then also count as unchanged.
         */
        val diffCallback = object : DiffUtil.ItemCallback<PCMedicineSuggestBean.MedicineJson>() {
            override fun areItemsTheSame(oldItem: PCMedicineSuggestBean.MedicineJson, newItem: PCMedicineSuggestBean.MedicineJson): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: PCMedicineSuggestBean.MedicineJson, newItem: PCMedicineSuggestBean.MedicineJson): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         return newViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because newViewHolder only ever creates this adapter's ViewHolder.
        bindItem(holder as ViewHolder, position)
    }


    fun newViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }



    fun bindItem(holder:  ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            loadImage(item.headPicUrl?:"", medicineImage)
            // Price shows only when it parses to a nonzero number; e.g. price "12.5" with cover
            // "box" gives "¥12.5/box", while null, "abc" or "0" leave the text empty.
            priceText.text = if (item.price?.toDoubleOrNull() == null || item.price?.toDoubleOrNull() == 0.0) "" else "¥" + item.price + "/" + item.cover
            // A null number shows as empty text, which also clears the value left by the row's
            // previous item.
            numberText.text = item.number ?: ""
            // 按处方类型在标题前加图标
            val ss = SpanUtils.with(titleText).apply {
                // Only "1", "2" and "4" add an icon and a 4dp gap; any other value, including
                // null, starts the title directly with the name.
                when (item.chufangType) {
                    "1" -> {
                        appendImage(R.drawable.ic_yl_drugs_list_un_chufang_icon, 2)
                            .appendSpace(SizeUtils.dp2px(4.0f))
                    }
                    "2" -> {
                        appendImage(R.drawable.ic_yl_drugs_list_un_chufang_green_icon, 2)
                            .appendSpace(SizeUtils.dp2px(4.0f))
                    }

                    "4" -> {
                        appendImage(R.drawable.ic_yl_drugs_list_chufang_icon, 2)
                            .appendSpace(SizeUtils.dp2px(4.0f))
                    }
                }
            }
            // After the optional icon, the title joins the common name, format and business name
            // with single spaces.
            ss.append(item.cnCommName + " " + item.productFormat + " " + item.businessName).create().apply {
                if (item.hasCompleteUsage()) {
                    usageTitleText.text = "用法用量"
                    // Missing parts become empty strings; e.g. frequency "tid", dosage "1", unit
                    // "g", way "oral" and no time give "tid，每次1g，oral".
                    usageText.text = "${item.usageFrequency ?: ""}，每次${item.usageDosage ?: ""}${item.usageUnit ?: ""}，${item.usageTime ?: ""}${item.usageWay ?: ""}"
                    // Both branches set the label colour, because a recycled row would otherwise
                    // keep the colour from the other branch.
                    usageTitleText.setTextColor(ColorPalette.TextHint)
                } else {
                    usageTitleText.text = "请完善用法用量"
                    // Cleared so a recycled row shows no usage from its previous item.
                    usageText.text = ""
                    usageTitleText.setTextColor(ColorPalette.RedAccent)
                }
            }
            // A new listener is set on every bind, replacing the previous one, so the lambda
            // always refers to this bind's item and position.
            editText.setNoFastClickListener { view ->
                editClick(view,item,position)
            }
        }

    }


    /**
     * The private constructor means rows can only be built through create.
     */
    class ViewHolder private constructor(
        val binding: ItemPcMedicineSuggestListBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself; parent only
                // supplies the layout params.
                val binding = ItemPcMedicineSuggestListBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }




}
