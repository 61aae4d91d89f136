/*
 * Groups one record's shop, shop-doctor link, admin and store fields as mutable nullable strings,
 * all defaulting to empty, so a no-argument instance can be built and then filled field by field.
 */
package com.lorvizo.onlinehospital.app.myoptimization.bean

/**
 * Ids, statuses and times are all kept as strings, so callers must parse or compare them as text,
 * and null stays possible despite the empty defaults.
 */
data class YxInfo(
    var youxuan_shop_id: String? = "",
    var youxuan_shop_name: String? = "",
    var youxuan_shop_type: String? = "",
    var youxuan_shop_show_doctor: String? = "",
    var store_id: String? = "",
    var youxuan_shop_status: String? = "",
    var admin_id: String? = "",
    var admin_name: String? = "",
    var youxuan_shop_create_time: String? = "",
    var youxuan_shop_update_time: String? = "",
    var youxuan_shop_doctor_id: String? = "",
    var doctor_id: String? = "",
    var youxuan_shop_doctor_status: String? = "",
    var youxuan_shop_doctor_create_time: String? = "",
    var youxuan_shop_doctor_update_time: String? = "",
    var youxuan_shop_doctor_del: String? = "",
    var store_name: String? = "",
    var province_id: String? = "",
    var city_id: String? = ""
)
