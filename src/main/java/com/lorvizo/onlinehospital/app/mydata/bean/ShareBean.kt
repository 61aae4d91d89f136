/*
 * Immutable holder of four non-null strings; the data class supplies equality and copy.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class ShareBean(
    val name: String,
    val sub_name: String,
    val thumb: String,
    val url: String
)
