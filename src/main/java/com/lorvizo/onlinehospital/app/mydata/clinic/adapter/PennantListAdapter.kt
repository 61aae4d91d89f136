/*
 * Shows a list of pennant records in a RecyclerView, one row per entry in data. Each row gets a
 * sentence built from the sender's location, the patient name and the pennant name, the formatted
 * creation time, and the pennant image loaded with Glide. onCreateViewHolder builds the nested
 * ViewHolder and onBindViewHolder fills it through bindItem. A tap on a row goes to
 * onItemClickListener if one is set.
 */
package com.lorvizo.onlinehospital.app.mydata.clinic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.bean.PennantInfoBean
import com.lorvizo.onlinehospital.utils.DateTimeUtils

/**
 * data is read by index on each bind and getItemCount reports its size, so the list must not
 * shrink while rows are bound.
 */
class PennantListAdapter(val data: List<PennantInfoBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Left null, row taps do nothing; when set, it receives the tapped row view and the position
     * the row had when it was bound.
     */
    var onItemClickListener: ((View, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates the nested ViewHolder.
        bindItem(holder as ViewHolder, position)
    }

    override fun getItemCount(): Int {
        return data.size;
    }


    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_pennant_list, parent, false)
        )
    }

    fun bindItem(holder: ViewHolder, position: Int) {
        val pennantInfoBean = data[position]
        // If province and city are equal, for example both "Beijing", the place is written once,
        // giving city, patient, the fixed gift text, then pennant name; otherwise province and
        // city are both written before the patient name.
        holder.nameView.text =
            if (pennantInfoBean.mobile_located_province == pennantInfoBean.mobile_located_city) pennantInfoBean.mobile_located_city.toString() + pennantInfoBean.patient_name + "赠送了" + pennantInfoBean.pennant_name
            else pennantInfoBean.mobile_located_province + pennantInfoBean.mobile_located_city + pennantInfoBean.patient_name + "赠送了" + pennantInfoBean.pennant_name
        // created_at must be non-null and convertible with toLong(), since !! and the conversion
        // throw otherwise.
        holder.timeView.setText(DateTimeUtils.formatWithPattern(pennantInfoBean.created_at!!.toLong(), "yyyy/MM/dd HH:mm:ss"))
        Glide.with(holder.imageView.context)
            .load(pennantInfoBean.pennant_img_url)
            .into(holder.imageView)
        // The lambda captures this bind's position, which is what dispatchItemClick passes on.
        holder.itemView.setOnClickListener { dispatchItemClick(this, position, it) }
    }

    private fun dispatchItemClick(adapter: PennantListAdapter, position: Int, view: View) {
        adapter.onItemClickListener?.invoke(view, position)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_banner_name)
        val timeView: TextView = itemView.findViewById(R.id.tv_create_time)
        val imageView: ImageView = itemView.findViewById(com.selrero.perfectdoctor.R.id.iv_banner)
    }
}
