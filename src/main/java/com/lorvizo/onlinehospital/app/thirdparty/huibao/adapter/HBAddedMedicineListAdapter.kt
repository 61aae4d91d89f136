/*
 * Binds the list of medicines already chosen: each row shows the name with a type icon picked from
 * the product type code, a Glide thumbnail, the remaining stock and an editable quantity. Row
 * buttons do nothing themselves; they pass the view, the item and its bound position to the four
 * callbacks given at construction, so the owner changes the data and submits a new list. Quantity
 * edits are bounded twice: QuantityTextWatcher checks every change against stock, and the focus
 * listener clamps the value again when the field loses focus.
 */
package com.lorvizo.onlinehospital.app.thirdparty.huibao.adapter

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean
import com.lorvizo.onlinehospital.databinding.ItemHbAddedMedicineListBinding

/**
 * 已选择药品列表适配器
 */
class HBAddedMedicineListAdapter(
    private val delClick: (view: View, entity: AntMedicineBean, position: Int) -> Unit,
    private val editClick: (view: View, entity: AntMedicineBean, position: Int) -> Unit,
    val minusMedicineNumClick: (view: View, entity: AntMedicineBean, position: Int) -> Unit,
    val addMedicineNumClick: (view: View, entity: AntMedicineBean, position: Int) -> Unit
) : ListAdapter<AntMedicineBean, HBAddedMedicineListAdapter.ViewHolder>(diffCallback) {


    /**
     * Holds the inflated row binding; the private constructor makes create the only way to build
     * one.
     */
    class ViewHolder private constructor(val binding: ItemHbAddedMedicineListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var quantityWatcher: TextWatcher? = null

        companion object {
            fun create(parent: ViewGroup): HBAddedMedicineListAdapter.ViewHolder {
                return HBAddedMedicineListAdapter.ViewHolder(
                    ItemHbAddedMedicineListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: HBAddedMedicineListAdapter.ViewHolder, position: Int) {
        getItem(position).also { entity ->
            val binding = holder.binding
            binding.apply {
                medicineTypeIcon.visibility = View.VISIBLE
                // The leading blank characters are kept only while the type icon is shown; the
                // else branch below drops them together with the icon.
                medicineInfoText.text = "\u3000\u3000\u2000${entity.uIShowName}"
                // Codes "1", "2" and "4" each choose an icon; any other value hides it, which is
                // why visibility is reset to VISIBLE first for a recycled row.
                when(entity.productType){
                    "1" -> {
                        medicineTypeIcon.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_icon)
                    }
                    "2" -> {
                        medicineTypeIcon.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_green_icon)
                    }
                    "4" -> {
                        medicineTypeIcon.setImageResource(R.drawable.ic_yl_drugs_list_chufang_icon)
                    }
                    else -> {
                        medicineTypeIcon.visibility = View.GONE
                        medicineInfoText.text = entity.uIShowName
                    }
                }
                holder.quantityWatcher?.let { medicineNumInput.removeTextChangedListener(it) }
                holder.quantityWatcher = null
                medicineNumInput.setText(entity.sellNum.toString())
                quantityText.text = "剩余${entity.productQuantityStoreQuantity}${entity.cover}"

                Glide.with(MSApplication.mContext).load(entity.productHeadPic)
                    .placeholder(R.drawable.ic_drugs_middle_icon_new)
                    .into(drugHeadImage)
                // Each listener captures the entity and the row's current adapter position.
                deleteMedicineButton.setOnClickListener {
                    delClick(it,entity,holder.adapterPosition)
                }
                addMedicineButton.setOnClickListener {
                    addMedicineNumClick(it,entity,holder.adapterPosition)
                }
                minusMedicineButton.setOnClickListener {
                    minusMedicineNumClick(it,entity,holder.adapterPosition)
                }
                medicineNumInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                    if (!hasFocus){
                        // Blank or non-numeric text counts as 0, and stock that isn't a number
                        // also counts as 0; for stock "5" and typed "8" the field is reset to "5"
                        // when focus leaves.
                        val num = ((medicineNumInput.text.toString().toIntOrNull() ?: 0))
                        if (num > (entity.productQuantityStoreQuantity?.toIntOrNull() ?: 0)){
                            medicineNumInput.setText(entity.productQuantityStoreQuantity)
                        }
                    }
                }
                val watcher = QuantityTextWatcher(binding,entity)
                holder.quantityWatcher = watcher
                medicineNumInput.addTextChangedListener(watcher)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HBAddedMedicineListAdapter.ViewHolder {
        return ViewHolder.create(parent)
    }

    companion object {
        /**
         * Items match only when equal by equals; contents count as unchanged unless the new item
         * reports isChange, so a row rebinds only for items flagged that way.
         */
        val diffCallback = object : DiffUtil.ItemCallback<AntMedicineBean>() {
            override fun areItemsTheSame(
                oldItem: AntMedicineBean,
                newItem: AntMedicineBean
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: AntMedicineBean,
                newItem: AntMedicineBean
            ): Boolean {
                return !newItem.isChange
            }
        }
    }
}
