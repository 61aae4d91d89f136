/*
 * Holds one mailing address linked to a doctor_id, keeping province, city and area as both id and
 * name strings.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

/**
 * Data-class equality compares all twelve fields, so two copies differing only in created_at are
 * unequal.
 */
data class MailAddressBean(
    val id: String,
    val doctor_id: String,
    val addressee: String,
    val mobile: String,
    val province_id: String,
    val city_id: String,
    val area_id: String,
    val province_name: String,
    val city_name: String,
    val area_name: String,
    val address_detail: String,
    val created_at: String
)
