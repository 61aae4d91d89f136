/*
 * One keyword notice: the matched keyword, its text, and whether it was sent.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.words

data class AntWordNotice(
    val keyword: String,
    val content: String,
    val sent: Boolean = false
)
