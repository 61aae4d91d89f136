/*
 * Binds patient prescription-application records to list cards that show the patient basics, the
 * application status, where the application came from, the diagnosis, the medicines and the
 * creation time. Each optional section is either filled or hidden together with its label. Coded
 * fields are turned into display text through fixed mappings. Each card has three buttons (select,
 * open chat and delete), and all of them forward to the single itemClick callback, so the caller
 * tells them apart by the clicked view.
 */
package com.lorvizo.onlinehospital.app.credentials.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.ruffian.library.widget.RTextView
import com.selrero.perfectdoc.app.credentials.bean.PatientApplyListBean

/**
 * itemClick receives the clicked view, the bean and the position captured at bind time.
 */
class PatientApplyAdapter(val data:List<PatientApplyListBean>,val itemClick: (View, PatientApplyListBean, Int) -> Unit): RecyclerView.Adapter<PatientApplyAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_patient_apply, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.nameTv.text = bean.user_name ?:""
        // Only gender "1" gives the first label, and any other value, null included, shows the
        // second.
        holder.sexTv.text = if (bean.gender == "1") "男" else "女"
        holder.ageTv.text = bean.age
        // Status "1" and status "2" map to their two labels, and any other value shows empty text.
        holder.statusTv.text = if (bean.status == "1") "待开方" else if (bean.status == "2") "已开方" else ""
        // 申请入口：来源标签 + 具体来源名称
        if (!TextUtils.isEmpty(bean.apply_source)) {
            holder.sourceLabelTv.text = "申请入口"
            // An unknown non-empty source still shows the label but leaves the source name empty.
            holder.prescribeSourceTv.text = when (bean.apply_source) {
                "youxuan" -> "优选药房"
                "admin_backstage" -> "医患链后台"
                "im" -> "聊天窗口"
                "doctor_homepage" -> "医生主页"
                "doctor_index" -> "妙手医生首页"
                else -> ""
            }
        } else {
            holder.sourceLabelTv.text = ""
            holder.prescribeSourceTv.text = ""
        }
        // 诊断：有值才显示标签和内容；无值隐藏
        if (bean.initial_diagnosis.length > 0) {
            holder.initialDiagnosisTv.text = bean.initial_diagnosis
            holder.diagnosisLabelTv.visibility = View.VISIBLE
            holder.initialDiagnosisTv.visibility = View.VISIBLE
        } else {
            holder.diagnosisLabelTv.visibility = View.GONE
            holder.initialDiagnosisTv.visibility = View.GONE
        }
        // 用药：有值才显示标签和内容；无值隐藏
        if (!bean.medicines.isNullOrEmpty()) {
            var medicines = ""
            for (m in 0..<bean.medicines.size) {
                // Each medicine becomes "name *number", and the entries are joined by newlines
                // with none after the last. For example, A with number 2 and B with number 1 give
                // "A *2" and "B *1" on two lines. The trailing if expression is the last operand
                // of the concatenation, so it decides only the separator.
                medicines = medicines + bean.medicines[m].name + " *" + bean.medicines[m].number + if (m < bean.medicines.size -1) "\n" else ""
            }
            holder.medicinesTv.text = medicines
            holder.medicinesLabelTv.visibility = View.VISIBLE
            holder.medicinesTv.visibility = View.VISIBLE
        } else {
            holder.medicinesLabelTv.visibility = View.GONE
            holder.medicinesTv.visibility = View.GONE
        }
        bean.create_time?.let {
            // create_time is parsed with toLong, so a non-numeric value throws during binding, and
            // a null value skips the update.
            holder.timeTv.text = DateTimeUtils.formatDateTimeMinuteSpaced(it.toLong())
        }

        holder.selectedTv.setOnClickListener {
            notifyApplyClick(bean, position, it)
        }

        holder.goImTv.setOnClickListener {
            notifyGoImClick(bean, position, it)
        }

        holder.deleteTv.setOnClickListener {
            notifyDeleteClick(bean, position, it)
        }
    }

    /**
     * The three helpers forward identical arguments to itemClick, so they differ only in which
     * button's listener calls them.
     */
    private fun notifyDeleteClick(itemData: PatientApplyListBean, position: Int, view: View) {
        itemClick(view, itemData, position)
    }

    private fun notifyGoImClick(itemData: PatientApplyListBean, position: Int, view: View) {
        itemClick(view, itemData, position)
    }

    private fun notifyApplyClick(itemData: PatientApplyListBean, position: Int, view: View) {
        itemClick(view, itemData, position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * diagnosisLabelTv and medicinesLabelTv are the labels that are shown and hidden together with
     * their content views.
     */
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val nameTv: TextView = itemView.findViewById(R.id.item_name_tv)
        val sexTv: TextView = itemView.findViewById(R.id.item_sex_tv)
        val ageTv: TextView = itemView.findViewById(R.id.item_age_tv)
        val initialDiagnosisTv: TextView = itemView.findViewById(R.id.item_lczd_tv)
        val medicinesTv: TextView = itemView.findViewById(R.id.item_yyjl_tv)
        val selectedTv: TextView = itemView.findViewById(R.id.item_selected_tv)
        val timeTv: TextView = itemView.findViewById(R.id.item_time_tv)
        val deleteTv: RTextView = itemView.findViewById(R.id.item_delete_tv)
        val goImTv: TextView = itemView.findViewById(R.id.item_go_im)
        val statusTv: TextView = itemView.findViewById(R.id.item_status_tv)
        val diagnosisLabelTv: TextView = itemView.findViewById(R.id.view3)
        val medicinesLabelTv: TextView = itemView.findViewById(R.id.view2)
        val sourceLabelTv: TextView = itemView.findViewById(R.id.tv_source_label)
        val prescribeSourceTv: TextView = itemView.findViewById(R.id.item_prescribe_source)
    }
}
