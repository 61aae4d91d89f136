/*
 * Holds one served-doctor record: top-level fields for the record, plus a nested DoctorInfo with
 * the doctor's profile and a helper that picks which department text to show. All properties are
 * read-only except unReadMsg, which defaults to 0 and can be changed after construction. Both are
 * data classes, so equals, hashCode, toString and copy cover every constructor property.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

import android.text.TextUtils

/**
 * The record's own doctor_id is a String, while DoctorInfo.doctor_id is an Int; they are separate
 * properties and nothing here keeps them in step. is_meiluo must still be passed to the
 * constructor even though it is deprecated, because it has no default value.
 */
data class ServedDoctorBean(
    val bd_time: String?,
    val doctorInfo: DoctorInfo,
    val doctor_id: String,
    var unReadMsg: Int = 0,//是否有未读消息,
    /**
     * @see youxuan_url 字段替换.
     */
    @Deprecated("被youxuan_url字段替换")
    val is_meiluo: Int,
    val youxuan_url: String,
    val follow_count: String,
    val live_status: String,
    val live_id: String
) {
    /**
     * Every property here is non-null and has no default, so building one needs all of them;
     * bd_time in the outer class is the only nullable property.
     */
    data class DoctorInfo(
        val auth_is_complete: Int,
        val autonym_auth_time: Int,
        val avatar: String,
        val baijiahao_id: String,
        val booking_order_count: Int,
        val bz_keshi_text: String,
        val bz_skeshi_text: String,
        val cache_time: Int,
        val city_id: Int,
        val city_text: String,
        val consult_fee: String,
        val consulting_order_count: Int,
        val district_id: Int,
        val district_text: String,
        val doctor_id: Int,
        val doctor_id_hash: String,
        val doctor_name: String,
        val drug_order_count: Int,
        val email: String,
        val face_verify_status: Int,
        val free_first_refer: Int,
        val gender: String,
        val good: String,
        val high_praise_rate: Int,
        val hospital: String,
        val hospital_auth_time: Int,
        val hospital_id: Int,
        val hospital_level_id: Int,
        val hospital_level_text: String,
        val hospital_name: String,
        val hospital_nick_name: String,
        val ih_hospital_type: Int,
        val initials: String,
        val is_autonym_auth: Int,
        val is_autonym_auth_alias: String,
        val is_broker_submit_info: String,
        val is_can_consult: Int,
        val is_complete: Int,
        val is_consult: Int,
        val is_consult_fee: Int,
        val is_expert: Int,
        val is_famous: Int,
        val is_free_prescribing: Int,
        val is_full: Int,
        val is_hospital_auth: Int,
        val is_hospital_auth_alias: String,
        val is_hospital_project: Int,
        val is_live_power: Int,
        val is_open_prescription: Int,
        val is_openbench: Int,
        val is_registration: Int,
        val is_scheduling: Int,
        val is_set_recipe_password: Int,
        val is_telephone_diagnosis: Int,
        val is_video_power: Int,
        val isauth: Int,
        val iscertauth: Int,
        val ischeck: Int,
        val isshow: Int,
        val keshi_text: String,
        val kid: Int,
        val lastvisit: Int,
        val leave_message_count: Int,
        val location_id: Int,
        val location_text: String,
        val mobile: String,
        val new_source: String,
        val patientnum: Int,
        val pennants_count: Int,
        val profile: String,
        val province_id: Int,
        val province_text: String,
        val realname: String,
        val recommend: Int,
        val regdate: Int,
        val registration_cost: String,
        val service_count: Int,
        val service_response_time: Int,
        val skeshi_text: String,
        val skid: Int,
        val sort: Int,
        val status: Int,
        val store_id: Int,
        val tag: List<Any>,
        val telephone_fee: String,
        val thank_letter_count: Int,
        val thumb_doctor_id: String,
        val title: String,
        val title_id: Int,
        val title_rank: Int,
        val updated_at: Int,
        val userpy: String,
        val video_fee: String,
        val is_lorvizo_shop: Int,
        val lorvizo_shop_product_count: Int,
        val last_visit_time: String
    ) {
        /**
         * 获取科室
         */
        fun getKeShiText(): String {
            // Returns the first non-empty value of skeshi_text, then keshi_text, and otherwise an
            // empty string. For example, skeshi_text "" with keshi_text "X" gives "X", and both
            // empty gives "".
            return when {
                // skeshi_text wins whenever it has any characters, even when keshi_text is also
                // set; a string of only spaces still counts as non-empty here.
                !TextUtils.isEmpty(skeshi_text) -> {
                    skeshi_text
                }
                // Reached only when skeshi_text is empty.
                !TextUtils.isEmpty(keshi_text) -> {
                    keshi_text
                }
                else -> ""
            }
        }
    }
}
