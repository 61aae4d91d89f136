/*
 * Holds one doctor's profile as read by Gson, using either the property name or its SerializedName
 * as the JSON key. It is Parcelable so it can be passed between Android components, and status
 * flags stay as strings.
 */
package com.lorvizo.onlinehospital.app.circle.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoctorInfoBean(
    var doctor_id: String?,
    val realname: String?,//姓名
    val name: String?,//姓名
    val doctor_name: String?,//姓名
    var hospital: String?,//医院
    val avatar: String?,
    var title: String?,//职称
    var hoslevel_text: String?,//医院等级
    val keshi_text: String?,//科室
    var skeshi_text: String?,//二级科室
    val recommend_desc: String?,
    var passive_status: String?,
    @SerializedName("is_autonym_auth") val autonym_auth: String?,//是否认证
    @SerializedName("is_oneself") var oneself: String?,//是否是本人
    @SerializedName("is_focus") var focus: String?,//是否关注
    @SerializedName("is_friend") var friend: String?,//是否聊天
    var conv_id: String?,//IM ID
    @SerializedName("lecturer_intro") var lecturerIntro: String?
) : Parcelable {
    /**
     * Takes realname if it is not blank, else name if it is not blank, else doctor_name even when
     * that is null or blank. For example, realname " " and name "Li" give "Li".
     */
    val doctorName: String? get() = if (!realname.isNullOrBlank()) realname
    else if (!name.isNullOrBlank()) name else doctor_name
}
