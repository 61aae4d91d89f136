package com.lorvizo.onlinehospital.app.newim.bean

/**
 * currentpage has no default, so there is no no-arg constructor; Gson then skips the defaults,
 * leaving missing fields null.
 */
data class MedicalRecordBean(
    val totalcount: String = "",
    val currentpage: Int,
    val pagesize:String = "",
    val totalpage: String = "",
    val list: List<MedicalRecordList> = listOf()
){
    data class MedicalRecordList(
        val id: String = "",
        val doctor_id: String = "",
        val user_id: String = "",
        val interrogation_id: String = "",
        val pdf_url: String = "",
        val create_time: Long = 0,
        val interrogation_name: String = "",
        val doctor_name: String = "",
        val hospital: String = "",
        val skeshi_text: String = ""
    )
}
