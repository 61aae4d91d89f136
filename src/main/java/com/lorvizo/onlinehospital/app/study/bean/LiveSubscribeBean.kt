/*
 * Holds one nullable status string that defaults to empty when omitted.
 */
package com.lorvizo.onlinehospital.app.study.bean

data class LiveSubscribeBean(
    val status: String? = ""
) {
}
