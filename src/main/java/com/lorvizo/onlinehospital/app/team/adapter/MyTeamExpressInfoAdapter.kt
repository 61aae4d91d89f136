/*
 * Shows each shipment of an order as one list row, with the carrier and tracking number, a copy
 * button for the tracking number and one inflated row per product. Rows are handed in through
 * ListAdapter's list submission and compared by DiffUtil on a background thread. onBindViewHolder
 * reads the item and fills the binding. It delegates the product rows to addMedicineViews, which
 * rebuilds them from scratch on every bind because recycled holders still hold the previous item's
 * rows.
 */
package com.lorvizo.onlinehospital.app.team.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.bean.ExpressInfo
import com.lorvizo.onlinehospital.app.team.bean.ProductInfoBean
import com.lorvizo.onlinehospital.databinding.AdapterExpressInfoLayoutBinding
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class MyTeamExpressInfoAdapter :
    ListAdapter<ExpressInfo, MyTeamExpressInfoAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks use equals. Any change inside an item therefore makes it count as a
         * different item, so DiffUtil removes and inserts the row instead of rebinding it in
         * place.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ExpressInfo>() {
            override fun areItemsTheSame(oldItem: ExpressInfo, newItem: ExpressInfo): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ExpressInfo, newItem: ExpressInfo): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ViewHolder private constructor(val binding: AdapterExpressInfoLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {

            /**
             * Inflates without attaching (false), because RecyclerView attaches the view itself.
             */
            fun create(parent: ViewGroup): ViewHolder {
                val binding = AdapterExpressInfoLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }


    /**
     * Clears the container first, then inflates one row per product in list order. For example, a
     * product named "A" with product_num 2 shows "A" and "*2".
     */
    private fun addMedicineViews(list: List<ProductInfoBean>, rvMedicine: LinearLayout) {
        val inflater = LayoutInflater.from(rvMedicine.context)
        rvMedicine.removeAllViews()
        for (productInfoBean in list) {
            val view = inflater.inflate(R.layout.item_express_medicine_info, rvMedicine, false)
            val tvMedicineNmae = view.findViewById<TextView>(R.id.tv_medicine_name)
            val tvMedicinNum = view.findViewById<TextView>(R.id.tv_medicine_num)
            tvMedicineNmae.text = productInfoBean.product_name
            tvMedicinNum.text = "*" + productInfoBean.product_num
            rvMedicine.addView(view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        with(holder.binding) {
            // With a single shipment, the package title and the product list are hidden. The
            // product rows are still rebuilt below, so they are ready if a later bind shows them.
            if (itemCount == 1) {
                rvMedicine.visibility = View.GONE
                tvExpressTitle.visibility = View.GONE
            } else {
                tvExpressTitle.visibility = View.VISIBLE
                rvMedicine.visibility = View.VISIBLE
            }
            // The package number counts from 1, so position 0 shows as package 1.
            tvExpressTitle.text = "包裹" + (position + 1)
            // Nulls become empty strings and trim drops the joining space. A null carrier with
            // bill "SF1" gives "SF1", and both null gives "", which shows as "-".
            var str = "${data.shipping_name.orEmpty()} ${data.shipping_bill.orEmpty()}".trim()
            if (TextUtils.isEmpty(str)) {
                tvOrderNum.text = "-"
            } else {
                tvOrderNum.text = str
            }
            if (!data.products.isNullOrEmpty()) {
                addMedicineViews(data.products!!, rvMedicine)
            } else {
                // The clear is needed because a recycled holder would otherwise keep product rows
                // from the item it showed before.
                rvMedicine.removeAllViews()
            }
            // The listener is set again on every bind, so it captures this item's data and not a
            // recycled one. Nothing is copied and no toast appears when shipping_bill is null or
            // empty.
            tvCopyOrderNum.setNoFastClickListener {
                if (!TextUtils.isEmpty(data.shipping_bill)) {
                    val clipboardManager =
                        MSApplication.mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(
                        ClipData.newPlainText(
                            null,
                            data.shipping_bill
                        )
                    )
                    ToastUtils.showToastText("复制成功")
                }
            }
        }
    }

}
