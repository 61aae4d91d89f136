/*
 * Binds RemindObjectBean patients into rows showing the avatar, the name, gender with age, and
 * location with report time. A tap on the avatar is passed to the constructor's clickListener.
 * ListAdapter diffs each submitted list with diffCallback, and ViewHolder.create inflates the row
 * binding.
 */
package com.lorvizo.onlinehospital.app.followup.remind.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.RemindObjectBean
import com.lorvizo.onlinehospital.databinding.AdapterRemindObjectLayoutBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class RemindObjectAdapter(
    val clickListener: (View, RemindObjectBean, Int) -> Unit

) : ListAdapter<RemindObjectBean, RemindObjectAdapter.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback: DiffUtil.ItemCallback<RemindObjectBean> = object : DiffUtil.ItemCallback<RemindObjectBean>() {

            // Identity is full equality, so an edited patient diffs as a removal plus an
            // insertion. areContentsTheSame is only reached for equal items and is then always
            // true.
            override fun areItemsTheSame(oldItem: RemindObjectBean, newItem: RemindObjectBean): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: RemindObjectBean, newItem: RemindObjectBean): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows whose item is null bind nothing and keep whatever the recycled view showed.
        val item = getItem(position) ?: return
        with(holder.binding){
            ImageLoaderDispatcher.load(holder.itemView.context, ImageOptionPresets.patientHeadOptions().url(item.avatar).into(patientHead).build())
            patientName.text = item.realname
            // Only "1" and "2" are mapped; any other or null gender yields an empty string.
            val genderText = when (item.gender) {
                "1" -> "男"
                "2" -> "女"
                else -> ""
            }
            // An age of "0" hides the age. For example, gender "2" with age "35" gives "女 35", and
            // with age "0" gives "女". An unknown gender with age "35" gives " 35".
            if (item.age =="0"){
                doctorClass.text = genderText
            }else{
                doctorClass.text = "$genderText ${item.age}"
            }
            // A report_time of "0" drops the suffix; any other value is appended as-is,
            // unformatted. A null province contributes nothing, and the city part comes from
            // getCityText.
            if (item.report_time =="0"){
                locationAndTime.text = (item.mobile_located_province ?: "") + item.getCityText()
            }else{
                locationAndTime.text = (item.mobile_located_province ?: "") + item.getCityText() + "报到于" + item.report_time

            }
            patientHead.setNoFastClickListener {
                clickListener.invoke(it, item, position)
            }
        }

    }

    class ViewHolder private constructor(val binding: AdapterRemindObjectLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = AdapterRemindObjectLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

}
