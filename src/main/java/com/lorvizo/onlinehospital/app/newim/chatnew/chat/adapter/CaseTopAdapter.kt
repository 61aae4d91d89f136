/*
 * Renders one patient-profile header row: avatar, name, sex, age, city with masked phone, last
 * diagnosis, remark, groups, disease tags and a focus icon. The host pushes data in through
 * updatePatientInfo, setGroups or setGroupsName, and each of these rebinds the whole row. Taps go
 * out through CaseActionListener, except the tag-edit entry, which starts
 * PatientDiseaseTagActivity through editTagLauncher. The selectedTags list is shared between the
 * bind step and the TagFlowAdapter built in createCaseViewHolder. When patientInfo is null, the
 * row shows only the mobile number of a patient added by phone.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.chatnew.patienttag.PatientDiseaseTagActivity
import com.lorvizo.onlinehospital.app.patient.entity.PatientGroup
import com.lorvizo.onlinehospital.data.bean.PatientInfoV2
import com.lorvizo.onlinehospital.data.bean.PatientTagBean
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.maskPhone
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * @描述: 患者档案头部
 */
class CaseTopAdapter(
    var editTagLauncher: ActivityResultLauncher<Intent>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives every tap callback; while it is null, taps do nothing.
     */
    var listener: CaseActionListener? = null
    /**
     * A null value switches binding to the phone-only layout.
     */
    private var patientInfo: PatientInfoV2? = null
    private var patientId = ""
    /**
     * Holds group names joined by commas; an empty value is shown as the ungrouped label.
     */
    private var groupNames = ""
    /**
     * Gates the tag-edit entry; when false, tapping it shows a no-permission toast instead.
     */
    var canManagePatient = false
    /**
     * Set only in createCaseViewHolder, so notifyDataChanged calls made before then are skipped by
     * the safe call.
     */
    private var tagAdapter: TagAdapter<PatientTagBean>? = null
    /**
     * Shown in place of the name when there is no patientInfo.
     */
    private var mobile = ""
    /**
     * Added to the tag-edit intent only when it is not empty.
     */
    var chiefID = ""
    /**
     * This same list instance backs TagFlowAdapter, so it is cleared and refilled in place rather
     * than replaced; a new list would not reach the adapter.
     */
    private val selectedTags = arrayListOf<PatientTagBean>()


    private var recordCount = "0"

    /**
     * onRemarkEdit receives the stored remark_name, or an empty string, never the placeholder text
     * shown in the row.
     */
    interface CaseActionListener {
        fun onInfoTap()
        fun onGroupEdit()
        fun onRemarkEdit(remark: String)
        fun onFocusToggle()
    }

    class CaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatarView: ImageView = view.findViewById(R.id.patient_head_img)
        val nameView: TextView = view.findViewById(R.id.patient_name_tv)
        val sexView: TextView = view.findViewById(R.id.patient_sex_tv)
        val ageView: TextView = view.findViewById(R.id.patient_age_tv)
        val locationView: TextView = view.findViewById(R.id.patient_location_tv)
        val diagnosisView: TextView = view.findViewById(R.id.patient_diagnosis_tv)
        val remarkView: TextView = view.findViewById(R.id.remark_tv)
        val groupView: TextView = view.findViewById(R.id.group_tv)
        val arrowView: ImageView = view.findViewById(R.id.right_view3)
        val groupLayout: RelativeLayout = view.findViewById(R.id.group_layout)
        val editGroupLayout: RelativeLayout = view.findViewById(R.id.edit_group_lay)
        /**
         * This id comes from a different R class than the other views.
         */
        val tagLayout: TagFlowLayout = view.findViewById(com.selrero.perfectdoctor.R.id.disease_tag_lay)
        val remarkLayout: RelativeLayout = view.findViewById(R.id.remark_lay)
        val sendMsgView: TextView = view.findViewById(R.id.send_msg_tv)

    }

    /**
     * Appends one extra trailing item, the edit entry, after the tags; for example, 3 tags give a
     * count of 4, positions 0 to 2 are tags and position 3 is the entry.
     */
    class TagFlowAdapter(datas: ArrayList<PatientTagBean>) :
        TagAdapter<PatientTagBean>(datas) {
        override fun createTagView(parent: FlowLayout, position: Int, item: PatientTagBean?): View {
            // The last position always inflates the edit-entry layout instead of a tag.
            if (position == count - 1) {
                val tagView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_patient_edit_tag_flow_item_layout, parent, false)
                return tagView
            }
            val tagView = LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_patient_tag_flow_item_layout, parent, false)
            val titleTv = tagView.findViewById<TextView>(R.id.title_tv)
            item?.let {
                titleTv.text = it.name
            }
            return tagView

        }

        override fun getItem(position: Int): PatientTagBean? {
            // The edit entry has no bean behind it.
            if (position == count - 1) return null
            return super.getItem(position)
        }

        override fun getCount(): Int {
            // The extra slot means an empty tag list still shows the edit entry, with a count of
            // 1.
            return super.getCount() + 1
        }

    }

    /**
     * The header is always exactly one row.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createCaseViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindCaseViewHolder(holder as CaseViewHolder, position)
    }

    fun createCaseViewHolder(parent: ViewGroup, viewType: Int): CaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_patient_top_ilayout, parent, false)
        var caseViewHolder = CaseViewHolder(view)
        // The flow adapter wraps selectedTags directly rather than a copy.
        tagAdapter = TagFlowAdapter(selectedTags)
        caseViewHolder.tagLayout.adapter = tagAdapter
        caseViewHolder.tagLayout.setOnTagClickListener { view, position, parent ->
            // the last tag is the edit entry
            if (position == (caseViewHolder.tagLayout.adapter?.count ?: 1) - 1) {
                if (canManagePatient) {
                    val intent = Intent(parent.context, PatientDiseaseTagActivity::class.java)
                    intent.putExtra("patient_id", this.patientId)
                    // Passes the current tags so the edit screen starts from them.
                    intent.putParcelableArrayListExtra("patient_disease_tag_list", selectedTags)
                    if (chiefID.isNotEmpty()) {

                        intent.putExtra("chief_id", chiefID)

                    }
                    // The result goes to whoever registered the launcher, not to this adapter.
                    editTagLauncher.launch(intent)
                } else {
                    ToastUtils.showToastInfo("暂无患者管理权限,请联系首席医生开通!")
                }
            }
            true
        }

        return caseViewHolder
    }

    fun setPatientId(patientId: String) {
        this.patientId = patientId
    }

    fun updatePatientInfo(info: PatientInfoV2?, mobile: String) {
        this.patientInfo = info
        this.mobile = mobile
        notifyDataSetChanged()
    }

    /**
     * Joins the names and trims the trailing comma; for example, groups A and B build "A,B," and
     * then "A,B". An empty list gives "".
     */
    fun setGroups(groups: List<PatientGroup>) {
        groupNames = ""
        groups.forEach {
            groupNames += "${it.group_name},"
        }
        groupNames = groupNames.trimEnd(',')
        notifyDataSetChanged()
    }

    /**
     * Takes a string that is already joined, as is.
     */
    fun setGroupsName(groupsName: String) {
        groupNames = groupsName
        notifyDataSetChanged()
    }

    fun setRecordCount(count: String) {
        recordCount = count
        notifyDataSetChanged()
    }

    fun bindCaseViewHolder(holder: CaseViewHolder, position: Int) {
        if (patientInfo != null) {

            // Restores the views that the null branch hides, because the same holder is reused
            // between the two states.
            holder.tagLayout.visibility = View.VISIBLE
            holder.remarkLayout.visibility = View.VISIBLE
            holder.groupLayout.visibility = View.VISIBLE
            holder.editGroupLayout.visibility = View.VISIBLE

            ImageLoaderDispatcher.load(
                holder.avatarView.context, ImageOptionPresets.patientHeadOptions()
                    .withUrl(patientInfo?.avatar)
                    .withRound(true)
                    .withImageView(holder.avatarView).build()
            )
            // The send-message button reports through onInfoTap.
            holder.sendMsgView.setOnClickListener {
                listener?.onInfoTap()
            }

            if (!TextUtils.isEmpty(patientInfo!!.birthday ?: "")) patientInfo!!.birthday!!.replace(
                "-",
                "/"
            )
            // Tags are replaced only when the list is not null; a null list leaves the previous
            // tags on screen.
            patientInfo!!.tags?.let {
                selectedTags.clear()
                selectedTags.addAll(it as ArrayList<PatientTagBean>)
                tagAdapter?.notifyDataChanged()
            }

            // Falls back from name to nickname, then to the anonymous label.
            holder.nameView.text = if (TextUtils.isEmpty(patientInfo!!.name)) {
                "${if (TextUtils.isEmpty(patientInfo!!.nickname)) "匿名用户" else patientInfo!!.nickname}"
            } else {
                patientInfo!!.name
            }
            // Gender code "1" maps to male and "2" to female; any other value leaves the field
            // blank.
            holder.sexView.text = if (patientInfo!!.gender == "1") {
                "男"
            } else if (patientInfo!!.gender == "2") {
                "女"
            } else {
                ""
            }

            holder.ageView.text = "${patientInfo!!.age ?: ""}"

            // The line is hidden only when both city and mobile are empty; otherwise it shows the
            // city (or blank) followed by the masked phone.
            if (TextUtils.isEmpty(patientInfo!!.city) && TextUtils.isEmpty(patientInfo?.mobile)) {
                holder.locationView.visibility = View.GONE
            } else {
                holder.locationView.visibility = View.VISIBLE
                holder.locationView.text =
                    "${patientInfo!!.city ?: ""} ${maskPhone(patientInfo!!.mobile)}"
            }
            // A null or empty diagnosis hides the view; otherwise the text gets the last-diagnosis
            // prefix.
            if (patientInfo!!.diagnosis_tag == null || patientInfo!!.diagnosis_tag!!.isEmpty()) {
                holder.diagnosisView.visibility = View.GONE
            } else {
                holder.diagnosisView.text = "上次诊断：${patientInfo!!.diagnosis_tag}"
                holder.diagnosisView.visibility = View.VISIBLE
            }

            // An empty remark shows an edit prompt, but the callback still receives the real
            // value.
            var remark = patientInfo!!.remark_name ?: ""
            if (remark.isEmpty()) remark = "暂无，请点击编辑备注信息"

            holder.remarkView.text = remark
            holder.remarkLayout.setOnClickListener {
                listener?.onRemarkEdit(patientInfo!!.remark_name ?: "")
            }
            holder.groupView.text = if (groupNames.isEmpty()) "未分组" else groupNames
            holder.editGroupLayout.setOnClickListener {
                listener?.onGroupEdit()
            }
            // An is_akey value of 0 shows the not-focused icon; any other value shows the focused
            // one.
            if (patientInfo!!.is_akey() == 0) {
                holder.arrowView.setImageResource(R.drawable.ic_focus_on_no)
            } else {
                holder.arrowView.setImageResource(R.drawable.ic_focus_on_yes)
            }
            holder.arrowView.setOnClickListener {
                listener?.onFocusToggle()
            }

        } else {
            // Detaches the group-edit and focus listeners and empties the tags, so nothing from a
            // previous patient stays active.
            holder.editGroupLayout.setOnClickListener(null)
            selectedTags.clear()
            tagAdapter?.notifyDataChanged()
            holder.avatarView.setImageResource(R.drawable.ic_patient_head_default)
            holder.nameView.text = mobile
            holder.sexView.text = ""
            holder.ageView.text = ""
            // The location line shows the added-by-phone label instead of city and phone.
            holder.locationView.text = "手机号添加患者"
            holder.remarkView.text = ""
            holder.groupView.text = ""
            holder.tagLayout.visibility = View.GONE
            holder.remarkLayout.visibility = View.GONE
            holder.groupLayout.visibility = View.GONE
            holder.editGroupLayout.visibility = View.GONE

            holder.arrowView.setImageResource(R.drawable.ic_focus_on_no)
            holder.arrowView.setOnClickListener(null)
        }
    }
}
