/*
 * Holds one doctor–patient follow-up record. Every field is nullable with no default, so each must
 * be passed explicitly, possibly as null, including the optional list of content entries.
 */
package com.lorvizo.onlinehospital.app.newim.data.bean

data class FollowUpRecordBean( // 患医随访记录
    val doctor_id: String?,
    val patient_id: String?,
    val origin_type: String?,
    val origin_id: String?,
    val order_sn: String?,
    val title: String?,
    val status: String?,
    val record_create_time: String?,
    val record_update_time: String?,
    val origin_type_name: String?,
    val content: List<FollowUpRecordContentBean>?
)
