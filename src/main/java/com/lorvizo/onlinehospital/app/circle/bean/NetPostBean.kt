/*
 * Holds a list of posts with its total count as text.
 */
package com.lorvizo.onlinehospital.app.circle.bean

data class NetPostBean(
    val list: List<NetPostListBean>?,
    val totalcount: String?
)
