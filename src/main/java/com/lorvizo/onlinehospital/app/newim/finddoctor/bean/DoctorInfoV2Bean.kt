/*
 * Holds one doctor's profile, service flags, fees, counts, comments, thank-you letters and share
 * data as a single serializable data object, with a nested share-info type that is serializable
 * too. getKs derives one department label by falling back through four department text fields in a
 * fixed order.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

import android.text.TextUtils
import java.io.Serializable

/**
 * All fields are primary-constructor properties, so the generated equals, hashCode, copy and
 * toString cover every one of them. follow_status and serviceList are var, so changing them after
 * construction also changes equality and hash results.
 */
data class DoctorInfoV2Bean(
    val auth_is_complete: Int,   //1身份证上传成功
    val autonym_auth_time: Int,
    val baijiahao_id: String,
    val booking_order_count: Int,
    val bz_keshi_text: String,
    val bz_skeshi_text: String,
    val cache_time: Int,
    val city_id: Int,
    val city_text: String,
    val comment_list: List<Comment>,
    val consult_fee: String,
    val consulting_order_count: Int,
    val district_id: Int,
    val district_text: String,
    val doctor_id: Int,
    val drug_order_count: Int,
    val email: String,
    val face_verify_status: Int,
    var follow_status: Int,
    val free_first_refer: Int,
    val gender: String,
    val getAvatar: String,
    val gifts_pennant_list: List<PennantInfoBean>,
    val good: String,
    val high_praise_rate: Int,
    val hospital: String,
    val hospital_name: String,
    val hospital_auth_time: Int,
    val hospital_id: Int,
    val hospital_level_id: Int,
    val hospital_level_text: String,
    val hospital_nick_name: String,
    val ih_hospital_type: Int,
    val initials: String,
    /**
     * 1认证中  2认证成功  3认证失败
     */
    val is_autonym_auth: Int,
    val is_autonym_auth_alias: String,
    val is_broker_submit_info: String,
    /**
     * 控制是否显示“向您咨询”
     */
    val is_can_consult: Int,  //问诊服务 开通
    val is_complete: Int,
    val is_consult: Int,  //0:图文咨询
    val is_consult_fee: Int,
    /**
     * 这个字段用于标记是否为专家。
     */
    val is_expert: Int,  //0： 否    1：是
    /**
     * 这个字段表示医生是否被标记为名医。
     */
    val is_famous: Int,  //0，非名医   1，名医
    val is_free_prescribing: Int,
    val is_full: Int,

    /**
     * 1已提交待审核  2认证成功  3认证失败
     */
    val is_hospital_auth: Int,
    val is_hospital_auth_alias: String,
    val is_hospital_project: Int,  //0: 非院内 1: 院内
    val is_live_power: Int,
    val is_open_prescription: Int,  //开通处方权
    val is_openbench: Int,
    val is_registration: Int,
    val is_scheduling: Int,  //控制是否显示“约患者见面”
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
    val location_id: Int,
    val location_text: String,
    val mobile: String,
    val new_source: String,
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
    val thank_letter_count: Int,
    val thanks_letter: List<LetterOfThanksBean>,
    val thumb_doctor_id: String,
    val title: String,  //医师
    val title_id: Int,
    val title_rank: Int,
    val userpy: String,
    val video_fee: String,
    val service_type_count: HashMap<String, Int>,  //服务类型数量
    val is_leave_send: HashMap<String, Int>,
    val telephone_fee: String,
    val share_info: ShareInfo?,
    val hash_doctor_id: String,
    val user_location: String,

    val follow_count: String,
    val avatar: String,

    /**
     * 是否专营店 1:开启 0:关闭
     */
    val is_lorvizo_shop: Int,

    val lorvizo_shop_product_count: Int,


    var serviceList:MutableList<DoctorServiceBean>,//专家服务列表

    ): Serializable {

    // Implements Serializable so that serializing an outer instance whose share_info is set does
    // not fail on this nested value. share_info is nullable, so callers must handle its absence.
    data class ShareInfo (
        val title: String,
        val desc: String,
        val img: String,
        val link: String
    ): Serializable

    // Returns the first non-empty department text, checking bz_skeshi_text, then bz_keshi_text,
    // then skeshi_text, then keshi_text. TextUtils.isEmpty treats both null and "" as empty.
    fun getKs(): String {
        return if (!TextUtils.isEmpty(bz_skeshi_text)) {
            bz_skeshi_text
        } else if (!TextUtils.isEmpty(bz_keshi_text)) {
            bz_keshi_text
        } else {
            // Both bz_ fields are empty here, so the plain texts are tried next, with skeshi_text
            // before keshi_text.
            if (!TextUtils.isEmpty(skeshi_text)) {
                skeshi_text
            } else {
                // Last fallback: keshi_text is returned even when it is empty, and the elvis turns
                // a null value into "", so the result is never null.
                keshi_text ?: ""
            }
        }
    }

}
