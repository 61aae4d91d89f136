/*
 * Holds one page of doctor records as plain data: the list of entries together with page,
 * page_size and total. There is no logic, and every property is a read-only val.
 */
package com.lorvizo.onlinehospital.app.broker.model

data class DoctorListBean(
    val list: List<DoctorInfoBean>,
    val page: String,
    val page_size: Int,
    val total: Int
) {
    /**
     * Describes one doctor entry. mobile is a Long, so a number with leading zeros or a plus sign
     * cannot keep that form.
     */
    data class DoctorInfoBean(
        val doctor_id: String,
        val bind_at: Long,
        val autonym_auth_time: String,
        val is_autonym_auth_alias: String,
        val hospital_auth_time: String,
        val is_hospital_auth_alias: String,
        val avatar: String,
        val realname: String,
        val hospital: String,
        val ks_text: String,
        val ks_text_1: String,
        val title: String,
        val mobile: Long,
        val registration: Int,
        val telephone: Int,
        val consult: Int,
        val bind_pharmacy: String,
        val pharmacy_address: String,
        val pharmacy_type_name: String,
        val scheme_status: String,
        val autonym_name: String,
        val certification_name: String
    )
}
