/*
 * Holds six nullable strings; only title is var and can be reassigned later.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class ShareXiaoBean(
    var title: String?,
    val desc: String?,
    val img: String?,
    val link: String?,
    val userName: String?,
    val path: String?
)
