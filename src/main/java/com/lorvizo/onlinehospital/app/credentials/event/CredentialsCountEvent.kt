/*
 * Carries a count for one credentials tab, chosen by type.
 */
package com.lorvizo.onlinehospital.app.credentials.event

class CredentialsCountEvent(
    val num: String = "0",
    val type: Int, //0 咨询中 1 历史记录
)
