/*
 * Holds one prescription record parsed from JSON by Gson, with each snake_case key mapped to a
 * camelCase property through @SerializedName. Every property is a String, including status,
 * gender, age and the yes/no fields such as is_handle and is_team_recipe, so callers compare text
 * rather than numbers or booleans. Implementing Serializable lets the whole record pass through
 * Java serialization as one object.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The class has no no-arg constructor, so Gson builds it without calling the Kotlin constructor: a
 * key missing from the JSON leaves its non-null property as null, and relationDpRecipeId stays
 * null instead of taking its "" default. Equality and hashCode cover every property, and most of
 * them are var, so changing one alters the hash of an instance already stored in a set or map key.
 */
data class PrescriptionConfirmBean(
    @SerializedName("advise")
    var advise: String, // string 注意事项
    @SerializedName("age")
    var age: String, // string 年龄
    @SerializedName("apply_id")
    var applyId: String, // string 申请ID
    @SerializedName("avatar")
    var avatar: String, // string 处方用户头像
    @SerializedName("broker_id")
    var brokerId: String, // string 经纪人ID
    @SerializedName("broker_mobile")
    var brokerMobile: String, // string 经纪人手机号
    @SerializedName("broker_name")
    var brokerName: String, // string 经纪人姓名
    @SerializedName("create_time")
    var createTime: String,
    @SerializedName("diagnosis_hospital")
    var diagnosisHospital: String, // string 诊断医院
    @SerializedName("diagnosis_time")
    var diagnosisTime: String, // string 诊断时间
    @SerializedName("doctor_id")
    var doctorId: String,
    @SerializedName("doctor_type")
    var doctorType: String,
    @SerializedName("gender")
    var gender: String,
    @SerializedName("id")
    var id: String, // string 处方ID
    @SerializedName("id_number")
    var idNumber: String, // string 身份证号
    @SerializedName("initial_diagnosis")
    var initialDiagnosis: String, // string 初步诊断
    @SerializedName("initiator")
    var initiator: String, // string 处方发起人
    @SerializedName("is_handle")
    var isHandle: String, // string 经纪人是否处理
    @SerializedName("is_team_recipe")
    var isTeamRecipe: String, // string 是否团队处方
    @SerializedName("message_content")
    var messageContent: String,
    @SerializedName("remark")
    var remark: String,
    @SerializedName("operator_id")
    var operatorId: String,
    @SerializedName("operator_time")
    var operatorTime: String,
    @SerializedName("order_sn")
    var orderSn: String,
    @SerializedName("parent_order_sn")
    var parentOrderSn: String,
    @SerializedName("realname")
    var realname: String, // string 处方人名称
    @SerializedName("recipe_id")
    var recipeId: String,
    @SerializedName("recipe_source")
    var recipeSource: String,
    @SerializedName("status")
    var status: String, // string 处方状态
    @SerializedName("title")
    var title: String, // string 处方名称
    @SerializedName("update_time")
    var updateTime: String,
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("user_name")
    var userName: String, // string 处方人姓名
    @SerializedName("visit_img")
    var visitImg: String, // string 处方照片
    @SerializedName("relation_dp_recipe_id")
    val relationDpRecipeId: String? = ""
) : Serializable
