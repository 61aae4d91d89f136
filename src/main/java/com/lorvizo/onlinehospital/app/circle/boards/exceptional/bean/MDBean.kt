/*
 * Holds the single nullable num value that fetchMd publishes through mdLiveData.
 */
package com.lorvizo.onlinehospital.app.circle.boards.exceptional.bean

data class MDBean(
    val num: String?
)
