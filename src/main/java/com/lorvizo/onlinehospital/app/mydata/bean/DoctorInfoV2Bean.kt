/*
 * Holds one doctor's profile as a Serializable data class, with nested lists of comments, pennants
 * and thank-you letters, two HashMaps keyed by string, and an optional ShareInfo. All fields are
 * set at construction, and follow_status is the only var. The ks property picks one department
 * label from four candidate text fields. For Java serialization to succeed, the nested Comment,
 * PennantInfoBean and LetterOfThanksBean elements must also be Serializable.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

import android.text.TextUtils
import java.io.Serializable

/**
 * Because this is a data class, equals and hashCode cover every constructor field, so changing
 * follow_status on an instance also changes its equality and hash. Only keshi_text and share_info
 * are nullable.
 */
data class DoctorInfoV2Bean (
    val auth_is_complete:Int,
    val autonym_auth_time:Int,
    val baijiahao_id:String,
    val booking_order_count:Int,//预约数量
    val bz_keshi_text:String,
    val bz_skeshi_text:String,
    val cache_time:Int,
    val city_id:Int,
    val city_text:String,
    val comment_list:List<Comment>,
    val consult_fee:String,//图文
    val consulting_order_count:Int,//图文咨询
    val district_id:Int,
    val district_text:String,
    val doctor_id:Int,
    val drug_order_count:Int,
    val email:String,
    val face_verify_status:Int,
    var follow_status:Int,
    val free_first_refer:Int,
    val gender:String,
    val getAvatar:String,
    val gifts_pennant_list:List<PennantInfoBean>,//礼物
    val good:String,//擅长
    val high_praise_rate:Int,//好评率
    val hospital:String,
    val hospital_auth_time:Int,
    val hospital_id:Int,
    val hospital_level_id:Int,
    val hospital_level_text:String,
    val hospital_nick_name:String,
    val ih_hospital_type:Int,
    val initials:String,
    val is_autonym_auth:Int,
    val is_autonym_auth_alias:String,
    val is_visit_prescribe:Int,
    val is_broker_submit_info:String,
    val is_can_consult:Int,
    val is_complete:Int,
    val is_consult:Int,
    val is_consult_fee:Int,
    val is_expert:Int,//是否是名医
    val is_famous:Int,
    val is_free_prescribing:Int,
    val is_full:Int,
    val is_hospital_auth:Int,
    val is_hospital_auth_alias:String,
    val is_hospital_project:Int,
    val is_live_power:Int,
    val is_open_prescription:Int,
    val is_openbench:Int,
    val is_registration:Int,
    val is_scheduling:Int,
    val is_set_recipe_password:Int,
    val is_telephone_diagnosis:Int,
    val is_video_power:Int,
    val isauth:Int,
    val iscertauth:Int,
    val ischeck:Int,
    val isshow:Int,
    val keshi_text:String?,
    val kid:Int,
    val lastvisit:Int,
    val location_id:Int,
    val location_text:String,
    val mobile:String,
    val new_source:String,
    val pennants_count:Int,
    val profile:String,
    val province_id:Int,
    val province_text:String,
    val realname:String,
    val recommend:Int,
    val regdate:Int,
    val registration_cost:String,
    val service_count:Int,
    val fans_count:Int,
    val service_response_time:Int,
    val skeshi_text:String,
    val skid:Int,
    val sort:Int,
    val status:Int,
    val store_id:Int,
    val thank_letter_count:Int,
    val thanks_letter:List<LetterOfThanksBean>,
    val thumb_doctor_id:String,
    val title:String,
    val title_id:Int,
    val title_rank:Int,
    val userpy:String,
    val video_fee:String,
    val service_type_count: HashMap<String,Int>,
    val is_leave_send:HashMap<String,Int>,
    val telephone_fee:String,//电话
    val share_info: ShareInfo?,
    val hash_doctor_id: String,
    val user_location: String,//医生地址
    val follow_count: String,//粉丝
    val avatar: String,//头像
    val is_lorvizo_shop: Int,
    val lorvizo_shop_product_count: Int,
    val comment_count: Int,
    val last_visit_time: String,
    val doc_youxuan_url: String,
    val consult_duration: String,
    val call_duration: String,
    val video_duration: String,
    val is_living: Int
):Serializable{

    // 直接返回第一个非空的科室字符串作为结果
    val ks: String
        get() = if (!TextUtils.isEmpty(bz_skeshi_text)) {
            // ks has no backing field, so it is recomputed on every read and is neither serialized
            // nor part of equality. TextUtils.isEmpty is true only for null or zero length, so a
            // whitespace-only value still wins here.
            bz_skeshi_text
        } else if (!TextUtils.isEmpty(bz_keshi_text)) {
            // Each label is used only when every label before it is empty. For example, if
            // bz_skeshi_text is "" and bz_keshi_text is "X", ks returns "X".
            bz_keshi_text
        } else if (!TextUtils.isEmpty(skeshi_text)) {
            skeshi_text
        } else {
            // keshi_text is the last fallback and the only nullable candidate, so null is mapped
            // to "" and ks never returns null.
            keshi_text?:""
        }
    /**
     * 医生分享信息
     */
    data class ShareInfo(
        val title: String,
        val desc: String,
        val img: String,
        val link: String
    ):Serializable
}
