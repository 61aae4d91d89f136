/*
 * Renders team drug orders as cards: order time, a status label that sets its colour and whether
 * the action button and bottom line show, the doctor's header, the patient summary, the order
 * total summed from the drug lines, and a short drug preview. The whole list is replaced through
 * setData, which redraws every row. Taps on the card and on the action button go to the listener
 * set with setOnItemClickListener, with the entity and its bound position; with no listener set,
 * taps do nothing.
 */
package com.lorvizo.onlinehospital.app.team.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.bean.MedicinesEntity
import com.lorvizo.onlinehospital.app.team.bean.TeamDrugsOrderBean
import com.lorvizo.onlinehospital.databinding.AdapterTeamDrugsOrderBinding
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import java.math.BigDecimal

class TeamDrugsOrderAdapter(mContext: Context) : RecyclerView.Adapter<TeamDrugsOrderAdapter.ViewHolder>() {
    /**
     * Holds the list passed to setData; getItemCount and onBindViewHolder read it directly.
     */
    private var dataList: List<TeamDrugsOrderBean> = ArrayList<TeamDrugsOrderBean>()
    /**
     * Used by serial to inflate the drug preview rows.
     */
    private var mContext = mContext
    private var itemClickListener: OnItemClickListener? = null

    class ViewHolder private constructor(val binding: AdapterTeamDrugsOrderBinding): RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = AdapterTeamDrugsOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = dataList[position]
        var sex = ""
        // Codes "1" and "2" map to the two gender labels; anything else, null included, maps to
        // the unknown label.
        if (entity.gender.equals("1")){
            sex = "男"
        }else if (entity.gender.equals("2")){
            sex = "女"
        }else{
            sex = "未知"
        }
        // A null age becomes an empty string so the unit check below can run on a non-null value.
        var age = if (entity.age == null) {
            ""
        } else {
            entity.age!!
        }
        with(holder.binding){
            drugsOrderTvTime.setText(DateTimeUtils.formatTimestampString(entity.create_time,"yyyy/MM/dd HH:mm:ss"))
            // Only status "1" shows the action button and bottom line; "2" and "3" hide both, and
            // any other value changes none of these views.
            when(entity.status){

                "1" -> {
                    drugsOrderTvType.setText("待确认")
                    drugsOrderTvType.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_fa6400))
                    llDrugsOrderTvImmediately.visibility = View.VISIBLE
                    bottomLine.visibility = View.VISIBLE
                }

                "2" -> {
                    drugsOrderTvType.setText("已确认")
                    drugsOrderTvType.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_01B488))
                    llDrugsOrderTvImmediately.visibility = View.GONE
                    bottomLine.visibility = View.GONE
                }

                "3" -> {
                    drugsOrderTvType.setText("已关闭")
                    drugsOrderTvType.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_aaaaaa))
                    llDrugsOrderTvImmediately.visibility = View.GONE
                    bottomLine.visibility = View.GONE
                }
            }

            val doctor_detail = entity.doctor_detail

            // Doctor avatar, name, title, hospital and department are set only when doctor details
            // are present.
            if (doctor_detail != null) {
                ImageLoaderDispatcher.load(civPostHeader.context , ImageOptionPresets.doctorHeadOptions()
                    .url(doctor_detail.avatar)
                    .into(civPostHeader)
                    .build())
                tvDoctorName.setText(doctor_detail.realname)
                tvDoctorTitle.setText(doctor_detail.title)
                tvHospital.setText(doctor_detail.hospital)
                tvClass.setText(doctor_detail.skeshi_text)
            }

            // An age that already contains one of the three unit characters is shown as is;
            // otherwise 岁 is appended, so "30" becomes "30岁" and an empty age shows only 岁.
            if (age.contains("岁") || age.contains("月") || age.contains("天")) {
                drugsOrderTvUser.text = "${entity.user_name} $sex $age"
            } else {
                drugsOrderTvUser.text = "${entity.user_name} $sex ${age}岁"
            }

            // Starting at scale 2 makes the sum print with at least two decimals, because
            // BigDecimal addition keeps the larger scale: price "12.5" times number "2" gives
            // 25.0, and adding it yields 25.00. A null or unparsable price or number counts as
            // zero.
            var money = BigDecimal(0).setScale(2)

            entity.medicines_list?.forEach {
                var item_price = it.price?.toBigDecimalOrNull() ?: BigDecimal(0)

                var item_number = it.number?.toBigDecimalOrNull() ?: BigDecimal(0)

                money = money.add(item_price.multiply(item_number))
            }

            drugsOrderTvMoney.text = "¥$money"

            // Listeners are set again on every bind and capture the entity and position of this
            // bind.
            root.setOnClickListener {
                itemClickListener?.onItemClick(entity, position)
            }

            llDrugsOrderTvImmediately.setOnClickListener {
                itemClickListener?.onButtonClick(entity, position)
            }

            // Preview rows are rebuilt only when the drug list is non-null.
            entity.medicines_list?.let { serial(it, drugsOrderLlDrugsList) }
        }
    }

    /**
     * Receives taps on the whole card and on the action button separately.
     */
    interface OnItemClickListener {
        fun onItemClick(entity: TeamDrugsOrderBean, position: Int)

        fun onButtonClick(entity: TeamDrugsOrderBean, position: Int)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }

    /**
     * No finer change notification is sent, so every visible row is rebound.
     */
    fun setData(data: List<TeamDrugsOrderBean>) {
        this.dataList = data
        notifyDataSetChanged()
    }

    // Shows at most three drugs followed by an ellipsis row when the list is longer.
    private fun serial(list: List<MedicinesEntity>, listView: LinearLayout) {
        val mInflater = LayoutInflater.from(mContext)
        // The container may belong to a recycled holder, so rows from the previous bind are
        // removed first.
        listView.removeAllViews()
        var i = 1
        // Here i runs from 1 to 4 and reads list[i - 1]; the number label is hidden in these rows,
        // unlike in the short-list branch.
        if (list.size > 3) {
            while (i <= 4) {
                val itemView = mInflater.inflate(
                    R.layout.activity_drugs_order_item,
                    listView,
                    false
                )
                val num = itemView.findViewById<TextView>(R.id.drugs_order_details_item_tv_num)
                val count = itemView.findViewById<TextView>(R.id.drugs_order_details_item_tv_count)
                val name = itemView.findViewById<TextView>(R.id.drugs_order_details_item_tv_name)
                val ellipsis = itemView.findViewById<TextView>(R.id.ellipsis_tv)
                if (i <= 3) {
                    num.text = i.toString()
                    name.text = list[i - 1].name + " " + list[i - 1].specification + " " + list[i - 1].business_name
                    // Line format is price, cover, number, cover, e.g. price 12.5, cover "box",
                    // number 2 gives "¥12.5/box*2box".
                    count.text = "¥" + list[i - 1].price + "/" +  list[i - 1].cover + "*" +  list[i - 1].number + list[i - 1].cover
                    num.visibility = View.GONE
                    count.visibility = View.VISIBLE
                    name.visibility = View.VISIBLE
                    ellipsis.visibility = View.GONE
                }else {
                    num.visibility = View.GONE
                    count.visibility = View.GONE
                    name.visibility = View.GONE
                    ellipsis.visibility = View.VISIBLE
                }
                listView.addView(itemView)
                i++
            }
        } else
            for (i in 0..list.size - 1) {
                val itemView = mInflater.inflate(
                    R.layout.activity_drugs_order_item,
                    listView,
                    false
                )
                val num = itemView.findViewById<TextView>(R.id.drugs_order_details_item_tv_num)
                val count = itemView.findViewById<TextView>(R.id.drugs_order_details_item_tv_count)
                val name = itemView.findViewById<TextView>(R.id.drugs_order_details_item_tv_name)
                num.text = (i + 1).toString()
                name.text = list[i].name + " " + list[i].specification + " " + list[i].business_name
                count.text = "¥" + list[i].price + "/" +  list[i].cover + "*" +  list[i].number + list[i].cover
                listView.addView(itemView)
            }
    }
}
