package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Desc:团队-团队数据统计-成员列表-成员工作业务
 */
data class MyTeamServiceDataReportBean(
    //会诊订单金额
    @SerializedName("consultOrderAmt")
    var consultOrderAmt: String,
    //会诊订单数量
    @SerializedName("consultOrderCount")
    var consultOrderCount: String,
    //绑定医生
    @SerializedName("doctorBindNum")
    var doctorBindNum: String,
    //在线后台医生
    @SerializedName("internetBackendDoctorCount")
    var internetBackendDoctorCount: String,
    //订单数
    @SerializedName("lorvizoOrderCount")
    var lorvizoOrderCount: String,
    //药品处方
    @SerializedName("orderDrugPaidCount")
    var orderDrugPaidCount: String,
    //患者扫码上报
    @SerializedName("patientQRCodeReportNum")
    var patientQRCodeReportNum: String,
    //到诊处方
    @SerializedName("visitOrderCount")
    var visitOrderCount: String
) : Serializable
