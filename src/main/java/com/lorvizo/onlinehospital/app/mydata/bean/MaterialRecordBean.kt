package com.lorvizo.onlinehospital.app.mydata.bean

import java.io.Serializable

/**
 * Serializable so a record can pass through Java serialization; status and flag fields stay raw
 * Strings, uninterpreted here.
 */
data class MaterialRecordBean(
    val id: String,//记录ID
    val created_at: String,//创建时间
    val courier_number: String,//快递单号
    val courier_company: String,//快递公司
    val examine_res: String,//审核结果
    val examine_time: String,//审核结果发布时间
    val examine_reason: String,//审核不通过原因
    val grant_status: String,//授权状态
    val is_first: String,//是否第一次上传资料
    val remarks: String,//备注
    val complete_status: String,//资料补齐状态
    val complete_time: String//资料补齐收件时间
) : Serializable
