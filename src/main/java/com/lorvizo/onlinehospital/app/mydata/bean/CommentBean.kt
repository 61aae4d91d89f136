/*
 * Holds one comment record: its text, its star value, its tags as CommentTag items, and details of
 * the doctor and the user who wrote it.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

/**
 * Every field except comment_tags is a String, so star must be parsed before any numeric use.
 */
data class CommentBean(
    val business_type: String,
    val comment_tags: List<CommentTag>,
    val content: String,
    val created_at: String,
    val doctor_id: String,
    val id: String,
    val star: String,
    val subject_id: String,
    val user_id: String,
    val user_name: String,
    val mobile_located_province: String,
    val mobile_located_city: String,
    val type: String
) {

}
