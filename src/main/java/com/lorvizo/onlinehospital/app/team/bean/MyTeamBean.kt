package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 我的团队
 * scheme_doctor_team_id: 方案医生团队id
 * team_name: 团队名称
 * team_service_type: 服务类型
 * team_intro: 团队介绍
 * team_count: 团队人数
 * chief_doctor_id: 首席id
 * schema_doctor_id: 服务医生id
 * scheme_doctor_relation_create_time: 加入时间
 * scheme_doctor_relation_create_time_text: 加入时间
 * username: 手机号码
 * realname: 姓名
 * title: 职称
 * kid: 科室id
 * keshi_text: 科室名称
 * hoslevel: 医院等级
 * avatar: 头像
 * main_practice_platform_id: 医生注册来源平台
 * hospital_auth (is_hospital_auth): 是否走医院审核
 * open_programme_prescription (is_open_programme_prescription): 是否开启方案开处方
 */
data class MyTeamBean(
    val scheme_doctor_team_id: String = "",
    var team_name: String = "",
    val team_service_type: String = "",
    val team_intro: String = "",
    var team_count: String = "",
    val chief_doctor_id: String = "",
    val schema_doctor_id: String = "",
    val scheme_doctor_relation_create_time: String = "",
    var scheme_doctor_relation_create_time_text: String = "",
    var username: String = "",
    val realname: String = "",
    var title: String = "",
    val kid: String = "",
    var keshi_text: String = "",
    val skid: String = "",
    val skeshi_text: String = "",
    var hospital: String = "",
    val hoslevel: String = "",
    val avatar: String = "",
    val main_practice_platform_id: String = "",
    @SerializedName("is_hospital_auth")
    val hospital_auth: String = "",
    @SerializedName("is_open_programme_prescription")
    val open_programme_prescription: String = "",
    var status: Int = 0,
    var doctor_type: Int = 1
) : Serializable
