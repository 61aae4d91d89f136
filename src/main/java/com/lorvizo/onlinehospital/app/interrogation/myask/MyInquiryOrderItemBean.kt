/*
 * Holds one inquiry order from a list and derives its business line and IM source. The mutable
 * lastMsg, isSelf and isChange fields can be updated after the object is built, while the other
 * fields stay fixed.
 */
package com.lorvizo.onlinehospital.app.interrogation.myask

import com.lorvizo.onlinehospital.app.thirdparty.im.State

data class MyInquiryOrderItemBean(
    val addition_type: String,
    val addition_type_detail: String,
    val case_description: String,
    val consult_id: String,
    val created_at: String,
    val fee: String,
    val is_directional: String,  //  10 --诊所询问
    val patient_age: String,
    val patient_name: String,
    val patient_sex: String,
    val performance: String,
    val real_pay_fee: String,
    val sever_time: String,
    val status: String,
    val user_id: String,
    val lob_id: String?,  //  从业务角度看是否属于蚂蚁复诊

    //附属变化项
    var lastMsg: String?,
    var isSelf: Boolean,
    var isChange: Boolean = false,
    val summary_notice: String? = "",
    val channel_show_name: String? = "",
    val source_type: String,
) {
    //单指蚂蚁复诊业务线的订单，该业务线的参数lobId=3.
    fun isAntInquiry(): Boolean = lob_id == "3"
    fun isPrescriptionClinic(): Boolean = is_directional == "10"

    /**
     * source_type is checked before is_directional, so an order with source_type "1" and
     * is_directional "10" yields Tertiary, not Primary. Any other combination falls through to
     * Secondary.
     */
    fun getOrderIMSource(): State =
        if (source_type == "1") { // 三甲
            State.Tertiary
        } else if (is_directional == "10") { // 处方
            State.Primary
        } else {
            State.Secondary // 二甲
        }
}
