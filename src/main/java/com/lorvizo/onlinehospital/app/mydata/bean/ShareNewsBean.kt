/*
 * Immutable holder of four non-null strings: title, desc, link and img.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class ShareNewsBean(
    val title: String,
    val desc: String,
    val link: String,
    val img: String
)
