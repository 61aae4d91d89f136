/*
 * Backs a ListView of prescription renewal requests, one row per ContinuationBean, showing the
 * patient's name, gender, age, diagnosis and up to three medicines. setData replaces the rows with
 * a mutable copy and addData appends, and both redraw through notifyDataSetChanged. getView reuses
 * recycled rows through a holder kept in the view tag and calls bindMedicines to rebuild the
 * medicine lines. Taps on a row's enter view send that row's bean to the listener set by
 * setOnItemClickListener.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription.commonrx

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.utils.CommonUtils

class RenewRXAdapter(var context: Context) : BaseAdapter() {

    /**
     * Null until data is first set; getCount then reports 0, so getView is not asked for rows.
     */
    private var values: MutableList<ContinuationBean>? = null
    /**
     * Parsed once and shared by every medicine line that bindMedicines creates.
     */
    private val textColor = Color.parseColor("#999999")

    private var itemClickListener: OnItemClickListener?= null

    /**
     * The copy means later changes to the caller's list do not reach this adapter.
     */
    fun setData(values: List<ContinuationBean>?) {
        this.values = values?.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Appends for paging; a null argument adds nothing but still triggers a redraw.
     */
    fun addData(values: List<ContinuationBean>?) {
        values?.let {
            if (this.values == null) {
                this.values = ArrayList()
                this.values!!.addAll(values)
            } else {
                this.values!!.addAll(values)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Returns null only while no data is set; otherwise an out-of-range position throws.
     */
    fun getItemAt(position: Int): ContinuationBean? {
        return values?.get(position)
    }

    fun setOnItemClickListener(myOnItemClickListener: OnItemClickListener) {
        itemClickListener = myOnItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(item: ContinuationBean)
    }

    override fun getCount(): Int {
        return values?.size ?: 0
    }

    override fun getItem(position: Int): Any? {
        return getItemAt(position)
    }

    /**
     * Ids are just positions, not stable identifiers.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        val view: View
        // A row is inflated only when no recycled view is offered; a recycled view already carries
        // its holder in its tag.
        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.fragment_comm_renew_r_x, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        values?.let {
            val item = it[position]
            if ("1" == item.gender) {

            }
            holder.nameView.text = item.user_name
            // Codes "1" and "2" map to the two gender labels; anything else, including null, shows
            // "未知".
            holder.genderView.text = when(item.gender){
                "1" -> "男"
                "2" -> "女"
                else -> "未知"
            }
            // Cleared first so a recycled row does not keep the previous patient's age when this
            // one has none.
            holder.ageView.text = ""
            item.age?.takeIf { it.isNotEmpty() }?.let {
                // Only ages that already contain 岁 or 天 are kept as is; anything else gets 岁
                // appended, e.g. "45" becomes "45岁".
                holder.ageView.text = if (it.contains("岁")) it
                else if (it.contains("天")) it
                else "$it" + "岁"
            }
            holder.diagnosisView.text = "临床诊断：${item.initial_diagnosis}"
            // Captures this row's bean so the listener receives the request that was tapped.
            holder.enterView.setOnClickListener {
                itemClickListener?.onItemClick(item)
            }

            bindMedicines(item.medicines,holder.drugsLayout)
        }
        return view
    }

    /**
     * Clears old lines first, because a recycled row still holds the views of the row it showed
     * before.
     */
    private fun bindMedicines(medicines: List<MedicinesBean>, drugsLayout: LinearLayout) {
        drugsLayout.removeAllViews()
        val padding = CommonUtils.dp2px(context,5f)
        // Draws at most three lines, so with five medicines only indexes 0 to 2 appear.
        val count = if (medicines.size>3) 3 else medicines.size
        for (i in 0 until count){
            val medicineItem = medicines[i]
            val itemView = TextView(context)
            // The ellipsis marks truncation and appears only on the third line when more than
            // three medicines exist.
            if (i == 2 && medicines.size>3){
                itemView.text = "${medicineItem.name} x${medicineItem.number} ..."
            }else{
                itemView.text = "${medicineItem.name} x${medicineItem.number}"
            }
            itemView.setTextColor(textColor)
            itemView.textSize = 12f
            // Lines after the first get a 5dp top margin, which CommonUtils converts to pixels
            // above.
            if (i==0){
                drugsLayout.addView(itemView)
            }else{
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.topMargin = padding
                drugsLayout.addView(itemView,layoutParams)
            }
        }
    }



    /**
     * Holds the row's views, looked up once per inflated row, and is kept in the row view's tag
     * for reuse by getView.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView = view.findViewById<TextView>(R.id.common_rx_item_name)
        val genderView = view.findViewById<TextView>(R.id.common_rx_item_gender)
        val ageView = view.findViewById<TextView>(R.id.common_rx_item_age)
        val diagnosisView = view.findViewById<TextView>(R.id.common_rx_item_diagnosis)
        val drugsLayout = view.findViewById<LinearLayout>(R.id.common_rx_item_drugs_lay)
        val enterView = view.findViewById<TextView>(R.id.common_renew_rx_item_enter)
    }
}
