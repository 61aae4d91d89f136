package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName

import java.util.HashMap

/**
 * 用途：获取互联网医院主治医生信息返回的bean
 */
data class MyTeamConversationDoctorInfoBean(
    @SerializedName("chief_doctor_id")
    var chiefDoctorId: String,
    @SerializedName("team_name")
    var teamName: String,
    @SerializedName("title_list")
    var titleList: HashMap<String, String>,
    // 服务授权
    @SerializedName("service_auth")
    var serviceAuth: String = "",
    // 接诊保障授权
    @SerializedName("receive_safeguard_auth")
    var receiveSafeguardAuth: String = "",
    // 患者管理授权
    @SerializedName("patient_manage_auth")
    var patientManageAuth: String = "",
    // 业务数据授权
    @SerializedName("business_ndata_auth")
    var businessNDataAuth: String = ""
)
