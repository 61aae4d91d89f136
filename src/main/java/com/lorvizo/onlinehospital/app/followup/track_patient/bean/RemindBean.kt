package com.lorvizo.onlinehospital.app.followup.track_patient.bean

//提醒项 bean
data class RemindBean(
        val id:String?,
        val template_id:String?,
        val handle_time:String?,
        var status:String?,
        val remind_time:String?,
        val patient_name:String?,
        val patient_num:Int?
)
{
}
