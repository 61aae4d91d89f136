/*
 * Holds one bound pharmacy's details, every field a nullable string, including the is_default
 * flag.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

data class AgentBindPharmacyBean(
    val pharmacy_id:String?,
    val pharmacy_name:String?,
    val mobile:String?,
    val province_name:String?,
    val address:String?,
    val bind_time:String?,
    val img :String?,
    val code_url:String?,
    val is_default:String?
)
