/*
 * Pairs a store id with an info string, both nullable, defaulting empty.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

data class StoreSwitchBean(
    val store_id: String? = "",
    val info: String? = ""
)
