/*
 * Holds store details in nullable string fields that default to empty, so callers must handle both
 * null and empty values.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

data class StoreInfo(
    val address: String? = "",
    val name: String? = "",
    val pharmacy_type_name: String? = "",
    val store_cover: String? = "",
    val store_id: String? = "",
    val store_cover_url: String? = "",
    val erp_orgid: String? = "",
    val default_store: String? = "",
    val is_insurance: String? = ""
)
