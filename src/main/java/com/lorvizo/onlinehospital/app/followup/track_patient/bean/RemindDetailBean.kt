package com.lorvizo.onlinehospital.app.followup.track_patient.bean

//提醒详情 bean
data class RemindDetailBean(
        val type:String?,
        val status:String?,
        val handle_time:String?,
        val remind_type:String?,
        val content:String?,
        val address:String?,
        val doctor_id:String?,
        val create_time:String?,
        val update_time:String?,
        val remind_time:String?,
        val user_info:UserInfo?
)
{
}
