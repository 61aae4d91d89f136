/*
 * Lists patient cases, one row per CaseDetailBeanV2. Each row shows the formatted creation time, a
 * line made of name, sex and age, and the clinical diagnosis. updateData either replaces or
 * appends the backing list, then redraws everything. A row tap reports the case id to an optional
 * OnCaseClickListener.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.data.bean.CaseDetailBeanV2
import com.lorvizo.onlinehospital.utils.DateTimeUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 病例Adapter
 */
class CaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced by a fresh copy when updateData is not appending, so the caller's list is never
     * stored directly.
     */
    private var mDatas: MutableList<CaseDetailBeanV2> = ArrayList()
    private var onCaseClickListener: OnCaseClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createCaseViewHolder(parent, viewType)
    }

    fun createCaseViewHolder(parent: ViewGroup, viewType: Int): CaseViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_patient_case_item, parent, false)
        return CaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindCaseViewHolder(holder as CaseViewHolder, position)
    }

    fun bindCaseViewHolder(holder: CaseViewHolder, position: Int) {
        val caseData = mDatas.get(position)
        // create_time is read as a number and formatted by DateTimeUtils. A null create_time
        // leaves the text null.
        holder.timeView.text = caseData.create_time?.let { DateTimeUtils.formatDateDash(it.toLong()) }
        var sex = ""
        // Only "1" maps to 男. Any other value, null included, shows 女.
        if (caseData.sex == "1") {
            sex = "男"
        } else {
            sex = "女"
        }
        val name = caseData.realname + " " + sex + " " + formatAge(caseData.birth_time ?: "")
        holder.nameView.text = name
        holder.diagnosisView.text = caseData.clinical_diagnosis
        // The listener is read at tap time, so setting it after binding still works. A null id is
        // reported as "".
        holder.itemView.setOnClickListener {
            onCaseClickListener?.onItemClick(caseData.id ?: "")
        }
    }

    /**
     * Returns "" for an empty birthday or one that does not parse. Otherwise the age comes from
     * DateTimeUtils.diffYearMonthDay between the birthday and now.
     */
    private fun formatAge(birthday: String): String {
        if (!TextUtils.isEmpty(birthday)) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            var yearMonthDay: DateTimeUtils.YearMonthDay? = null
            try {
                // Slashes become dashes, so "2020/03/15" parses the same as "2020-03-15".
                val parse = simpleDateFormat.parse(birthday.replace("/", "-"))
                val c = Calendar.getInstance()
                c.time = parse
                yearMonthDay = DateTimeUtils.diffYearMonthDay(c, Calendar.getInstance())
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            yearMonthDay?.let {
                // Under one year shows months only (7 → "7个月"). One to three years shows both
                // ("2岁5个月"). Older shows years only ("10岁").
                if (yearMonthDay.years < 1) {
                    return yearMonthDay.months.toString() + "个月"
                } else if (yearMonthDay.years <= 3) {
                    return yearMonthDay.years.toString() + "岁" + yearMonthDay.months
                        .toString() + "个月"
                } else {
                    return yearMonthDay.years.toString() + "岁"
                }
            }
        }
        return ""
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    /**
     * A null list clears the data when replacing, and changes nothing when appending. A non-null
     * list is appended when isUpdate is true and replaces the data otherwise. Every call redraws
     * all rows.
     */
    fun updateData(list: List<CaseDetailBeanV2>?, isUpdate: Boolean) {
        if (list == null) {
            if (!isUpdate) {
                mDatas.clear()
            }
        } else {
            if (isUpdate) {
                mDatas.addAll(list)
            } else {
                mDatas = list.toMutableList()
            }
        }
        notifyDataSetChanged()
    }

    fun setOnCaseClickListener(onCaseClickListener: OnCaseClickListener?) {
        this.onCaseClickListener = onCaseClickListener
    }

    interface OnCaseClickListener {
        fun onItemClick(caseId: String)
    }


    class CaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val timeView: TextView
        val nameView: TextView
        val diagnosisView: TextView

        init {
            timeView = view.findViewById(com.selrero.perfectdoctor.R.id.time_tv)
            nameView = view.findViewById(R.id.name_tv)
            diagnosisView = view.findViewById(R.id.diagnosis_tv)
        }
    }
}
