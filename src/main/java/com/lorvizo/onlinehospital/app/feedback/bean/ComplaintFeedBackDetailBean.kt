package com.lorvizo.onlinehospital.app.feedback.bean

/**
 * A complaint with its images and, once handled (status "1"), the handling time and opinion.
 */
class ComplaintFeedBackDetailBean(
    val status: String? = null,
    val complaint_time: String? = null,
    val complaint_type_desc: String? = null,
    val complaint_desc: String? = null,
    val complaint_images: List<String>? = null,
    val audit_time: String? = null,
    val handle_opinion: String? = null
)
