package com.lorvizo.onlinehospital.app.feedback.bean

/**
 * One complaint of the doctor's list: when it was made, its reason and text, and its state
 * ("0" waiting, else handled).
 */
class ComPlaintFeedBackBean(
    val id: String? = null,
    val complaint_time: String? = null,
    val status: String? = null,
    val complaint_type_desc: String? = null,
    val complaint_desc: String? = null
)
