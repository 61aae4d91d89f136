package com.lorvizo.onlinehospital.app.newim.bean

import com.lorvizo.onlinehospital.data.bean.EvaluateDetailV2
import com.lorvizo.onlinehospital.data.bean.MedicineOrderStateBean
import java.io.Serializable

/**
 * The data of a custom IM message: the payload that rides in the custom element as
 * {"type": msgType, "data": CustomInfo} (see CustomInfoResult), with the fields that the message
 * layouts, notifications and call handling read. Every field is optional, since each message
 * type fills only its own.
 */
class CustomInfo : Serializable {
    var id: String? = null
    var type: String? = null
    var typeid: String? = null
    var show_type: String? = null
    var layoutType: String? = null
    var status: String? = null
    var title: String? = null
    var sub_title: String? = null
    var content: String? = null
    var desc: String? = null
    var description: String? = null
    var intro: String? = null
    var introduction: String? = null
    var msg: String? = null
    var message: String? = null
    var text: String? = null
    var other_msg: OtherMsg? = null
    var url: String? = null
    var path: String? = null
    var link: String? = null
    var image: String? = null
    var img_url: String? = null
    var icon: String? = null
    var logo: String? = null
    var bgimage: String? = null
    var show_icon: String? = null
    var duration: String? = null
    var time: String? = null
    var end_time: String? = null
    var source: String? = null
    var serviceType: String? = null
    var service_id: String? = null
    var posts_id: String? = null
    var edition_id: String? = null
    var consultId: String? = null

    // order and prescription
    var order_id: String? = null
    var order_sn: String? = null
    var order_type: String? = null
    var pay_status: String? = null
    var see_status: String? = null
    var submit_status: String? = null
    var send_id: String? = null
    var recipe_id: String? = null
    var dp_recipe_id: String? = null
    var recipe_type: String? = null
    var recommend_type: String? = null
    var quantity: String? = null
    var quantity_bg_color: String? = null
    var diagnosis: String? = null
    var advise: String? = null
    var consult_result: String? = null
    var case_desc: String? = null
    var medicines: List<Drugs>? = null
    var images: List<String>? = null
    var clickImageIndex: Int = 0
    var clickType: String? = null
    var click_title: String? = null
    var click_text: String? = null

    // patient
    var name: String? = null
    var user_name: String? = null
    var avatar: String? = null
    var sex: String? = null
    var age: String? = null
    var birth: String? = null
    var patient_id: String? = null
    var interrogator_id: String? = null
    var allergic: String? = null
    var medical_history: String? = null
    var family_medical_history: String? = null
    var liver_healthy: String? = null
    var kidney_healthy: String? = null
    var lactation_or_gestation: String? = null
    var thereRisk: String? = null

    // doctor and hospital
    var doctor_id: String? = null
    var doctor_name: String? = null
    var doctor_title: String? = null
    var doctor_keshi: String? = null
    var doctor_avatar: String? = null
    var doctor_good: String? = null
    var doctor_hospital_title: String? = null
    var hospital_name: String? = null
    var hospital_address: String? = null
    var address: String? = null
    var manager_name: String? = null

    // visits, follow-ups and tasks
    var visit_date: String? = null
    var visit_time: String? = null
    var visiting_time: String? = null
    var followup_name: String? = null
    var questionnaire_title: String? = null
    var task_id: String? = null
    var task_title: String? = null
    var task_time: String? = null
    var task_list: List<TaskList>? = null
    var show_userids: List<String>? = null
    var content_list: List<ContentItem>? = null
    var msg_info: MsgInfo? = null
    var healthNotificationContentList: List<HealthNotificationContent>? = null

    /** chat: the highlighted part of a tip, the service pack's doctor and applicant, the states
     *  the chat loads for evaluation and prescription messages */
    var tag_content: String? = null
    /** call messages: the end code and the talk time; registration messages: the charge type */
    var code: String? = null
    var talk_time: String? = null
    var charge_type: String? = null
    var doctor_info: DoctorInfo? = null
    var apply_info: ApplyInfo? = null
    @Transient var evaluateDetail: EvaluateDetailV2? = null
    @Transient var medicineOrderStateBean: MedicineOrderStateBean? = null

    /** "0".."7": the kind of consultation order the message belongs to */
    var is_directional: String? = null

    @JvmName("isDirectionalOf")
    fun is_directional(): String? = is_directional

    fun getSexStr(): String = when (sex) {
        "1" -> "男"
        "2" -> "女"
        else -> sex ?: ""
    }

    /** a drug of a prescription message */
    class Drugs : Serializable {
        var name: String? = null
        var specification: String? = null
        var business_name: String? = null
        var price: String? = null
        var number: String? = null
        var cover: String? = null
        var dosage: String? = null
        var usage: String? = null
        var attributes: String? = null
    }

    /** a task of a follow-up plan message */
    class TaskList : Serializable {
        var id: String? = null
        var title: String? = null
        var sub_title: String? = null
        var status: String? = null
        var time: String? = null
    }

    class DoctorInfo : Serializable {
        var doctor_name: String? = null
        var doctor_keshi: String? = null
        var doctor_title: String? = null
    }

    /** the patient's application of a service pack or prescription request message */
    class ApplyInfo : Serializable {
        var recipe_id: String? = null
        var consult_order_sn: String? = null
        var interrogation_name: String? = null
        var interrogation_gender: String? = null
        var interrogation_age: String? = null
    }

    /** a line of an assistant (customer service) card */
    class ContentItem(var showIcon: Boolean = false, var title: String? = null) : Serializable {
        var click_title: String? = null
        var link: String? = null
        var action: String? = null
        var content_list: List<ContentItem>? = null
    }
}
