/*
 * Holds a store record whose fields all default to empty strings; being Serializable, it can be
 * written whole by Java serialization.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

import java.io.Serializable

data class SpecifyStoreBean(
    var is_specify_store: String = "",
    var store_id: String = "",
    var name: String = "",
    var store_type: String = "",
    var store_company_name: String = "",
    var address: String = "",
    var store_cover: String = ""
):Serializable
