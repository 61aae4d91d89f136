/*
 * Immutable city entry that pairs a name with numeric city and province ids.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

data class HotCityBean(
        val city_id: Int,
        val name: String,
        val province_id: Int
)
