/*
 * Mutable holder of four nullable texts, a countdown flag and a Long, defaulting to empty, false
 * and zero.
 */
package com.lorvizo.onlinehospital.app.newim.bean

data class CallDialogBean(
        var topTitle: String? = "",
        var bottomTitle: String? = "",
        var leftText: String? = "",
        var rightText: String? = "",
        var showCountDown: Boolean = false,
        var callConsume: Long = 0
)
