package com.selrero.perfectdoc.app.credentials.bean

import java.io.Serializable

/**
 * Serializable also writes the medicines list, so MedicinesListBean must be Serializable too. Only
 * initial_diagnosis and medicines lack defaults and cannot be null; the other fields default to ""
 * but accept null.
 */
data class PatientApplyListBean(
    var recipe_id: String? = "",//处方id
    val doctor_id: String? = "",//开处方的医生id
    val user_id: String? = "",//患者ID
    val user_name: String? = "",//患者姓名
    val gender: String? = "",//性别
    val age: String? = "",//年龄
    val initial_diagnosis: String,//初步诊断
    val medicines: ArrayList<MedicinesListBean>, //药品列表
    val order_sn: String? = "",//订单编号
    val message_content: String? = "",//处方订单描述
    val status: String? = "",//申请状态
    val create_time: String? = "",//申请提交时间
    val update_time: String? = "", //申请进度更新时间
    val diagnosis_time: String? = "",//就诊时间
    val initiator: String? = "",//开方人类型
    val id: String? = "",//申请记录ID
    val dp_recipe_id: String? = "",//处方编号
    val relation_dp_recipe_id: String? = "",//关联处方
    val apply_source: String? = "" // 处方来源
) : Serializable
