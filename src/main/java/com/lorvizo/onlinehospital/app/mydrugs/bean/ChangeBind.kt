/*
 * Binding-change record: broker and store_info default to default-constructed objects, and num is
 * non-null, defaulting to "0".
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

data class ChangeBind(
    val bind_at:String ?="",
    val broker:Broker ?= Broker(),
    val is_change:String ?= "",
    val store_info:StoreInfo ?= StoreInfo(),
    val num:String  = "0",
)
