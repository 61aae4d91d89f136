/*
 * Backs a ListView-style list of common prescription templates, each row showing a title, the
 * initial diagnosis and up to three medicines. Callers load rows with setData or addData, may
 * delete with removeAt, and pass a non-empty string to setType to hide each row's enter button.
 * All mutators call notifyDataSetChanged so the list redraws. getView reuses recycled row views
 * through a holder kept in the view's tag, and bindMedicines rebuilds the medicine lines each
 * time. Taps on a row's enter view go to the listener registered with setOnItemClickListener.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription.commonrx

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.CommonPrescribeBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.utils.CommonUtils

class CommRXAdapter(var context: Context) : BaseAdapter() {

    /**
     * Null until data is first set; getCount then reports 0, so getView is not asked for rows.
     */
    private var values: MutableList<CommonPrescribeBean>? = null
    /**
     * Parsed once here rather than on every medicine line that bindMedicines creates.
     */
    private val textColor = Color.parseColor("#999999")
    private var drugsType: String = ""

    private var itemClickListener: OnItemClickListener?= null

    fun setData(values: List<CommonPrescribeBean>?) {
        // toMutableList copies the input, so removeAt changes only this adapter's list and not the
        // caller's.
        this.values = values?.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Appends for paging; a null argument adds nothing but still triggers a redraw.
     */
    fun addData(values: List<CommonPrescribeBean>?) {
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
    fun getItemAt(position: Int): CommonPrescribeBean? {
        return values?.get(position)
    }

    fun removeAt(position: Int){
        values?.let {
            // Positions at or past the end are ignored. A negative position passes this check, but
            // the exception it causes is caught and printed.
            if (it.size> position){
                try {
                    it.removeAt(position)
                    notifyDataSetChanged()
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 设置类型，非空时隐藏进入按钮
     */
    fun setType(mDrugsType: String) {
        drugsType = mDrugsType
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(myOnItemClickListener: OnItemClickListener) {
        itemClickListener = myOnItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(item: CommonPrescribeBean)
    }

    override fun getCount(): Int {
        return values?.size ?: 0
    }

    override fun getItem(position: Int): Any? {
        return getItemAt(position)
    }

    /**
     * Ids are just positions, so they change when rows are removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: CommonViewHolder
        val view: View
        // A new row is inflated only when there is no recycled view; a recycled view already
        // carries its holder in its tag.
        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.fragment_comm_r_x, parent, false)
            holder = CommonViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as CommonViewHolder
        }
        values?.let {
            val item = it[position]
            holder.titleView.text = item.template_name
            holder.diagnosisView.text = "临床诊断：${item.initial_diagnosis}"
            // A template whose medicines list is null throws here.
            val medicines = item.medicines!!
            bindMedicines(medicines,holder.drugsLayout)
            // Hides the enter view when a type is set.
            if (!TextUtils.isEmpty(drugsType)) {
                holder.enterView.visibility = View.GONE
            }
            // Captures this row's bean so the listener receives the template that was tapped.
            holder.enterView.setOnClickListener {
                itemClickListener?.onItemClick(item)
            }
        }
        return view
    }

    /**
     * Clears old lines first, because a recycled row still holds the medicine views of the row it
     * showed before.
     */
    private fun bindMedicines(medicines: List<MedicinesBean>, drugsLayout: LinearLayout) {
        drugsLayout.removeAllViews()
        val padding = CommonUtils.dp2px(context,5f)
        // Caps the list at three lines; with five medicines only indexes 0 to 2 are drawn.
        val count = if (medicines.size>3) 3 else medicines.size
        for (i in 0 until count){
            val medicineItem = medicines[i]
            val itemView = TextView(context)
            // The third line ends in "..." only when more medicines were cut off; exactly three
            // medicines shows no ellipsis.
            if (i == 2 && medicines.size>3){
                itemView.text = "${medicineItem.name} x${medicineItem.number} ..."
            }else{
                itemView.text = "${medicineItem.name} x${medicineItem.number}"
            }
            itemView.setTextColor(textColor)
            itemView.textSize = 12f
            // Lines after the first get a 5dp top margin, which CommonUtils converts to pixels
            // above; the first sits flush with the layout top.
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
     * Caches the row's views once per inflated row and is stored in the row view's tag for reuse.
     */
    inner class CommonViewHolder(view: View) {
        val titleView = view.findViewById<TextView>(R.id.common_rx_item_title)
        val diagnosisView = view.findViewById<TextView>(R.id.common_rx_item_diagnosis)
        val drugsLayout = view.findViewById<LinearLayout>(R.id.common_rx_item_drugs_lay)
        val enterView = view.findViewById<TextView>(R.id.common_rx_item_enter)
    }
}
