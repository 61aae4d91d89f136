package com.lorvizo.onlinehospital.app.circle.bean

import com.google.gson.annotations.SerializedName
import com.lorvizo.onlinehospital.db.entity.DoctorFriendsInfoBean

/**
 * 医生根据分组拿下面对应分组下的好友列表
 */
data class DoctorFriendsListByGroupBean(
    @SerializedName("group_id") var groupId: String? = "",
    @SerializedName("list") val list: MutableList<String?>? = mutableListOf(),
    @SerializedName("name") var name: String? = "",
    @SerializedName("num") val num: String? = "0",
    val doctorList : MutableList<DoctorFriendsInfoBean> = mutableListOf(),
    var isExpand: Boolean = false
)
