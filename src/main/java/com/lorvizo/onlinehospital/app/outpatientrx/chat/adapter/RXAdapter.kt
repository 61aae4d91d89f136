/*
 * Shows a single patient card built from the customInfo of a MessageInfo. setMessageInfo stores
 * the message and forces a full rebind. bindGroupPatient then fills in name, sex, age and disease,
 * composes a special-population summary, and inflates one row per drug into drugsLay. The disease,
 * allergy and history texts are read from the *Str fields of guidance_info, which are the
 * flattened strings that ChatPresenter.loadPatientDetail fills in. The click listener is attached
 * only when a holder is created, so it must be set before the card is first laid out.
 */
package com.lorvizo.onlinehospital.app.outpatientrx.chat.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.selrero.yx_imageloader.ImageConfig
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class RXAdapter :RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private var messageInfo: MessageInfo? = null
    private var mOnClickListener:View.OnClickListener?= null



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createGroupPatientHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        // Always one item, even before any message is set; binding then writes nothing and the
        // inflated layout shows as is.
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns this adapter's own ViewHolder.
        bindGroupPatient(holder as ViewHolder, position)
    }


    fun setMessageInfo(messageInfo: MessageInfo?) {
        this.messageInfo = messageInfo
        notifyDataSetChanged()
    }

    fun  setOnClickListener(onClickListener: View.OnClickListener?){
        this.mOnClickListener = onClickListener
    }


     fun createGroupPatientHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.chat_adapter_group_patient_layout,parent,false)
        val viewHolder = ViewHolder(inflate)
        viewHolder.itemView.setOnClickListener(mOnClickListener)
         return viewHolder
     }

    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){

        var nameTv: TextView = itemView.findViewById(R.id.name_tv)
        var sexTv: TextView = itemView.findViewById(R.id.sex_tv)
        var ageTv: TextView = itemView.findViewById(R.id.age_tv)
        var diseaseTv: TextView = itemView.findViewById(R.id.disease_tv)
        var specialDiseaseTv: TextView = itemView.findViewById(R.id.special_disease_tv)

        var drugsLay: LinearLayout = itemView.findViewById(R.id.drugs_lay)
        var contentGroup: ViewGroup = itemView.findViewById(R.id.ll_content_group)
    }

    fun bindGroupPatient(groupPatientHolder: ViewHolder, position: Int) {
        val customInfo = messageInfo?.customInfo
        // If customInfo or its detail bean is null, nothing is written and the views keep whatever
        // they last showed.
        if(customInfo!=null){
            customInfo.kymzPatientDetailBean?.let {
                it.base_info?.let {
                    if(!TextUtils.isEmpty(it.realname)){
                        // Names over 10 characters are cut, so a 12-character name shows its first
                        // 10 characters plus "...".
                        if(it.realname.length>10){
                            var patientName = it.realname.substring(0, 10)
                            patientName = patientName+"..."
                            groupPatientHolder.nameTv.setText(patientName)
                        }else{
                            groupPatientHolder.nameTv.setText(it.realname)
                        }
                    }else{
                        groupPatientHolder.nameTv.setText("")
                    }
                    var sexStr = ""
                    // Sex codes "1" and "2" map to the male and female labels; any other value
                    // leaves the field blank.
                    if ("1" == it.sex) {
                        sexStr = "男"
                    } else if ("2" == it.sex) {
                        sexStr = "女"
                    }
                    groupPatientHolder.sexTv.setText(sexStr)

                    // A null age clears the field rather than leaving stale text from an earlier
                    // bind.
                    it.age?.let {
                        groupPatientHolder.ageTv.setText(it)
                    }?:let {
                        groupPatientHolder.ageTv.setText("")
                    }
                }
                var allergicStr = ""
                var historyStr = ""
                // Stays empty when guidance_info is null, which makes the lost revisit-proof
                // sentence appear below.
                var prove:String? = ""
                // Cleared first so that a bean without guidance_info does not keep the previous
                // disease text.
                groupPatientHolder.diseaseTv.setText("")
                it.guidance_info?.let {
                    allergicStr = it.medicine_allergicStr
                    historyStr = it.medical_historyStr
                    groupPatientHolder.diseaseTv.setText(it.for_diseaseStr)
                    prove = it.revisit_prove
                }

                var specialStr = ""
                it.patient_info?.let {
                    var specialGroup = ""
                    // A flag equal to "2" adds a phrase. The first one opens the "特殊人群（" prefix
                    // and later ones join with "、". With only is_allergic and is_liver_healthy
                    // set, the result is "特殊人群（有药物过敏史、肝功能异常)".
                    if("2" == it.is_medical_history){
                        specialGroup = specialGroup+"特殊人群（有既往病史"
                    }
                    if("2" == it.is_allergic){
                        if(TextUtils.isEmpty(specialGroup)){
                            specialGroup= specialGroup+"特殊人群（有药物过敏史"
                        }else{
                            specialGroup = specialGroup+"、有药物过敏史"
                        }
                    }
                    if("2" == it.is_family_medical_history){
                        if(TextUtils.isEmpty(specialGroup)){
                            specialGroup= specialGroup+"特殊人群（有家族病史"
                        }else{
                            specialGroup = specialGroup+"、有家族病史"
                        }
                    }
                    if("2" == it.is_liver_healthy){
                        if(TextUtils.isEmpty(specialGroup)){
                            specialGroup= specialGroup+"特殊人群（肝功能异常"
                        }else{
                            specialGroup = specialGroup+"、肝功能异常"
                        }
                    }
                    if("2" == it.is_kidney_healthy){
                        if(TextUtils.isEmpty(specialGroup)){
                            specialGroup= specialGroup+"特殊人群（肾功能异常"
                        }else{
                            specialGroup = specialGroup+"、肾功能异常"
                        }
                    }
                    if("2" == it.is_lactation_or_gestation){
                        if(TextUtils.isEmpty(specialGroup)){
                            specialGroup= specialGroup+"特殊人群（妊娠哺乳"
                        }else{
                            specialGroup = specialGroup+"、妊娠哺乳"
                        }
                    }
                    // No flags yields the fixed non-special text; otherwise the list is closed
                    // with ")".
                    if(TextUtils.isEmpty(specialGroup)){
                        specialGroup = "非特殊人群（孕期、哺乳期及备孕期）"
                    }else{
                        specialGroup = specialGroup+")"
                    }
                    specialStr = specialGroup

                    // An empty allergy string and "无" both give the no-allergy clause. Any other
                    // text is put in parentheses, so "A, B" gives "，有药物过敏史(A, B)".
                    if(!TextUtils.isEmpty(allergicStr)){
                        if("无"==allergicStr){
                            specialStr = specialStr+"，无药物过敏史"
                        }else{
                            specialStr = specialStr+"，有药物过敏史($allergicStr)"
                        }
                    }else{
                        specialStr = specialStr+"，无药物过敏史"
                    }

                    // History follows the same rule as allergies, using the chronic-history and
                    // past-history clauses.
                    if(!TextUtils.isEmpty(historyStr)){
                        if("无"==historyStr){
                            specialStr = specialStr+"，无其他慢性病史"
                        }else{
                            specialStr = specialStr+"，有既往病史($historyStr)"
                        }
                    }else{
                        specialStr = specialStr+"，无其他慢性病史"
                    }

                    // An empty revisit_prove, including one left empty by a missing guidance_info,
                    // appends the lost-proof sentence.
                    if (TextUtils.isEmpty(prove)) {
                        specialStr = specialStr + "，复诊凭证丢失（不在身边）。"
                    }
                }?:let {
                    if (TextUtils.isEmpty(prove)) {
                        specialStr = specialStr + "，复诊凭证丢失（不在身边）。"
                    }
                }
                groupPatientHolder.specialDiseaseTv.setText(specialStr)

                // Plain let, so the null check is inside; a null or empty list hides the drug
                // section.
                it.medicine_info.let {
                    if(it!=null&&it.size>0){
                        groupPatientHolder.drugsLay.visibility = View.VISIBLE
                        // Old rows are removed first so that rebinding does not stack duplicate
                        // drug rows.
                        groupPatientHolder.drugsLay.removeAllViews()
                        for ((index,value) in it.withIndex()){
                            val inflate = LayoutInflater.from(groupPatientHolder.itemView.context)
                                    .inflate(R.layout.group_patient_drug_lay, null,false)
                            var drugImg = inflate.findViewById<ImageView>(R.id.drug_img)
                            var drugNameTv = inflate.findViewById<TextView>(R.id.drug_name_tv)
                            var drugSpeciTv = inflate.findViewById<TextView>(R.id.drug_speci_tv)
                            var drugCountTv = inflate.findViewById<TextView>(R.id.drug_count_tv)
                            var lineView = inflate.findViewById<View>(R.id.line_view)
                            drugNameTv.setText(value.normal_name?:"")
                            drugSpeciTv.setText(value.specs?:"")
                            // The count is prefixed with "x", so 3 shows "x3".
                            drugCountTv.setText("x"+value.number)

                            // Each row's picture is loaded from picture_url with the
                            // eduCenterOptions preset into that row's own ImageView.
                            ImageLoaderDispatcher.load(groupPatientHolder.itemView.context,
                                    ImageOptionPresets.eduCenterOptions().url(value.picture_url).into(drugImg).build() as ImageConfig)

                            groupPatientHolder. drugsLay.addView(inflate)
                            // Only the last row hides its divider: with 3 drugs, indices 0 and 1
                            // show it and index 2 does not.
                            if (index == it.size-1){
                                lineView.setVisibility(View.GONE)
                            }else{
                                lineView.setVisibility(View.VISIBLE)
                            }
                        }

                    }else{
                        groupPatientHolder. drugsLay.visibility = View.GONE
                    }
                }
            }
        }
    }



}
