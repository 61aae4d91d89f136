package com.lorvizo.onlinehospital.app.followup.track_patient.bean

//随访计划患者
data class FollowUpPlanPatientBean (
        val realname:String?,
        val gender:String?,
        val age:String?,
        val uid:String?,
        val remind_status:String?,
        val remind_time:String?,
        val handle_time:String?,
        val is_confirm:String?,
        val remind_id:String?,
        val plan_title:String?
)
