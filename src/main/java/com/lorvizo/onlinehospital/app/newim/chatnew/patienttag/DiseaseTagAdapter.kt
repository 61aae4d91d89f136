/*
 * Lists disease tags in a RecyclerView and reports a tapped tag to one listener. Each bound row
 * stores its PatientTagBean in itemView.tag, and the click handler set when the holder is created
 * reads it back, so a click reports the item last bound to that row. setDatas replaces the whole
 * list and redraws every row.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.patienttag

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.data.bean.PatientTagBean

class DiseaseTagAdapter: RecyclerView.Adapter<DiseaseTagAdapter.ViewHolder > () {

    private var mDatas: List<PatientTagBean> = listOf()

    private var itemClickListener: OnItemClickListener? = null

    override fun onBindViewHolder( holder: ViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int): ViewHolder {
        return createHolder(parent, viewType)
    }

    fun createHolder( parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.patient_disease_tag_item, parent, false)).also {
            // The handler is attached once per holder, not on every bind, and it depends on
            // bindHolder having set the tag.
            it.itemView.setOnClickListener(::onItemClicked)
        }
    }

    private fun onItemClicked(view: View) {
        // Does nothing until setOnItemClickListener is called; the cast expects the bean stored by
        // bindHolder.
        itemClickListener?.onItemClick(view.tag as PatientTagBean)
    }

    fun bindHolder(holder: ViewHolder, position: Int) {
        val item = mDatas[position]
        // A null name is shown as an empty string.
        holder.titleView.text = item.name ?: ""
        holder .itemView .tag = item
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    fun setDatas(list: List<PatientTagBean>?) {
        // A null list clears the rows instead of keeping the old ones.
        mDatas = list ?: listOf()
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.title_tv)
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * 病患监听器
     */
    interface OnItemClickListener {
        /**
         * 点击某个
         */
        fun onItemClick(role: PatientTagBean)
    }
}
