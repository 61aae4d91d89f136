package com.lorvizo.onlinehospital.app.newim.bean

/**
 * Every field has a default, so there is a no-arg constructor; Gson then keeps the defaults
 * for missing fields.
 */
data class MedicalRecordBean(
    val totalcount: String = "",
    val currentpage: Int = 0,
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
