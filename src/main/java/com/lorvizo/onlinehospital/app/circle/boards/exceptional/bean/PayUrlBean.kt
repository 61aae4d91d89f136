/*
 * Carries the nullable payment url that fetchPayUrl publishes through payUrlLiveData.
 */
package com.lorvizo.onlinehospital.app.circle.boards.exceptional.bean

data class PayUrlBean(
    val url: String?
)
