/*
 * Wraps one optional message string, which is null by default.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.words

data class AntWordNoticeResult(
    val message: String? = null
)
