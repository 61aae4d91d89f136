/*
 * Serializable chief-doctor profile that Gson fills from JSON, or that the companion builds from a
 * team-join item or a broker doctor-list entry. Both factories fill the same nine-argument
 * constructor by position.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import com.lorvizo.onlinehospital.app.broker.model.DoctorListBean
import java.io.Serializable

data class ChiefDoctorBean(
    /** 医生头像 */
    @SerializedName("avatar")
    var avatar: String,
    /** 医生id */
    @SerializedName("doctor_id")
    var doctorId: String,
    /** 真实名称 */
    @SerializedName("doctor_name")
    var doctorName: String,
    @SerializedName("doctor_type")
    var doctorType: String,
    @SerializedName("doctor_type_desc")
    var doctorTypeDesc: String,
    /** 所属医院 */
    @SerializedName("hospital")
    var hospital: String,
    /** 录入科室 */
    @SerializedName("keshi_text")
    var keshiText: String,
    /** 专科科室 */
    @SerializedName("skeshi_text")
    var skeshiText: String,
    /** 职称 */
    @SerializedName("title")
    var title: String
) : Serializable {

    companion object {

        /**
         * Copies the join item's fields by position, with doctorType and doctorTypeDesc set to
         * empty strings and keshi feeding keshiText. All nine parameters are Strings, so
         * reordering them would still compile but would put values in the wrong fields.
         */
        fun fromMyTeamJoinItemBean(myTeamJoinItemBean: MyTeamJoinItemBean): ChiefDoctorBean {
            return ChiefDoctorBean(
                myTeamJoinItemBean.avatar,
                myTeamJoinItemBean.chiefDoctorId,
                myTeamJoinItemBean.realname,
                "",
                "",
                myTeamJoinItemBean.hospital,
                myTeamJoinItemBean.keshi,
                myTeamJoinItemBean.skeshiText,
                myTeamJoinItemBean.title
            )
        }

        /**
         * Same positional mapping from a doctor-list entry: ks_text goes to keshiText and
         * ks_text_1 to skeshiText, with both type fields left empty.
         */
        fun fromDoctorInfoBean(doctorInfoBean: DoctorListBean.DoctorInfoBean): ChiefDoctorBean {
            return ChiefDoctorBean(
                doctorInfoBean.avatar,
                doctorInfoBean.doctor_id,
                doctorInfoBean.realname,
                "",
                "",
                doctorInfoBean.hospital,
                doctorInfoBean.ks_text,
                doctorInfoBean.ks_text_1,
                doctorInfoBean.title
            )
        }
    }

}
