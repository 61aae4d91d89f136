/*
 * Holds one nullable live_user_id string, empty unless a value is supplied.
 */
package com.lorvizo.onlinehospital.app.study.bean

data class LiveUserBean(
    val live_user_id: String? = ""
) {
}
