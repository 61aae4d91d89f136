/*
 * Pairs an origin name and id with a mutable selection flag.
 */
package com.lorvizo.onlinehospital.app.study.bean

data class OriginListBean(
    var originName: String = "",
    var originId: String = "",
    var selected: Boolean = false,
)
