package com.lorvizo.onlinehospital.app.newim.bean

import com.google.gson.annotations.SerializedName

/**
 * 问诊总结详情内容
 */
data class ConsultSummaryDetailBean(
    @SerializedName("advise")
    var advise: String = "",
    @SerializedName("allergic")
    var allergic: String = "",
    @SerializedName("allergic_other")
    var allergicOther: String = "",
    @SerializedName("case_desc")
    var caseDesc: String = "",
    @SerializedName("consult_result")
    var consultResult: String = "",
    @SerializedName("consult_time")
    var consultTime: String = "",
    @SerializedName("create_time")
    var createTime: String = "",
    @SerializedName("doctor_id")
    var doctorId: String = "",
    @SerializedName("family_medical_history")
    var familyMedicalHistory: String = "",
    @SerializedName("family_medical_history_other")
    var familyMedicalHistoryOther: String = "",
    @SerializedName("interrogation")
    var interrogation: Interrogation? = null,
    @SerializedName("is_allergic")
    var hasAllergic: String = "",
    @SerializedName("is_family_medical_history")
    var hasFamilyMedicalHistory: String = "",
    @SerializedName("is_past_medical_history")
    var hasPastMedicalHistory: String = "",
    @SerializedName("is_personal_history")
    var hasPersonalHistory: String = "",
    @SerializedName("is_sup_examination")
    var hasSupExamination: String = "",
    @SerializedName("medical_history")
    var medicalHistory: String = "",
    @SerializedName("offline_diagnosis")
    var offlineDiagnosis: String = "",
    @SerializedName("order_id")
    var orderId: String = "",
    @SerializedName("past_medical_history")
    var pastMedicalHistory: String = "",
    @SerializedName("past_medical_history_other")
    var pastMedicalHistoryOther: String = "",
    @SerializedName("personal_history")
    var personalHistory: String = "",
    @SerializedName("summary_id")
    var summaryId: String = "",
    @SerializedName("sup_examination")
    var supExamination: String = "",
    @SerializedName("this_diagnosis")
    var thisDiagnosis: String = "",
    @SerializedName("update_time")
    var updateTime: String = "",
    @SerializedName("user_id")
    var userId: String = "",
    @SerializedName("new_this_diagnosis_json")
    var newThisDiagnosisJson: String = "",
    @SerializedName("life_advise")//建议生活指导
    var lifeAdvise: String = "",
)
