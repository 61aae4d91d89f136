/*
 * Holds the keyword configuration mapped by Gson. isValid accepts it only when all three word
 * lists are present and closeTime parses as a non-negative Long. Each non-empty danger or
 * insurance list also needs a non-blank notice text.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.words

import com.google.gson.annotations.SerializedName

data class AntWordConfig(
    val danger: List<String>? = null,
    val sensitive: List<String>? = null,
    val insurance: List<String>? = null,
    @SerializedName("danger_notice")
    val dangerNotice: String? = null,
    @SerializedName("insurance_notice")
    val insuranceNotice: String? = null,
    @SerializedName("close_time")
    val closeTime: String? = null
) {
    fun isValid(): Boolean {
        val dangerWords = danger
        val sensitiveWords = sensitive
        val insuranceWords = insurance
        if (dangerWords == null || sensitiveWords == null || insuranceWords == null) {
            return false
        }

        // A missing or non-numeric closeTime such as "abc" fails validation.
        val startCloseTime = closeTime?.toLongOrNull() ?: return false
        if (startCloseTime < 0) {
            return false
        }
        // An empty list needs no notice, so danger = [] with dangerNotice null still passes. The
        // sensitive words never need a notice.
        if (dangerWords.isNotEmpty() && dangerNotice.isNullOrBlank()) {
            return false
        }
        if (insuranceWords.isNotEmpty() && insuranceNotice.isNullOrBlank()) {
            return false
        }

        return true
    }
}
