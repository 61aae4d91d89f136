/*
 * Pairs a nullable title with nullable content text.
 */
package com.lorvizo.onlinehospital.app.newim.data.bean

data class TreatmentHistoryTextBean (
    val title : String?,
    val content : String?
)
