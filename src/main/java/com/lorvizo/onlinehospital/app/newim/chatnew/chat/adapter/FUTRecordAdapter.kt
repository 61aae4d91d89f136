/*
 * Renders follow-up record cards in a RecyclerView, using one layout for every record and choosing
 * the visible sections by the record's origin_type string, "1" to "7". The ListAdapter diffs
 * submitted lists with an equality-only callback, builds holders through ViewHolder.create, and
 * hands each row to bindRecord. bindRecord first hides every optional section, then shows and
 * fills only what the type needs, passing medicine, history-text and photo lists to nested
 * adapters. The first entry of a record's content list carries the type-specific detail. For
 * text-style treatment records it also stores the built history list and an expand flag, which the
 * button handler later reuses to toggle the row in place.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.PatientCasePictureItemDecoration
import com.lorvizo.onlinehospital.app.newim.data.bean.FollowUpRecordBean
import com.lorvizo.onlinehospital.app.newim.data.bean.TreatmentHistoryTextBean
import com.lorvizo.onlinehospital.databinding.AdapterTreatmentRecordLayoutBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.plv.thirdpart.blankj.utilcode.util.ScreenUtils
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils

/**
 * The click lambda receives the tapped view, the bound record and the adapter position captured
 * when the row was bound. It is only called for the detail button on types "1", "3", "4" and "5"
 * and for the commit button on type "2".
 */
class FUTRecordAdapter(
    val click: (View, FollowUpRecordBean, Int) -> Unit
) :
    ListAdapter<FollowUpRecordBean, FUTRecordAdapter.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindRecord(holder, position)
    }

    /**
     * viewType is ignored, so every origin type shares one inflated layout and differs only in
     * which sections bindRecord shows.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return buildViewHolder(parent, viewType)
    }

    private fun buildViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder.create(parent)
    }

    private fun bindRecord(
        holder: ViewHolder,
        position: Int
    ) {
        // getItem reads from the list last submitted to the ListAdapter, so position must be
        // within that list's current size.
        val element = getItem(position)

        holder.binding.run {
            mtvDate.text = CommonUtils.formatTimestamp(element.record_create_time?:"0", "yyyy-MM-dd")
            // Holders are recycled across records of different types, so every optional section is
            // reset here before the type branch runs. Without this, a medicine list or reminder
            // block from a previously bound record could stay visible on a survey row. The detail
            // button starts visible with the details label, and each branch may hide it or relabel
            // it.
            tvCheckMoreOrDetail.visibility = View.VISIBLE
            tvCheckMoreOrDetail.text = "查看详情"
            rvMedicineRecord.visibility = View.GONE
            rvDiagnosisTreatment.visibility = View.GONE
            rvDiagnosisTreatmentText.visibility = View.GONE
            tvCommit.visibility = View.GONE
            tvContent.visibility = View.GONE
            llInquirySummary.visibility = View.GONE
            llRemindDate.visibility = View.GONE
            tvRemindContent.visibility = View.GONE
            tvRemindAddress.visibility = View.GONE
            // Only the seven listed strings are handled. For any other value, every optional
            // section stays hidden and the type badge is left as the holder last had it.
            when (element.origin_type) {
                "1" -> {
                    // A fresh nested adapter is created on every bind and attached to the recycled
                    // RecyclerView, so no medicine list from an earlier record survives rebinding.
                    val usedMedicineAdapter = UsedMedicineAdapter()
                    tvOriginType.text = "用药建议"
                    tvOriginType.setBackgroundResource(R.drawable.bg_e7f0ff_4)
                    tvOriginType.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.color_1e6fff
                        )
                    )
                    rvMedicineRecord.visibility = View.VISIBLE
                    tvContent.visibility = View.VISIBLE
                    rvMedicineRecord.adapter = usedMedicineAdapter
                    usedMedicineAdapter.submitList(element.content)
                    // The medicine count falls back to 0 when content is null. For example, three
                    // entries produce a count line ending in 3种.
                    val medicineSize = element.content?.size?:0
                    tvContent.text = "临床诊断：${element.title}\n" +
                            "用药情况：${medicineSize}种"

                }

                "2" -> {
                    tvOriginType.text = "诊疗记录"
                    tvOriginType.setBackgroundResource(R.drawable.bg_e4f7fd_4)
                    tvOriginType.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.color_00B2ED
                        )
                    )
                    tvContent.visibility = View.GONE
                    // With an empty or null content list, a type "2" row shows only the badge and
                    // the still-visible detail button. The button handler then returns early for
                    // that record.
                    if (!element.content.isNullOrEmpty()) {
                        // A diagnosis_type of "1" means structured text history. Any other value
                        // is treated as a free-text description with a photo grid.
                        if (element.content[0].diagnosis_type == "1") {
                            rvDiagnosisTreatmentText.visibility = View.VISIBLE
                            tvCommit.visibility = View.VISIBLE
                            // Resetting the stored flag on every bind makes a rebound row always
                            // start collapsed. It also keeps the handler's toggle in step with the
                            // three-entry list submitted below.
                            element.content[0].recordExpandStatus = false
                            val treatmentHistoryTextAdapter = TreatmentHistoryTextAdapter()
                            // The ten history fields are checked in a fixed order, and only
                            // non-empty ones become label/value rows. For example, if only chief,
                            // past_history, clinical_diagnosis and handling_opinions are filled,
                            // the list has four rows and handling_opinions stays hidden until the
                            // row is expanded.
                            val historyTextList = ArrayList<TreatmentHistoryTextBean>()
                            if (!element.content[0].chief.isNullOrEmpty()) {
                                historyTextList.add(
                                    TreatmentHistoryTextBean(
                                        "主诉",
                                        element.content[0].chief
                                    )
                                )
                            }
                            if (!element.content[0].present_illness.isNullOrEmpty()) {
                                historyTextList.add(
                                    TreatmentHistoryTextBean(
                                        "现病史",
                                        element.content[0].present_illness
                                    )
                                )
                            }
                            if (!element.content[0].past_history.isNullOrEmpty()) {
                                historyTextList.add(
                                    TreatmentHistoryTextBean(
                                        "既往史",
                                        element.content[0].past_history
                                    )
                                )
                            }
                            if (!element.content[0].personal_history.isNullOrEmpty()) {
                                historyTextList.add(
                                    TreatmentHistoryTextBean(
                                        "个人史",
                                        element.content[0].personal_history
                                    )
                                )
                            }
                            if (!element.content[0].allergy_history.isNullOrEmpty()) {
                                historyTextList.add(
                                    TreatmentHistoryTextBean(
                                        "过敏史",
                                        element.content[0].allergy_history
                                    )
                                )
                            }
                            if (!element.content[0].family_history.isNullOrEmpty()) {
                                historyTextList.add(
                                    TreatmentHistoryTextBean(
                                        "家族史",
                                        element.content[0].family_history
                                    )
                                )
                            }
                            if (!element.content[0].physical_examination.isNullOrEmpty()) {
                                historyTextList.add(
                                    TreatmentHistoryTextBean(
                                        "体格检查",
                                        element.content[0].physical_examination
                                    )
                                )
                            }
                            if (!element.content[0].assistant_examination.isNullOrEmpty()) {
                                historyTextList.add(
                                    TreatmentHistoryTextBean(
                                        "辅助检查",
                                        element.content[0].assistant_examination
                                    )
                                )
                            }
                            if (!element.content[0].clinical_diagnosis.isNullOrEmpty()) {
                                historyTextList.add(
                                    TreatmentHistoryTextBean(
                                        "临床诊断",
                                        element.content[0].clinical_diagnosis
                                    )
                                )
                            }
                            if (!element.content[0].handling_opinions.isNullOrEmpty()) {
                                historyTextList.add(
                                    TreatmentHistoryTextBean(
                                        "处理意见",
                                        element.content[0].handling_opinions
                                    )
                                )
                            }
                            // The built list is stored on the bean so the detail button can later
                            // submit the full or truncated list without rebuilding it.
                            element.content[0].historyTextList = historyTextList
                            rvDiagnosisTreatmentText.adapter = treatmentHistoryTextAdapter
                            if (!element.content[0].historyTextList.isNullOrEmpty()) {
                                // collapsed state shows at most the first three entries
                                treatmentHistoryTextAdapter.submitList(element.content[0].historyTextList?.take(3))
                            }
                        } else {
                            // The photo variant hides the detail button entirely, so the expand
                            // handler for type "2" can only be reached from the text variant.
                            rvDiagnosisTreatmentText.visibility = View.GONE
                            rvDiagnosisTreatment.visibility = View.VISIBLE
                            tvContent.visibility = View.VISIBLE
                            tvCheckMoreOrDetail.visibility = View.GONE
                            tvCommit.visibility = View.VISIBLE
                            tvContent.text = element.content[0].diagnosis_content
                            // A new three-column vertical staggered grid and a new photo adapter
                            // are set on each bind, replacing whatever the recycled holder
                            // carried.
                            val manager = StaggeredGridLayoutManager(
                                3, StaggeredGridLayoutManager.VERTICAL
                            )
                            val treatmentPhotoAdapter = TreatmentPhotoAdapter()
                            rvDiagnosisTreatment.layoutManager = manager
                            rvDiagnosisTreatment.adapter = treatmentPhotoAdapter
                            // The decoration is added only while none is present, because the
                            // holder's RecyclerView keeps its decorations across rebinds. Adding
                            // one on every bind would stack extra spacing each time the row is
                            // reused.
                            if (rvDiagnosisTreatment.itemDecorationCount==0) {
                                rvDiagnosisTreatment.addItemDecoration(PatientCasePictureItemDecoration())
                            }
                            treatmentPhotoAdapter.submitList(element.content[0].diagnosis_pic)
                        }
                    }
                }

                "3" -> {
                    // Survey and plan rows (types "3" and "4") show only the record title. Their
                    // detail button forwards to the callback.
                    tvOriginType.text = "调查表"
                    tvContent.visibility = View.VISIBLE
                    tvContent.text = element.title
                    tvOriginType.setBackgroundResource(R.drawable.bg_e5f8f3_4)
                    tvOriginType.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.color_01b488
                        )
                    )
                }

                "4" -> {
                    tvOriginType.text = "随访计划"
                    tvContent.visibility = View.VISIBLE
                    tvContent.text = element.title
                    tvOriginType.setBackgroundResource(R.drawable.bg_f3e9ff_4)
                    tvOriginType.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.color_832BFE
                        )
                    )
                }

                "5" -> {
                    tvOriginType.text = "问诊小结"
                    tvOriginType.setBackgroundResource(R.drawable.bg_ecf1f8_4)
                    tvOriginType.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.color_5077BE
                        )
                    )
                    // The summary block appears only when content has at least one entry. The
                    // three lines are filled from the first entry.
                    if (!element.content.isNullOrEmpty()) {
                        llInquirySummary.visibility = View.VISIBLE
                        tvCaseDesc.text = "病情描述：${element.content[0].case_desc}"
                        tvConsultResult.text = "问诊结果：${element.content[0].consult_result}"
                        tvAdvise.text = "指导建议：${element.content[0].advise}"
                    }
                }

                "6" -> {
                    // Revisit reminders relabel the detail button as the "查看更多" expand label.
                    // Whether it stays visible depends on the overflow check below, or it stays
                    // visible when content is empty.
                    tvOriginType.text = "复诊提醒"
                    tvCheckMoreOrDetail.text = "查看更多"
                    tvOriginType.setBackgroundResource(R.drawable.bg_e5f8f3_4)
                    tvOriginType.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.color_01b488
                        )
                    )
                    if (!element.content.isNullOrEmpty()) {
                        val data = element.content[0]
                        llRemindDate.visibility = View.VISIBLE
                        tvRemindContent.visibility = View.VISIBLE
                        tvRemindAddress.visibility = View.VISIBLE
                        tvRemindDate.text = "复诊日期：${
                            CommonUtils.formatTimestamp(data.handle_time?:"0", "yyyy-MM-dd")
                        }"
                        // Only a handle_status of exactly "0" counts as pending. Any other value,
                        // including null, shows the finished label instead.
                        if (data.handle_status == "0") {
                            tvWaitReturnVisit.visibility = View.VISIBLE
                            tvAlreadyFinish.visibility = View.GONE
                            tvWaitReturnVisit.text = "待复诊"
                        } else {
                            tvWaitReturnVisit.visibility = View.GONE
                            tvAlreadyFinish.visibility = View.VISIBLE
                        }
                        // The explicit width of screen width minus 34dp and the four-line limit
                        // are applied before the overflow check. The check is given the same
                        // string that is displayed, so the expand button appears only when the
                        // text needs more than four lines at that width.
                        tvRemindContent.setLayoutWidth(ScreenUtils.getScreenWidth()-SizeUtils.dp2px(34f))
                        tvRemindContent.setMaxLines(4)
                        tvRemindContent.text = "提醒内容：${data.content}"
                        if (tvRemindContent.exceedsMaxLines("提醒内容：${data.content}")){
                            tvCheckMoreOrDetail.visibility = View.VISIBLE
                        }else{
                            tvCheckMoreOrDetail.visibility = View.GONE
                        }
                        tvRemindAddress.text = "复诊地址：${data.address}"
                    }
                }

                "7" -> {
                    // Surgery reminders follow the same layout and overflow rules as revisit
                    // reminders, with surgery-specific labels and a different badge colour.
                    tvOriginType.text = "手术提醒"
                    tvCheckMoreOrDetail.text = "查看更多"
                    tvOriginType.setBackgroundResource(R.drawable.bg_fff2e4_4)
                    tvOriginType.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.color_ff8200
                        )
                    )
                    if (!element.content.isNullOrEmpty()) {
                        val data = element.content[0]
                        llRemindDate.visibility = View.VISIBLE
                        tvRemindContent.visibility = View.VISIBLE
                        tvRemindAddress.visibility = View.VISIBLE
                        tvRemindDate.text = "手术日期：${
                            CommonUtils.formatTimestamp(data.handle_time?:"0", "yyyy-MM-dd")
                        }"
                        if (data.handle_status == "0") {
                            tvWaitReturnVisit.visibility = View.VISIBLE
                            tvAlreadyFinish.visibility = View.GONE
                            tvWaitReturnVisit.text = "待手术"
                        } else {
                            tvWaitReturnVisit.visibility = View.GONE
                            tvAlreadyFinish.visibility = View.VISIBLE
                        }
                        tvRemindContent.setLayoutWidth(ScreenUtils.getScreenWidth()-SizeUtils.dp2px(34f))
                        tvRemindContent.setMaxLines(4)
                        tvRemindContent.text = "手术内容：${data.content}"
                        if (tvRemindContent.exceedsMaxLines("手术内容：${data.content}")){
                            tvCheckMoreOrDetail.visibility = View.VISIBLE
                        }else{
                            tvCheckMoreOrDetail.visibility = View.GONE
                        }
                        tvRemindAddress.text = "手术地址：${data.address}"
                    }
                }
            }
            // The listener is reattached on every bind, so it always closes over the current
            // element and holders never keep a stale record.
            tvCheckMoreOrDetail.setNoFastClickListener {
                when (element.origin_type) {
                    "1", "3", "4", "5" -> {
                        click.invoke(it, element, position)
                    }

                    "2" -> {
                        // The adapter check covers a row whose text list was never attached. The
                        // cast below relies on this file only ever assigning a
                        // TreatmentHistoryTextAdapter to this view.
                        if (element.content.isNullOrEmpty() || rvDiagnosisTreatmentText.adapter == null) return@setNoFastClickListener
                        // The expand state lives on the bean, not the view, and flips between the
                        // first three history rows and the full list stored during bind.
                        if (element.content[0].recordExpandStatus) {
                            element.content[0].recordExpandStatus = false
                            tvCheckMoreOrDetail.text = "查看更多"
                            (rvDiagnosisTreatmentText.adapter as TreatmentHistoryTextAdapter).submitList(element.content[0].historyTextList?.take(3))
                        } else {
                            element.content[0].recordExpandStatus = true
                            tvCheckMoreOrDetail.text = "收起"
                            (rvDiagnosisTreatmentText.adapter as TreatmentHistoryTextAdapter).submitList(element.content[0].historyTextList)
                        }
                    }

                    "6", "7" -> {
                        // Reminder rows keep no expand flag. The button's own label is the state,
                        // and it is compared against the exact "查看更多" text set during bind.
                        if (element.content.isNullOrEmpty()) return@setNoFastClickListener
                        if (tvCheckMoreOrDetail.text == "查看更多"){
                            // A limit of 1000 lines works as effectively unlimited for a reminder.
                            // Collapsing restores the same four-line limit the overflow check
                            // used.
                            tvRemindContent.setMaxLines(1000)
                            tvCheckMoreOrDetail.text = "收起"
                        }else{
                            tvRemindContent.setMaxLines(4)
                            tvCheckMoreOrDetail.text = "查看更多"
                        }
                    }
                }
            }
            // tvCommit is made visible only in the type "2" branches, and only type "2" forwards
            // its taps to the callback.
            tvCommit.setNoFastClickListener {
                if (element.origin_type == "2") {
                    click.invoke(it, element, position)
                }
            }
        }
    }

    /**
     * The private constructor forces holders to be built through create, so every holder wraps a
     * binding inflated against its parent.
     */
    class ViewHolder private constructor(val binding: AdapterTreatmentRecordLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(
                parent: ViewGroup
            ): ViewHolder {
                // attachToRoot is false because RecyclerView adds the item view itself. Passing
                // the parent still lets the root's layout parameters resolve against it.
                val binding = AdapterTreatmentRecordLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }


    companion object {

        /**
         * Both checks use equals. A record whose data changes is therefore seen as a removal plus
         * an insertion rather than an in-place change.
         */
        val diffCallback: DiffUtil.ItemCallback<FollowUpRecordBean> =
                object : DiffUtil.ItemCallback<FollowUpRecordBean>() {
                    override fun areContentsTheSame(
                        oldItem: FollowUpRecordBean,
                        newItem: FollowUpRecordBean
                    ): Boolean {
                        // DiffUtil only asks this after areItemsTheSame returned true, and that
                        // also uses equality, so this effectively always returns true when it is
                        // called.
                        return oldItem == newItem
                    }

                    override fun areItemsTheSame(
                        oldItem: FollowUpRecordBean,
                        newItem: FollowUpRecordBean
                    ): Boolean {
                        return oldItem == newItem
                    }
                }
    }
}
