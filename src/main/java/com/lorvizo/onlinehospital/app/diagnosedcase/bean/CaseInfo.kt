/*
 * Serializable holder for one case record, so it can be placed in an Intent extra or Bundle. Every
 * field is a non-null String. The text field names match the CaseDetailBeanV2 fields read by
 * MedicalHistoryDetailActivity, with patient_uid and doctor_id added.
 */
package com.lorvizo.onlinehospital.app.diagnosedcase.bean

import java.io.Serializable

data class CaseInfo(
    /**
     * 病人UID
     */
    val patient_uid: String,
    /**
     * 医生ID
     */
    val doctor_id: String,
    /**
     * 病人真实姓名
     */
    val realname: String,
    /**
     * 病人性别
     */
    val sex: String,
    /**
     * 出生年月
     */
    val birth_time: String,
    /**
     * 主诉
     */
    val primary_describe: String,
    /**
     * 现病史
     */
    val medical_history: String,
    /**
     * 既往史
     */
    val past_history: String,
    /**
     * 个人史
     */
    val person_history: String,
    /**
     * 过敏史
     */
    val allergic_history: String,
    /**
     * 家族遗传史
     */
    val family_medical_history: String,
    /**
     * 体格检查
     */
    val health_checkup: String,
    /**
     * 辅助检查
     */
    val auxiliary_checkup: String,
    /**
     * 临床诊断
     */
    val clinical_diagnosis: String,
    /**
     * 处理意见
     */
    val suggestion: String
): Serializable
