package com.lorvizo.onlinehospital.data.bean

/**
 * A recently published medical guide.
 */
data class MedicalGuideLatelyBean(
    val id: String? = "",
    val title: String? = "",
    val authors: String? = "",
    val publish_time: String? = "",
    val type: String? = "",
    val type_str: String? = ""
)
